/*
 * Inflates one of two card-style vertical slider layouts into a caller's FrameLayout and collects
 * its views into public final fields. Each factory inflates the layout without attaching it and
 * then adds the root to the container itself. It then looks up every required child by ID through
 * ViewFinder in a fixed order and throws a NullPointerException naming the first ID that comes
 * back null. The two factories run identical checks in identical order and differ only in the
 * layout resource they inflate. The constructor stores whatever it is given, so only a binding
 * returned by a factory is known to hold found views.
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
 * All fields are public and final, so the view references cannot change after construction,
 * although the views themselves stay mutable.
 */
public final class CardSliderBinding {

    public final View barBackground;
    public final CardView barCardView;
    public final View barProgress;
    /**
     * The factories fill this with the inflated root cast to CardView, not with a child found by
     * ID.
     */
    public final CardView rootCard;
    public final ImageView placeholder;
    public final FrameLayout placeholderLayout;
    public final TextView progressSecondTextPlaceholder;
    public final TextView progressTextPlaceholder;
    public final CardView subContainer;
    public final ImageView thumb;

    /**
     * Stores each argument as given, with no null or type checks. Several neighbouring parameters
     * share a type: three CardViews, two TextViews, two ImageViews and two plain Views. Swapping
     * any of them still compiles and silently binds the wrong view.
     */
    public CardSliderBinding(final View barBackground, final CardView barCardView, final View barProgress,
                             final CardView rootCard, final ImageView placeholder, final FrameLayout placeholderLayout,
                             final TextView progressSecondTextPlaceholder, final TextView progressTextPlaceholder,
                             final CardView subContainer, final ImageView thumb) {


        this.barBackground = barBackground;
        this.barCardView = barCardView;
        this.barProgress = barProgress;
        this.rootCard = rootCard;
        this.placeholder = placeholder;
        this.placeholderLayout = placeholderLayout;
        this.progressSecondTextPlaceholder = progressSecondTextPlaceholder;
        this.progressTextPlaceholder = progressTextPlaceholder;
        this.subContainer = subContainer;
        this.thumb = thumb;
    }


    /**
     * Returns a binding only after all ten child lookups succeed and the root casts to CardView. A
     * missing child raises NullPointerException, and a child of an unexpected class raises
     * ClassCastException at its cast.
     */
    public static CardSliderBinding inflateAndroidCards(final LayoutInflater inflater, final FrameLayout container) {
        final int layoutResId = R.layout.layout_verticalslider_android_cards;
        // With attachToRoot false, inflate returns the layout's own root rather than container,
        // while still using container to build the root's layout params.
        final View root = inflater.inflate(layoutResId, container, false);
        // The view is attached before any check runs, so if a lookup below throws, the inflated
        // view remains a child of container.
        container.addView(root);

        // Check required views exist
        final int barBackground = R.id.barBackground;
        {
            // Checks run top to bottom and the first null throws. For example, if both barProgress
            // and thumb are absent, the message names only barProgress.
            final View barBackgroundView = ViewFinder.findChildViewById(root, barBackground);
            if (barBackgroundView == null) {
                // getResourceName turns the numeric ID into its package:type/entry name, so the
                // message ends in a readable form such as id/barBackground.
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(barBackground));
            }

            final int barCardView = R.id.barCardView;

            // The cast runs before the null check. A null result casts without error, but a view
            // of another class throws ClassCastException here instead of the NullPointerException
            // below.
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

            final int placeholderId = R.id.placeholder;
            final ImageView placeholderView = (ImageView) ViewFinder.findChildViewById(root, placeholderId);
            if (placeholderView == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(placeholderId));
            }

            final int placeholderLayout = R.id.placeholderLayout;

            final FrameLayout placeholderLayoutView = (FrameLayout) ViewFinder.findChildViewById(root, placeholderLayout);
            if (placeholderLayoutView == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(placeholderLayout));
            }

            final int progressSecondTextPlaceholder = R.id.progressSecondTextPlaceholder;

            final TextView progressSecondTextPlaceholderView = (TextView) ViewFinder.findChildViewById(root, progressSecondTextPlaceholder);
            if (progressSecondTextPlaceholderView == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(progressSecondTextPlaceholder));
            }

            final int progressTextPlaceholder1 = R.id.progressTextPlaceholder;

            final TextView progressTextPlaceholder1View = (TextView) ViewFinder.findChildViewById(root, progressTextPlaceholder1);
            if (progressTextPlaceholder1View == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(progressTextPlaceholder1));
            }

            final int progressTextPlaceholderLayout = R.id.progressTextPlaceholderLayout;

            final LinearLayout progressTextPlaceholderLayoutView = (LinearLayout) ViewFinder.findChildViewById(root, progressTextPlaceholderLayout);
            if (progressTextPlaceholderLayoutView == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(progressTextPlaceholderLayout));
            }

            final int subcontainer = R.id.subContainer;

            final CardView subcontainerView = (CardView) ViewFinder.findChildViewById(root, subcontainer);
            if (subcontainerView == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(subcontainer));
            }

            final int thumb = R.id.thumb;

            // R.id.thumb must resolve to an ImageView in this layout; HeartSliderBinding casts the
            // same ID to FrameLayout, so each binding fits only its own layouts.
            final ImageView thumbView = (ImageView) ViewFinder.findChildViewById(root, thumb);
            if (thumbView == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(thumb));
            }

            // Arguments follow the constructor's parameter order. The root is cast to CardView
            // only here, after every lookup, so a root of another class fails only once all
            // children were found.
            return new CardSliderBinding(barBackgroundView, barCardViewView, barProgressView, (CardView) root,
                    placeholderView, placeholderLayoutView, progressSecondTextPlaceholderView, progressTextPlaceholder1View,
                    subcontainerView, thumbView);
        }
    }

    /**
     * Performs the same checks, order and result as inflateAndroidCards, applied to the heart
     * layout. That layout must define the same ten IDs with the same view classes. An edit to one
     * factory's checks does not carry over to the other.
     */
    public static CardSliderBinding inflateAndroidHeart(final LayoutInflater inflater, final FrameLayout container) {
        final int layoutResId = R.layout.layout_verticalslider_android_heart;
        // Inflated unattached and then added to container before checking, so a failed check here
        // also leaves the view attached.
        final View root = inflater.inflate(layoutResId, container, false);
        container.addView(root);

        // Check required views exist
        final int barBackground = R.id.barBackground;
        {
            // First lookup in the chain; if barBackground is missing, nothing else is looked up
            // and no cast is attempted.
            final View barBackgroundView = ViewFinder.findChildViewById(root, barBackground);
            if (barBackgroundView == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(barBackground));
            }

            final int barCardView = R.id.barCardView;

            // As in the other factory, the CardView cast happens before the null test.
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

            final int placeholderId = R.id.placeholder;
            final ImageView placeholderView = (ImageView) ViewFinder.findChildViewById(root, placeholderId);
            if (placeholderView == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(placeholderId));
            }

            final int placeholderLayout = R.id.placeholderLayout;

            final FrameLayout placeholderLayoutView = (FrameLayout) ViewFinder.findChildViewById(root, placeholderLayout);
            if (placeholderLayoutView == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(placeholderLayout));
            }

            final int progressSecondTextPlaceholder = R.id.progressSecondTextPlaceholder;

            final TextView progressSecondTextPlaceholderView = (TextView) ViewFinder.findChildViewById(root, progressSecondTextPlaceholder);
            if (progressSecondTextPlaceholderView == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(progressSecondTextPlaceholder));
            }

            final int progressTextPlaceholder1 = R.id.progressTextPlaceholder;

            final TextView progressTextPlaceholder1View = (TextView) ViewFinder.findChildViewById(root, progressTextPlaceholder1);
            if (progressTextPlaceholder1View == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(progressTextPlaceholder1));
            }

            final int progressTextPlaceholderLayout = R.id.progressTextPlaceholderLayout;

            final LinearLayout progressTextPlaceholderLayoutView = (LinearLayout) ViewFinder.findChildViewById(root, progressTextPlaceholderLayout);
            if (progressTextPlaceholderLayoutView == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(progressTextPlaceholderLayout));
            }

            final int subcontainer = R.id.subContainer;

            final CardView subcontainerView = (CardView) ViewFinder.findChildViewById(root, subcontainer);
            if (subcontainerView == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(subcontainer));
            }

            final int thumb = R.id.thumb;

            // The thumb ID is checked last, so its absence is reported only when every other view
            // exists.
            final ImageView thumbView = (ImageView) ViewFinder.findChildViewById(root, thumb);
            if (thumbView == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(thumb));
            }

            // Same argument order as the cards factory, with the root's CardView cast again
            // deferred to this point.
            return new CardSliderBinding(barBackgroundView, barCardViewView, barProgressView, (CardView) root,
                    placeholderView, placeholderLayoutView, progressSecondTextPlaceholderView, progressTextPlaceholder1View,
                    subcontainerView, thumbView);
        }
    }
}
