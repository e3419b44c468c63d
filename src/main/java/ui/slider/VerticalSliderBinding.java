/*
 * One binding type with three shapes: an inflated vertical slider layout, or the rows of either of
 * two settings tiles. Two inflate factories build the slider shape through the ten-view
 * constructor, and two row constructors build the settings shapes. Each factory inflates
 * unattached, adds the root to the parent, and checks child IDs through a chain of nested null
 * tests. A single local id records the ID being tried, so the one throw at the end names the first
 * lookup that failed. Fields are public and not final, so callers may reassign them after
 * construction.
 */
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

import views.ViewFinder;

import rows.SliderRow;

import app.support.ColorItemBinding;
import app.support.ColorRowHost;

/**
 * Holds the views of a vertical slider layout, or the rows of the button-settings or
 * slider-settings tile, depending on which constructor built it; the fields of the other shapes
 * stay null.
 */
public final class VerticalSliderBinding {

    // Slider layouts (the two inflate factories)
    public View barBackground;
    public CardView barCardView;
    public View barProgress;
    public CardView rootView;
    public ImageView placeholder;
    public FrameLayout placeholderLayout;
    public TextView progressSecondTextPlaceholder;
    public TextView progressTextPlaceholder;
    /**
     * Declared as ViewGroup so it can hold the thumbInner CardView from inflateAndroid12Custom or
     * the progressTextPlaceholderLayout LinearLayout from inflateMiui.
     */
    public ViewGroup thumbInner;
    /**
     * Holds the thumbMultiColorBackground view from inflateAndroid12Custom but the subContainer
     * card from inflateMiui.
     */
    public View thumbMultiColorBackground;

    // Button-settings and slider-settings tiles (placeholder above is their arrow)
    public LinearLayout additionalItemsLayout;
    public ImageView showMoreItems;
    /**
     * transparencyItem, distanceItem, additionalItemsLayout and showMoreItems are set by both
     * settings constructors. Every other row field is set by only one of them and stays null
     * otherwise.
     */
    public SliderRow transparencyItem;
    public SliderRow distanceItem;
    public SliderRow actionRepeatItem;
    public SliderRow cornerRadiusItem;
    public ColorRowHost hiddenPercentPremiumItem;
    public SliderRow hiddenPercentSeekbarItem;
    public SliderRow longPressDelayItem;
    public SliderRow sizeItem;
    public ColorItemBinding animationItem;
    public SliderRow heightItem;
    public ColorItemBinding progressNumPercentItem;
    public ColorItemBinding progressNumberItem;
    public SliderRow thicknessItem;
    public SliderRow timeoutItem;

    /**
     * Used by both inflate factories; it leaves every settings-row field null. A call whose
     * arguments are all bare null literals matches all three ten-parameter constructors and does
     * not compile.
     */
    public VerticalSliderBinding(View barBackground, CardView barCardView, View barProgress, CardView rootCard, ImageView placeholder, FrameLayout placeholderLayout, TextView progressSecondText, TextView progressText, ViewGroup innerGroup, View extraView) {
        this.barBackground = barBackground;
        this.barCardView = barCardView;
        this.barProgress = barProgress;
        this.rootView = rootCard;
        this.placeholder = placeholder;
        this.placeholderLayout = placeholderLayout;
        this.progressSecondTextPlaceholder = progressSecondText;
        this.progressTextPlaceholder = progressText;
        this.thumbInner = innerGroup;
        this.thumbMultiColorBackground = extraView;
    }

    /**
     * Checks eleven child IDs of the android12 custom layout. progressTextPlaceholderLayout and
     * subContainer only have to exist, while thumbInner and the root must both be CardViews.
     */
    public static VerticalSliderBinding inflateAndroid12Custom(LayoutInflater inflater, FrameLayout parent) {
        // Inflated unattached, so parent supplies only layout params, then attached before any
        // check; a failed check leaves the view in parent.
        View inflate = inflater.inflate(R.layout.layout_verticalslider_android12_custom1, parent, false);
        parent.addView(inflate);
        // id is reassigned just before each lookup, so when a lookup returns null the fall-through
        // throw names that ID. Example: if barBackground and barCardView are found but barProgress
        // is missing, id holds R.id.barProgress and the message names it.
        int id = R.id.barBackground;
        View barBackground = ViewFinder.findChildViewById(inflate, R.id.barBackground);
        if (barBackground != null) {
            id = R.id.barCardView;
            CardView cardView = (CardView) ViewFinder.findChildViewById(inflate, R.id.barCardView);
            if (cardView != null) {
                id = R.id.barProgress;
                View barProgress = ViewFinder.findChildViewById(inflate, R.id.barProgress);
                if (barProgress != null) {
                    // The root cast sits after the first three lookups. A non-CardView root
                    // therefore throws ClassCastException only once those succeed, and before
                    // placeholder is checked.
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
                                    if (ViewFinder.findChildViewById(inflate, R.id.progressTextPlaceholderLayout) != null) {
                                        id = R.id.subContainer;
                                        if (ViewFinder.findChildViewById(inflate, R.id.subContainer) != null) {
                                            id = R.id.thumbInner;
                                            // A thumbInner view that is not a CardView throws
                                            // ClassCastException here; the constructor then stores
                                            // it in the ViewGroup field.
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

        // Reached only when some lookup returned null; getResourceName renders id in
        // package:type/entry form.
        throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(id));
    }

    /**
     * Runs the same chain for the layout this factory inflates, with nine child IDs and no thumb
     * lookups. Its last two checks supply the values the constructor stores as thumbInner and
     * thumbMultiColorBackground.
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
                    // As in the other factory, the root must be a CardView, and this is checked
                    // only after the first three lookups.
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
                                            // linearLayout becomes thumbInner and cardView2
                                            // becomes thumbMultiColorBackground, so code that
                                            // reads those fields gets different views depending on
                                            // which factory ran.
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

        // id names the failed lookup, exactly as in inflateAndroid12Custom.
        throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(id));
    }

    /**
     * The slider-settings tile's rows. Stores what it is given and checks nothing.
     */
    public VerticalSliderBinding(LinearLayout additionalItemsLayout, ColorItemBinding animationItem, SliderRow distanceItem, SliderRow heightItem, ColorItemBinding progressNumPercentItem, ColorItemBinding progressNumberItem, ImageView showMoreItems, SliderRow thicknessItem, SliderRow timeoutItem, SliderRow transparencyItem) {
        // Every slider-view field except placeholder stays null in this shape, as do the
        // button-settings-only rows.
        this.additionalItemsLayout = additionalItemsLayout;
        this.animationItem = animationItem;
        this.distanceItem = distanceItem;
        this.heightItem = heightItem;
        this.progressNumPercentItem = progressNumPercentItem;
        this.progressNumberItem = progressNumberItem;
        this.showMoreItems = showMoreItems;
        // placeholder and showMoreItems now reference the same ImageView. Because the fields are
        // mutable, reassigning one later does not update the other.
        this.placeholder = showMoreItems;
        this.thicknessItem = thicknessItem;
        this.timeoutItem = timeoutItem;
        this.transparencyItem = transparencyItem;
    }

    /**
     * The button-settings tile's rows. The ColorRowHost parameter sets this overload apart from
     * the one above.
     */
    public VerticalSliderBinding(SliderRow actionRepeatItem, LinearLayout additionalItemsLayout, SliderRow cornerRadiusItem, SliderRow distanceItem, ColorRowHost hiddenPercentPremiumItem, SliderRow hiddenPercentSeekbarItem, SliderRow longPressDelayItem, ImageView showMoreItems, SliderRow sizeItem, SliderRow transparencyItem) {
        // Every slider-view field except placeholder stays null here, as do the
        // slider-settings-only rows such as animationItem and heightItem.
        this.actionRepeatItem = actionRepeatItem;
        this.additionalItemsLayout = additionalItemsLayout;
        this.cornerRadiusItem = cornerRadiusItem;
        this.distanceItem = distanceItem;
        this.hiddenPercentPremiumItem = hiddenPercentPremiumItem;
        this.hiddenPercentSeekbarItem = hiddenPercentSeekbarItem;
        this.longPressDelayItem = longPressDelayItem;
        this.showMoreItems = showMoreItems;
        // Same aliasing as the other settings constructor: placeholder and showMoreItems point at
        // one ImageView.
        this.placeholder = showMoreItems;
        this.sizeItem = sizeItem;
        this.transparencyItem = transparencyItem;
    }

}
