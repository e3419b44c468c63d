package ui.slider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.garverio.volumnbutton.R;

import util.ViewFinder;

import row.SliderRow;

import app.support.ColorItemBinding;
import app.support.ColorRowHost;

/**
 * Holds the views of a vertical slider layout, or a set of settings rows, depending on which
 * constructor built it. The fields are typed Object because two constructors store views while the
 * other two store SliderRow, ColorItemBinding or ColorRowHost values. Callers must cast to the
 * type that the chosen constructor put there.
 */
public final class VerticalSliderBinding {

    public final Object barBackground;
    public final Object barCardView;
    public final Object barProgress;
    public final Object rootCard;
    public final ImageView placeholder;
    public final Object placeholderLayout;
    public final Object progressSecondText;
    public final Object progressText;
    public final ViewGroup innerGroup;
    public final Object extraView;

    /**
     * Both inflate factories use this constructor, but innerGroup and extraView hold different
     * views in each. The custom Android 12 layout passes thumbInner and thumbMultiColorBackground.
     * The MIUI layout passes progressTextPlaceholderLayout and subContainer.
     */
    public VerticalSliderBinding(View barBackground, CardView barCardView, View barProgress, CardView rootCard, ImageView placeholder, FrameLayout placeholderLayout, TextView progressSecondText, TextView progressText, ViewGroup innerGroup, View extraView) {
        this.barBackground = barBackground;
        this.barCardView = barCardView;
        this.barProgress = barProgress;
        this.rootCard = rootCard;
        this.placeholder = placeholder;
        this.placeholderLayout = placeholderLayout;
        this.progressSecondText = progressSecondText;
        this.progressText = progressText;
        this.innerGroup = innerGroup;
        this.extraView = extraView;
    }

    /**
     * Inflates the custom Android 12 layout into parent and binds its views. With attachToRoot
     * false, inflate returns the layout root itself, which is cast to CardView below. The root is
     * added to parent before any lookup, so it stays attached even when a required view is missing
     * and this method throws.
     */
    public static VerticalSliderBinding inflateAndroid12Custom(LayoutInflater inflater, FrameLayout parent) {
        View inflate = inflater.inflate(R.layout.layout_verticalslider_android12_custom1, parent, false);
        parent.addView(inflate);
        // id always names the view currently being looked up. Lookups run in a fixed order and
        // stop at the first null, so the exception below names the first missing view.
        int id = R.id.barBackground;
        View barBackground = ViewFinder.findChildViewById(inflate, R.id.barBackground);
        if (barBackground != null) {
            id = R.id.barCardView;
            CardView cardView = (CardView) ViewFinder.findChildViewById(inflate, R.id.barCardView);
            if (cardView != null) {
                id = R.id.barProgress;
                View barProgress = ViewFinder.findChildViewById(inflate, R.id.barProgress);
                if (barProgress != null) {
                    // The layout root must be a CardView, or this cast throws ClassCastException.
                    CardView rootCard = (CardView) inflate;
                    id = R.id.placeholder;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.placeholder);
                    if (imageView != null) {
                        id = R.id.placeholderLayout;
                        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.placeholderLayout);
                        if (frameLayout != null) {
                            id = R.id.progressSecondTextPlaceholder;
                            TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.progressSecondTextPlaceholder);
                            if (textView != null) {
                                id = R.id.progressTextPlaceholder;
                                TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.progressTextPlaceholder);
                                if (textView2 != null) {
                                    id = R.id.progressTextPlaceholderLayout;
                                    // progressTextPlaceholderLayout and subContainer must exist
                                    // for binding to succeed, but they are not stored.
                                    if (ViewFinder.findChildViewById(inflate, R.id.progressTextPlaceholderLayout) != null) {
                                        id = R.id.subContainer;
                                        if (ViewFinder.findChildViewById(inflate, R.id.subContainer) != null) {
                                            id = R.id.thumbInner;
                                            CardView cardView3 = (CardView) ViewFinder.findChildViewById(inflate, R.id.thumbInner);
                                            if (cardView3 != null) {
                                                id = R.id.thumbMultiColorBackground;
                                                View thumbMultiColorBackground = ViewFinder.findChildViewById(inflate, R.id.thumbMultiColorBackground);
                                                if (thumbMultiColorBackground != null) {
                                                    return new VerticalSliderBinding(barBackground, cardView, barProgress, rootCard, imageView, frameLayout, textView, textView2, cardView3, thumbMultiColorBackground);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups above returned null. A lookup that finds a view of
        // the wrong type throws ClassCastException instead.
        throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(id));
    }

    /**
     * Same steps as the Android 12 factory, applied to the MIUI layout. Here
     * progressTextPlaceholderLayout must be a LinearLayout and subContainer a CardView, and both
     * are stored.
     */
    public static VerticalSliderBinding inflateMiui(LayoutInflater inflater, FrameLayout parent) {
        View inflate = inflater.inflate(R.layout.layout_verticalslider_miui, parent, false);
        parent.addView(inflate);
        int id = R.id.barBackground;
        View barBackground = ViewFinder.findChildViewById(inflate, R.id.barBackground);
        if (barBackground != null) {
            id = R.id.barCardView;
            CardView cardView = (CardView) ViewFinder.findChildViewById(inflate, R.id.barCardView);
            if (cardView != null) {
                id = R.id.barProgress;
                View barProgress = ViewFinder.findChildViewById(inflate, R.id.barProgress);
                if (barProgress != null) {
                    CardView rootCard = (CardView) inflate;
                    id = R.id.placeholder;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.placeholder);
                    if (imageView != null) {
                        id = R.id.placeholderLayout;
                        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.placeholderLayout);
                        if (frameLayout != null) {
                            id = R.id.progressSecondTextPlaceholder;
                            TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.progressSecondTextPlaceholder);
                            if (textView != null) {
                                id = R.id.progressTextPlaceholder;
                                TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.progressTextPlaceholder);
                                if (textView2 != null) {
                                    id = R.id.progressTextPlaceholderLayout;
                                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.progressTextPlaceholderLayout);
                                    if (linearLayout != null) {
                                        id = R.id.subContainer;
                                        CardView cardView2 = (CardView) ViewFinder.findChildViewById(inflate, R.id.subContainer);
                                        if (cardView2 != null) {
                                            return new VerticalSliderBinding(barBackground, cardView, barProgress, rootCard, imageView, frameLayout, textView, textView2, linearLayout, cardView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(id));
    }

    /**
     * Stores settings rows rather than views and checks nothing, so null arguments are stored as
     * given. Parameter order differs from field order, so match arguments by name.
     */
    public VerticalSliderBinding(LinearLayout innerGroup, ColorItemBinding progressSecondText, SliderRow barBackground, SliderRow barCardView, ColorItemBinding progressText, ColorItemBinding extraView, ImageView placeholder, SliderRow barProgress, SliderRow rootCard, SliderRow placeholderLayout) {

        this.innerGroup = innerGroup;
        this.progressSecondText = progressSecondText;
        this.barBackground = barBackground;
        this.barCardView = barCardView;
        this.progressText = progressText;
        this.extraView = extraView;
        this.placeholder = placeholder;
        this.barProgress = barProgress;
        this.rootCard = rootCard;
        this.placeholderLayout = placeholderLayout;
    }

    /**
     * The leading SliderRow, LinearLayout pair and the ColorRowHost parameter set this overload
     * apart from the one above. Java picks between them by argument types alone.
     */
    public VerticalSliderBinding(SliderRow barBackground, LinearLayout innerGroup, SliderRow barCardView, SliderRow barProgress, ColorRowHost extraView, SliderRow rootCard, SliderRow placeholderLayout, ImageView placeholder, SliderRow progressSecondText, SliderRow progressText) {
        this.barBackground = barBackground;
        this.innerGroup = innerGroup;
        this.barCardView = barCardView;
        this.barProgress = barProgress;
        this.extraView = extraView;
        this.rootCard = rootCard;
        this.placeholderLayout = placeholderLayout;
        this.placeholder = placeholder;
        this.progressSecondText = progressSecondText;
        this.progressText = progressText;
    }

}
