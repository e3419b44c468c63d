package services;

import android.content.Context;
import android.content.Intent;

import com.garverio.volumnbutton.R;
import com.garverio.volumnbutton.service.ServiceAssistiveVolume;
import com.garverio.volumnbutton.view.VolumeButton;

import androidx.cardview.widget.CardView;

import java.util.List;

import app.billing.AppConfig;
import app.config.ColorKey;
import app.config.SliderType;
import app.renderer.ColorPickerRenderer;
import app.volume.panel.ButtonType;

/**
 * App helpers called as MobileAdsHelper: restarting the accessibility service, and the colour
 * wheel that the colour pickers draw.
 */
public final class MobileAdsHelper {

    private MobileAdsHelper() {
    }

    /**
     * Starts ServiceAssistiveVolume again (onCreate when it is not running, else onStartCommand,
     * which re-reads the settings). A start the system refuses while the app is in the background
     * is dropped.
     */
    public static void restartService(Context context) {
        try {
            context.startService(new Intent(context, ServiceAssistiveVolume.class));
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Styles the sample buttons of a style row on the main screen the way the service draws its
     * buttons: size, corner radius as a percent of the size, border, the stored colours (or the
     * style's own when useStyleColors and the style has them), the rotating rainbow border for RGB.
     * (Added by tiles for VolumeStyleController.)
     */
    public static void applyStyle(SliderType type, Context context, AppConfig config, CardView card, List<VolumeButton> buttons,
                                  int buttonSize, int cornerRadiusPercent, boolean useStyleColors) {
        int background = AppConfig.getButtonColor(config);
        int outline = AppConfig.getButtonOutlineColor(config);
        if (useStyleColors && type.colors != null) {
            Integer styleBackground = type.colors.get(ColorKey.BUTTON_COLOR);
            if (styleBackground != null) {
                background = styleBackground;
            }
            Integer styleOutline = type.colors.get(ColorKey.BUTTON_COLOR_OUTLINE);
            if (styleOutline != null) {
                outline = styleOutline;
            }
        }
        int radius = buttonSize * cornerRadiusPercent / 100;
        card.setRadius(radius);
        boolean rgb = type == SliderType.RGB;
        for (VolumeButton button : buttons) {
            button.setButtonSize(buttonSize);
            button.setButtonCornerRadius(radius);
            button.setButtonBorderWidth(Math.max(buttonSize / 20, 1));
            button.setButtonBackgroundColor(background);
            button.setButtonBorderColor(outline);
            button.setButtonPlaceholderColor(outline);
            button.setButtonPlaceholderDrawableRes(button.getButtonType() == ButtonType.MINUS ? R.drawable.ic_button_minus : R.drawable.ic_button_plus);
            button.setRgbBorder(rgb);
            button.updateLayout();
            if (rgb && !button.isEnabled) {
                button.isEnabled = true;
                button.rotationAnimator.start();
            } else if (!rgb && button.isEnabled) {
                button.isEnabled = false;
                button.rotationAnimator.cancel();
            }
        }
    }

    /**
     * The colour wheel the colour pickers draw (all kinds draw the same hue/saturation wheel).
     * (Added by tiles for the colour picker.)
     */
    public static ColorPickerRenderer createRenderer(int kind) {
        return new ColorPickerRenderer(kind);
    }
}
