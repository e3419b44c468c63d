package app.volume.panel;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import app.billing.AppConfig;
import app.config.ColorKey;
import app.config.SliderType;
import app.volume.sensor.ButtonPositioner;

import com.garverio.volumnbutton.R;
import com.garverio.volumnbutton.view.VolumeButton;

import java.util.List;
import java.util.Map;

/**
 * The floating buttons window: its views, its layout params and the per-orientation positions
 * (index 0 portrait, 1 landscape). The service fills the fields and then calls the setters; each
 * setter restyles the buttons and updates the window.
 */
public final class ButtonState {
    public SliderType sliderType;
    public boolean applyStyleColor;
    /** True while a button is being dragged; long presses are ignored meanwhile. */
    public boolean isMoving;
    public Context context;
    public AppConfig config;
    public WindowManager windowManager;
    public int[] gravities;
    public int[] xPositions;
    public int[] yPositions;
    /** Percentage of the buttons' width pushed past the screen edge (hidden percent). */
    public int sizeValue;
    public int orientation;
    public ButtonPositioner actionCallback;
    public int shadowSize;
    public View rootView;
    public WindowManager.LayoutParams layoutParams;
    public CardView container;
    public LinearLayout buttonLayout;
    public VolumeButton singleButton;
    public VolumeButton plusButton;
    public VolumeButton minusButton;
    public VolumeButton powerButton;
    public List<VolumeButton> buttons;
    public int longPressDelay;
    public int repeatInterval;
    public boolean fixedPosition;
    public boolean singleLongPressEnabled;
    public boolean powerButtonEnabled;
    public boolean powerLongPressEnabled;
    public int cornerRadius;
    public boolean showProgressNumber;
    public int buttonSize;
    public int distance;
    public int buttonColor;
    public int outlineColor;

    /**
     * Shows the buttons of the current mode (single button, or plus and minus; power when enabled)
     * and re-applies size, spacing, shape and colours.
     */
    public final void refresh() {
        boolean single = actionCallback != null && actionCallback.volume.isSingleButtonMode;
        singleButton.setVisibility(single ? View.VISIBLE : View.GONE);
        plusButton.setVisibility(single ? View.GONE : View.VISIBLE);
        minusButton.setVisibility(single ? View.GONE : View.VISIBLE);
        powerButton.setVisibility(powerButtonEnabled ? View.VISIBLE : View.GONE);
        container.setRadius(cornerRadius);
        boolean rgb = sliderType == SliderType.RGB;
        boolean first = true;
        for (int i = 0; i < buttonLayout.getChildCount(); i++) {
            View child = buttonLayout.getChildAt(i);
            if (!(child instanceof VolumeButton)) {
                continue;
            }
            VolumeButton button = (VolumeButton) child;
            button.setButtonSize(buttonSize);
            button.setButtonCornerRadius(cornerRadius);
            button.setButtonBorderWidth(Math.max(buttonSize / 20, 1));
            button.setButtonBackgroundColor(buttonColor);
            button.setButtonBorderColor(outlineColor);
            button.setButtonPlaceholderColor(outlineColor);
            button.setButtonPlaceholderDrawableRes(iconFor(button.getButtonType()));
            button.setRgbBorder(rgb);
            button.updateLayout();
            if (rgb && !button.isEnabled) {
                button.isEnabled = true;
                button.rotationAnimator.start();
            } else if (!rgb && button.isEnabled) {
                button.isEnabled = false;
                button.rotationAnimator.cancel();
            }
            // The distance is the gap between two visible buttons.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) button.getLayoutParams();
            params.topMargin = first || button.getVisibility() != View.VISIBLE ? 0 : distance;
            button.setLayoutParams(params);
            if (button.getVisibility() == View.VISIBLE) {
                first = false;
            }
        }
        updateWindow();
    }

    private static int iconFor(ButtonType type) {
        switch (type) {
            case PLUS:
                return R.drawable.ic_button_plus;
            case MINUS:
                return R.drawable.ic_button_minus;
            case POWER:
                return R.drawable.ic_button_power;
            default:
                return R.drawable.ic_button_single;
        }
    }

    /** Writes layoutParams to the window; does nothing while the window is not added. */
    public final void updateWindow() {
        try {
            if (rootView.getParent() != null) {
                windowManager.updateViewLayout(rootView, layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setSize(int size, int distance, boolean initial) {
        this.buttonSize = size;
        this.distance = distance;
        refresh();
        if (!initial) {
            // The hidden part is a share of the new width.
            setSizeValue(sizeValue);
        }
    }

    public final void setCornerRadius(int radius) {
        this.cornerRadius = radius;
        refresh();
    }

    public final void setProgressNumberVisible(boolean visible) {
        this.showProgressNumber = visible;
    }

    /** Moves the power button below the volume buttons, or above them. */
    public final void setPowerButtonBelow(boolean below) {
        buttonLayout.removeView(powerButton);
        if (below) {
            buttonLayout.addView(powerButton);
        } else {
            buttonLayout.addView(powerButton, 0);
        }
        refresh();
    }

    public final void setColors(int background, int outline) {
        this.buttonColor = background;
        this.outlineColor = outline;
        applyStyle();
        refresh();
    }

    /**
     * Sets the UI style. With applyStyleColor the style's own button colours (when it has any)
     * replace the stored ones.
     */
    public final void setSliderType(SliderType type, boolean initial) {
        this.sliderType = type;
        applyStyle();
        refresh();
    }

    private void applyStyle() {
        if (!applyStyleColor || sliderType == null) {
            return;
        }
        Map colors = sliderType.colors;
        if (colors != null && colors.containsKey(ColorKey.BUTTON_COLOR)) {
            buttonColor = ((Number) colors.get(ColorKey.BUTTON_COLOR)).intValue();
        }
        if (colors != null && colors.containsKey(ColorKey.BUTTON_COLOR_OUTLINE)) {
            outlineColor = ((Number) colors.get(ColorKey.BUTTON_COLOR_OUTLINE)).intValue();
        }
    }

    public final void setOrientation(int orientation) {
        this.orientation = orientation;
        applyPosition(orientation);
    }

    /** Sets the hidden percent: the stored x of both orientations is recomputed from it. */
    public final void setSizeValue(int percent) {
        this.sizeValue = percent;
        int xOffset = -(buttonSize + shadowSize) * percent / 100;
        xPositions[0] = xOffset;
        xPositions[1] = xOffset;
        applyPosition(orientation);
    }

    /** Places the window at the stored gravity and offsets of the given orientation. */
    public final void applyPosition(int orientation) {
        layoutParams.gravity = gravities[orientation];
        layoutParams.x = xPositions[orientation];
        layoutParams.y = yPositions[orientation];
        updateWindow();
    }
}
