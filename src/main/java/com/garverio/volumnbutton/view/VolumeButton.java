/*
 * A square button view: an outer rounded card clips a border layer that can spin, and a smaller
 * inner card holds a tinted icon. The constructor inflates the layout, finds the three child
 * views, stores them in binding, then calls updateLayout and builds the rainbow gradient and
 * rotation animator. Appearance lives in public fields changed through plain setters, and none of
 * it shows until updateLayout copies it onto the child views.
 */
package com.garverio.volumnbutton.view;

import views.ViewFinder;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.volume.panel.ButtonType;

import com.garverio.volumnbutton.R;

public final class VolumeButton extends FrameLayout {

    public ButtonType buttonType;

    /**
     * ARGB colours: the first fills the inner card, the second is the solid border used when
     * rgbBorder is false.
     */
    public int buttonBackgroundColor;
    public int buttonBorderColor;

    public int buttonPlaceholderDrawableRes;
    public int buttonPlaceholderColor;

    /**
     * Pixel gap between outer and inner card on each side; buttonSize must be at least twice it
     * for the inner size to stay non-negative.
     */
    public int buttonBorderWidth;

    public int buttonCornerRadius;

    /**
     * Outer side length in pixels; it starts at zero, so nothing has area until it is set and
     * updateLayout runs.
     */
    public int buttonSize;

    /**
     * Assigned only when all three lookups succeed; otherwise the constructor throws.
     */
    public final VolumeButtonBinding binding;

    /**
     * Spins the border layer; built here but not started by this class.
     */
    public final ObjectAnimator rotationAnimator;

    public boolean isEnabled;

    public final GradientDrawable rgbGradient;

    public boolean rgbBorder;

    public VolumeButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        buttonType = ButtonType.SINGLE;
        buttonPlaceholderColor = Color.BLACK;

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // With attachToRoot false the layout root is returned and added explicitly; it must be a
        // CardView for the cast passed to the binding.
        View rootView = layoutInflater.inflate(R.layout.layout_volumebutton, this, false);
        addView(rootView);
        // id is overwritten before each lookup, so after the first null it still names the missing
        // view for the message below.
        int id = R.id.buttonBackgroundRotation;
        View buttonBackgroundRotation = ViewFinder.findView(rootView, id);
        if (buttonBackgroundRotation != null) {
            id = R.id.buttonCardView;
            CardView buttonCardView = (CardView) ViewFinder.findView(rootView, id);
            if (buttonCardView != null) {
                id = R.id.buttonPlaceholder;
                ImageView buttonPlaceholder = (ImageView) ViewFinder.findView(rootView, id);
                if (buttonPlaceholder != null) {
                    this.binding = new VolumeButtonBinding(buttonBackgroundRotation, buttonCardView, buttonPlaceholder, (CardView) rootView);
                    // Runs before rgbGradient is set; that holds because rgbBorder is still false,
                    // so the ColorDrawable branch is used.
                    updateLayout();

                    GradientDrawable gradientDrawable = new GradientDrawable();
                    // Red at both ends makes the sweep meet itself in one colour, with no seam.
                    int[] rgbColors = {
                            Color.RED,
                            Color.YELLOW,
                            Color.GREEN,
                            Color.CYAN,
                            Color.BLUE,
                            Color.MAGENTA,
                            Color.RED // Completing the loop
                    };
                    gradientDrawable.setColors(rgbColors);
                    gradientDrawable.setGradientType(GradientDrawable.SWEEP_GRADIENT);
                    this.rgbGradient = gradientDrawable;

                    // 0 and 360 degrees look identical, so with linear timing each restart
                    // continues the turn at constant speed.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(buttonBackgroundRotation, "rotation", 0f, 360f);
                    animator.setDuration(5000); // Animation duration: 5 sec
                    animator.setRepeatMode(ValueAnimator.RESTART); // Repeat mode: restart
                    animator.setRepeatCount(ValueAnimator.INFINITE); // Repeat indefinitely
                    animator.setInterpolator(new LinearInterpolator());
                    animator.setAutoCancel(true); // Cancel when another animator on the same target and property starts

                    this.rotationAnimator = animator;
                    return;
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // -------------------------------------------------------------- //
    // -------------------------- GETTER OF VALUES -------------------- //
    // -------------------------------------------------------------- //

    public final int getButtonBackgroundColor() {
        return this.buttonBackgroundColor;
    }

    public final int getButtonBorderColor() {
        return this.buttonBorderColor;
    }

    public final int getButtonBorderWidth() {
        return this.buttonBorderWidth;
    }

    public final int getButtonCornerRadius() {
        return this.buttonCornerRadius;
    }

    public final int getButtonPlaceholderColor() {
        return this.buttonPlaceholderColor;
    }

    public final int getButtonPlaceholderDrawableRes() {
        return this.buttonPlaceholderDrawableRes;
    }

    public final int getButtonSize() {
        return this.buttonSize;
    }

    public final ButtonType getButtonType() {
        return this.buttonType;
    }

    // -------------------------------------------------------------- //
    // -------------------------- SETTER OF VALUES -------------------- //
    // -------------------------------------------------------------- //

    public final void setButtonBackgroundColor(int i) {
        // Setters only store values; updateLayout reads them all, so call it after the last
        // change.
        this.buttonBackgroundColor = i;
    }

    public final void setButtonBorderColor(int i) {
        this.buttonBorderColor = i;
    }

    public final void setButtonBorderWidth(int i) {
        this.buttonBorderWidth = i;
    }

    public final void setButtonCornerRadius(int i) {
        this.buttonCornerRadius = i;
    }

    public final void setButtonPlaceholderColor(int i) {
        this.buttonPlaceholderColor = i;
    }

    public final void setButtonPlaceholderDrawableRes(int i) {
        this.buttonPlaceholderDrawableRes = i;
    }

    public final void setButtonSize(int i) {
        this.buttonSize = i;
    }

    public final void setButtonType(ButtonType buttonType) {
        this.buttonType = buttonType;
    }

    public final void setRgbBorder(boolean rgbBorder) {
        this.rgbBorder = rgbBorder;
    }

    public final void updateLayout() {
        // Any exception is printed and later steps are skipped, which can leave the views partly
        // updated. Turning off corner-overlap prevention keeps CardView from padding its content
        // away from the rounded edges.
        try {
            ((CardView) binding.rootCardView).setPreventCornerOverlap(false);

            ViewGroup.LayoutParams layoutParams = ((CardView) binding.rootCardView).getLayoutParams();
            layoutParams.width = buttonSize;
            layoutParams.height = buttonSize;
            ((CardView) binding.rootCardView).setLayoutParams(layoutParams);
            ((CardView) binding.rootCardView).setRadius(buttonCornerRadius);
            ((CardView) binding.rootCardView).setCardBackgroundColor(Color.TRANSPARENT);

            ((View) binding.backgroundRotation).setBackground(rgbBorder ? rgbGradient : new ColorDrawable(buttonBorderColor));
            ViewGroup.LayoutParams backgroundParams = ((View) binding.backgroundRotation).getLayoutParams();
            // At twice the side, a centred square layer still covers the whole card at any angle:
            // its inscribed circle has radius buttonSize, while the card's corners lie about 0.71
            // × buttonSize out.
            backgroundParams.width = buttonSize * 2;
            backgroundParams.height = buttonSize * 2;
            ((View) binding.backgroundRotation).setLayoutParams(backgroundParams);

            ViewGroup.LayoutParams buttonCardLayoutParams = ((CardView) binding.buttonCardView).getLayoutParams();
            // Example: size 100, border 6 and radius 20 give an 88 × 88 inner card with radius 14,
            // so both corners share a centre and a 6-pixel ring shows around it when centred.
            buttonCardLayoutParams.width = buttonSize - (buttonBorderWidth * 2);
            buttonCardLayoutParams.height = buttonSize - (buttonBorderWidth * 2);
            ((CardView) binding.buttonCardView).setLayoutParams(buttonCardLayoutParams);
            ((CardView) binding.buttonCardView).setRadius(buttonCornerRadius - buttonBorderWidth);
            ((CardView) binding.buttonCardView).setCardBackgroundColor(buttonBackgroundColor);

            ((ImageView) binding.buttonPlaceholder).setImageResource(buttonPlaceholderDrawableRes);
            ((ImageView) binding.buttonPlaceholder).setColorFilter(buttonPlaceholderColor);
            this.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
