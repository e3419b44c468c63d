/*
 * Inflates one of two vertical slider layouts, adds it to a parent and resolves its views by id.
 * Five views are looked up for both layouts. The boolean passed to the private constructor picks
 * six more from one layout or the other and leaves the other six null, so callers must null-check
 * the set they do not own.
 */
package ui.slider;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.garverio.volumnbutton.R;

/**
 * View binding of two card slider layouts: inflate(...) binds the EMUI style
 * (layout_verticalslider_emui), inflateRgb(...) the RGB style (layout_verticalslider_rgb). Views
 * a layout does not have stay null.
 */
public final class CardSliderBinding2 {
    public final View root;
    public final FrameLayout touchArea;
    public final CardView barCard;
    public final View barProgress;
    public final CardView accentCard;
    public final ImageView icon;
    // EMUI
    public final TextView titleText;
    public final TextView subtitleText;
    public final CardView colorCard;
    public final View barTrack;
    public final CardView highlightCard;
    public final CardView barContainer;
    // RGB
    public final View gradientRing;
    public final View barBackground;
    public final CardView frameCard;
    public final TextView progressText;
    public final TextView progressSecondText;
    public final CardView backgroundCard;

    /**
     * Lookups run in field order and find throws on the first absent id, so a layout change that
     * drops a view fails here rather than later.
     */
    private CardSliderBinding2(View root, boolean rgb) {
        this.root = root;
        this.touchArea = (FrameLayout) find(root, R.id.touchArea);
        this.barCard = (CardView) find(root, R.id.barCard);
        this.barProgress = find(root, R.id.barProgress);
        this.accentCard = (CardView) find(root, R.id.accentCard);
        this.icon = (ImageView) find(root, R.id.icon);
        // The casts assume each id maps to the expected widget type; a mismatch throws
        // ClassCastException.
        this.titleText = rgb ? null : (TextView) find(root, R.id.titleText);
        this.subtitleText = rgb ? null : (TextView) find(root, R.id.subtitleText);
        this.colorCard = rgb ? null : (CardView) find(root, R.id.colorCard);
        this.barTrack = rgb ? null : find(root, R.id.barTrack);
        this.highlightCard = rgb ? null : (CardView) find(root, R.id.highlightCard);
        this.barContainer = rgb ? null : (CardView) find(root, R.id.barContainer);
        this.gradientRing = rgb ? find(root, R.id.gradientRing) : null;
        this.barBackground = rgb ? find(root, R.id.barBackground) : null;
        this.frameCard = rgb ? (CardView) find(root, R.id.frameCard) : null;
        this.progressText = rgb ? (TextView) find(root, R.id.progressText) : null;
        this.progressSecondText = rgb ? (TextView) find(root, R.id.progressSecondText) : null;
        this.backgroundCard = rgb ? (CardView) find(root, R.id.backgroundCard) : null;
    }

    /** Inflates the EMUI slider layout into parent and binds it. */
    public static CardSliderBinding2 inflate(LayoutInflater inflater, FrameLayout parent) {
        // Inflating with attachToRoot false returns the new layout's own root instead of parent,
        // while the parent still supplies its layout params; addView then attaches it.
        View root = inflater.inflate(R.layout.layout_verticalslider_emui, parent, false);
        // Each call appends another copy after the parent's existing children.
        parent.addView(root);
        return new CardSliderBinding2(root, false);
    }

    /** Inflates the RGB slider layout into parent and binds it. */
    public static CardSliderBinding2 inflateRgb(LayoutInflater inflater, FrameLayout parent) {
        View root = inflater.inflate(R.layout.layout_verticalslider_rgb, parent, false);
        // The same order of steps as inflate; only the layout and the flag differ.
        parent.addView(root);
        return new CardSliderBinding2(root, true);
    }

    /**
     * Returns a non-null view or throws NullPointerException naming the resource.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
