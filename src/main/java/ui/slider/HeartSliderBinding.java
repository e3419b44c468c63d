/*
 * Inflates one of two heart-style vertical slider layouts into a caller's FrameLayout and collects
 * the views into public final fields. Both factories inflate the layout unattached, add the root
 * to the container, then look up each required child by ID in a fixed order through ViewFinder. A
 * null result throws a NullPointerException naming that ID. The two nine-argument constructors
 * fill the same fields but take their TextView, FrameLayout and ImageView parameters in different
 * orders, and the static types of a factory's arguments decide which one runs.
 * inflateAndroid12Heart requires a thumbPlaceholder view, while inflateAndroid16 requires
 * progressPlaceholder instead.
 */
package ui.slider;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.garverio.volumnbutton.R;

import views.ViewFinder;

/**
 * Unlike CardSliderBinding, thumb is a FrameLayout here and the icon is kept in a separate
 * thumbIcon field; there is no subContainer field.
 */
public final class HeartSliderBinding {

    public final View barBackground;
    public final CardView barCardView;
    public final View barProgress;
    public final CardView rootCard;
    public final ImageView progressPlaceholder;
    public final TextView progressSecondTextPlaceholder;
    public final TextView progressTextPlaceholder;
    public final FrameLayout thumb;
    public final ImageView thumbIcon;

    /**
     * This order puts progressPlaceholder fifth, right after rootCard, and thumbIcon last.
     * Arguments are stored as given, with no checks.
     */
    public HeartSliderBinding(final View barBackground, final CardView barCardView,
                              final View barProgress, final CardView rootCard, final ImageView progressPlaceholder,
                              final TextView progressSecondTextPlaceholder, final TextView progressTextPlaceholder, final FrameLayout thumb,
                              final ImageView thumbIcon) {

        this.barBackground = barBackground;
        this.barCardView = barCardView;
        this.barProgress = barProgress;
        this.rootCard = rootCard;
        this.progressPlaceholder = progressPlaceholder;
        this.progressSecondTextPlaceholder = progressSecondTextPlaceholder;
        this.progressTextPlaceholder = progressTextPlaceholder;
        this.thumb = thumb;
        this.thumbIcon = thumbIcon;
    }


    /**
     * Looks up ten child IDs of the android12 heart layout in order and returns a binding. A
     * missing ID throws NullPointerException naming it, and a view of the wrong class throws
     * ClassCastException at its cast.
     */
    public static HeartSliderBinding inflateAndroid12Heart(final LayoutInflater inflater, final FrameLayout container) {
        final int layoutResId = R.layout.layout_verticalslider_android12_heart;
        // attachToRoot is false, so container only supplies layout params; the next line attaches
        // the view, before any check has run.
        final View root = inflater.inflate(layoutResId, container, false);
        container.addView(root);

        // Check required views exist
        final int barBackground = R.id.barBackground;
        {
            // The first missing ID in this order is the one reported. For example, with thumbIcon
            // and thumbPlaceholder both absent, the message names thumbIcon.
            final View barBackgroundView = ViewFinder.findChildViewById(root, barBackground);
            if (barBackgroundView == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(barBackground));
            }

            final int barCardView = R.id.barCardView;

            // The cast precedes the null test, so a found view that is not a CardView throws
            // ClassCastException rather than the NullPointerException.
            final CardView barCardViewView = (CardView) ViewFinder.findChildViewById(root, barCardView);
            if (barCardViewView == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(barCardView));
            }

            final int barProgress = R.id.barProgress;

            final View barProgressView = ViewFinder.findChildViewById(root, barProgress);
            if (barProgressView == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(barProgress));
            }

            final int progressSecondTextPlaceholder = R.id.progressSecondTextPlaceholder;

            final TextView progressSecondTextPlaceholderView = (TextView) ViewFinder.findChildViewById(root, progressSecondTextPlaceholder);
            if (progressSecondTextPlaceholderView == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(progressSecondTextPlaceholder));
            }

            final int progressTextPlaceholderId = R.id.progressTextPlaceholder;

            final TextView progressTextPlaceholder = (TextView) ViewFinder.findChildViewById(root, progressTextPlaceholderId);
            if (progressTextPlaceholder == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(progressTextPlaceholderId));
            }

            final int progressTextPlaceholderLayout = R.id.progressTextPlaceholderLayout;

            final LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(root, progressTextPlaceholderLayout);
            if (linearLayout == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(progressTextPlaceholderLayout));
            }

            final int subcontainer = R.id.subContainer;

            final CardView frameLayout = (CardView) ViewFinder.findChildViewById(root, subcontainer);
            if (frameLayout == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(subcontainer));
            }

            final int thumb = R.id.thumb;

            // R.id.thumb must be a FrameLayout here, whereas CardSliderBinding casts the same ID
            // to ImageView.
            final FrameLayout thumbFrameLayout = (FrameLayout) ViewFinder.findChildViewById(root, thumb);
            if (thumbFrameLayout == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(thumb));
            }

            final int thumbIcon = R.id.thumbIcon;

            final ImageView thumbIconView = (ImageView) ViewFinder.findChildViewById(root, thumbIcon);
            if (thumbIconView == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(thumbIcon));
            }

            final int thumbPlaceholderId = R.id.thumbPlaceholder;

            // Only this factory looks up thumbPlaceholder; inflateAndroid16 never requires it.
            final ImageView thumbPlaceholderView = (ImageView) ViewFinder.findChildViewById(root, thumbPlaceholderId);
            if (thumbPlaceholderView == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(thumbPlaceholderId));
            }

            // A TextView in the fifth position matches only the constructor declared second. That
            // constructor stores its eighth argument in progressPlaceholder and its ninth in
            // thumbIcon, which here are thumbIconView and thumbPlaceholderView. The root's
            // CardView cast also happens only at this point.
            return new HeartSliderBinding(barBackgroundView, barCardViewView, barProgressView, (CardView) root,
                    progressSecondTextPlaceholderView, progressTextPlaceholder, thumbFrameLayout, thumbIconView, thumbPlaceholderView);
        }
    }

    /**
     * Applies the same pattern to the android16 layout, again with ten IDs. progressPlaceholder is
     * required here and thumbPlaceholder is not.
     */
    public static HeartSliderBinding inflateAndroid16(final LayoutInflater inflater, final FrameLayout container) {
        final int layoutResId = R.layout.layout_verticalslider_android16;
        final View root = inflater.inflate(layoutResId, container, false);
        // Attached before validation, as in the other factory, so a failed lookup leaves the view
        // inside container.
        container.addView(root);

        // Check required views exist
        final int barBackground = R.id.barBackground;
        {
            final View barBackgroundView = ViewFinder.findChildViewById(root, barBackground);
            if (barBackgroundView == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(barBackground));
            }

            final int barCardView = R.id.barCardView;

            final CardView barCardViewView = (CardView) ViewFinder.findChildViewById(root, barCardView);
            if (barCardViewView == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(barCardView));
            }

            final int barProgress = R.id.barProgress;

            final View barProgressView = ViewFinder.findChildViewById(root, barProgress);
            if (barProgressView == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(barProgress));
            }

            final int progressPlaceholderId = R.id.progressPlaceholder;

            // progressPlaceholder is the fourth lookup, so its absence is reported before any text
            // view is checked.
            final ImageView progressPlaceholderView = (ImageView) ViewFinder.findChildViewById(root, progressPlaceholderId);
            if (progressPlaceholderView == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(progressPlaceholderId));
            }

            final int progressSecondTextPlaceholder = R.id.progressSecondTextPlaceholder;

            final TextView progressSecondTextPlaceholderView = (TextView) ViewFinder.findChildViewById(root, progressSecondTextPlaceholder);
            if (progressSecondTextPlaceholderView == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(progressSecondTextPlaceholder));
            }

            final int progressTextPlaceholderId = R.id.progressTextPlaceholder;

            final TextView progressTextPlaceholder = (TextView) ViewFinder.findChildViewById(root, progressTextPlaceholderId);
            if (progressTextPlaceholder == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(progressTextPlaceholderId));
            }

            final int progressTextPlaceholderLayout = R.id.progressTextPlaceholderLayout;

            final LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(root, progressTextPlaceholderLayout);
            if (linearLayout == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(progressTextPlaceholderLayout));
            }

            final int subcontainer = R.id.subContainer;

            final CardView frameLayout = (CardView) ViewFinder.findChildViewById(root, subcontainer);
            if (frameLayout == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(subcontainer));
            }

            final int thumb = R.id.thumb;

            // As in the other factory, thumb must be a FrameLayout or this cast throws.
            final FrameLayout thumbFrameLayout = (FrameLayout) ViewFinder.findChildViewById(root, thumb);
            if (thumbFrameLayout == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(thumb));
            }

            final int thumbIcon = R.id.thumbIcon;

            final ImageView thumbIconView = (ImageView) ViewFinder.findChildViewById(root, thumbIcon);
            if (thumbIconView == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(thumbIcon));
            }

            // An ImageView in the fifth position selects the constructor declared first.
            // progressPlaceholderView therefore lands in progressPlaceholder and thumbIconView in
            // thumbIcon.
            return new HeartSliderBinding(barBackgroundView, barCardViewView, barProgressView, (CardView) root,
                    progressPlaceholderView, progressSecondTextPlaceholderView, progressTextPlaceholder, thumbFrameLayout, thumbIconView);
        }
    }

    /**
     * Fills the same fields as the first constructor with a different parameter order: both text
     * views come before thumb, and progressPlaceholder moves from fifth to eighth. The differing
     * fifth parameter type is what lets the compiler tell the two overloads apart.
     */
    public HeartSliderBinding(final View barBackground, final CardView barCardView,
                              final View barProgress, final CardView rootCard,
                              final TextView progressSecondTextPlaceholder, final TextView progressTextPlaceholder, final FrameLayout thumb,
                              final ImageView progressPlaceholder, final ImageView thumbIcon) {

        this.barBackground = barBackground;
        this.barCardView = barCardView;
        this.barProgress = barProgress;
        this.rootCard = rootCard;
        this.progressSecondTextPlaceholder = progressSecondTextPlaceholder;
        this.progressTextPlaceholder = progressTextPlaceholder;
        this.thumb = thumb;
        this.progressPlaceholder = progressPlaceholder;
        this.thumbIcon = thumbIcon;
    }
}
