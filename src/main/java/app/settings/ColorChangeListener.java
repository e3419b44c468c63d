/*
 * Saves a color chosen in a picker and tells the rest of the app about it. Each instance is tied
 * to one color setting by its index. invoke unboxes the Integer color and writes it to the panel's
 * AppConfig under the matching ColorKey, passing false as the third argument. It then either calls
 * zn1.q with the panel context and a name, or sends one or two broadcasts.
 * ColorPickerClickListener creates these with indexes 0 to 7 and passes them to showColorPicker.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.zn1;

import app.billing.AppConfig;
import app.config.ColorKey;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Used as the callback a color picker runs with the picked color; its Unit result carries no
 * information.
 */
public final class ColorChangeListener implements Function1 {
    /**
     * Supplies both the configManager that stores the color and the context used to notify other
     * components.
     */
    public final ColorPanelController panel;
    /**
     * Selects the setting: 0 button, 1 thumb background, 2 slider background, 3 button outline, 4
     * progress number, 5 track foreground, 6 track background, and any other value the thumb icon.
     */
    public final int index;

    public ColorChangeListener(ColorPanelController panelController, int i) {
        this.index = i;
        this.panel = panelController;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Integer; anything else fails here with a
        // ClassCastException or NullPointerException before any setting is written.
        int intValue = ((Integer) obj).intValue();
        switch (this.index) {
            case 0:
                ColorPanelController panelController = this.panel;
                AppConfig appConfig = panelController.configManager;
                ColorKey key = ColorKey.BUTTON_COLOR;
                // The value is stored before any notification goes out, so receivers that read the
                // config see the new color.
                appConfig.set(key, Integer.valueOf(intValue), false);
                // The two button color settings, indexes 0 and 3, notify through zn1.q with a name
                // instead of broadcasting directly.
                zn1.q(panelController.context, "iconColor");
                break;
            case 1:
                ColorPanelController panelController2 = this.panel;
                panelController2.configManager.set(ColorKey.THUMB_BG_COLOR, Integer.valueOf(intValue), false);
                Context context = panelController2.context;
                context.sendBroadcast(new Intent("thumbBgColor"));
                // Every slider color case sends its own color broadcast first and then
                // "showSlider", so the slider is shown after the change has been announced.
                context.sendBroadcast(new Intent("showSlider"));
                break;
            case 2:
                ColorPanelController panelController3 = this.panel;
                panelController3.configManager.set(ColorKey.SLIDER_BG_COLOR, Integer.valueOf(intValue), false);
                Context context2 = panelController3.context;
                context2.sendBroadcast(new Intent("com.garverio.volumnbutton.sliderBgColor"));
                context2.sendBroadcast(new Intent("showSlider"));
                break;
            case 3:
                ColorPanelController panelController4 = this.panel;
                panelController4.configManager.set(ColorKey.BUTTON_COLOR_OUTLINE, Integer.valueOf(intValue), false);
                zn1.q(panelController4.context, "iconColorOutline");
                break;
            case 4:
                ColorPanelController panelController5 = this.panel;
                panelController5.configManager.set(ColorKey.PROGRESS_NUM_COLOR, Integer.valueOf(intValue), false);
                Context context3 = panelController5.context;
                context3.sendBroadcast(new Intent("progressNumColor"));
                context3.sendBroadcast(new Intent("showSlider"));
                break;
            case 5:
                ColorPanelController panelController6 = this.panel;
                panelController6.configManager.set(ColorKey.TRACK_FG_COLOR, Integer.valueOf(intValue), false);
                Context context4 = panelController6.context;
                context4.sendBroadcast(new Intent("trackFgColor"));
                context4.sendBroadcast(new Intent("showSlider"));
                break;
            case 6:
                ColorPanelController panelController7 = this.panel;
                panelController7.configManager.set(ColorKey.TRACK_BG_COLOR, Integer.valueOf(intValue), false);
                Context context5 = panelController7.context;
                context5.sendBroadcast(new Intent("trackBgColor"));
                context5.sendBroadcast(new Intent("showSlider"));
                break;
            // Catches index 7, which ColorPickerClickListener uses for the thumb icon, as well as
            // every other index outside 0 to 6.
            default:
                ColorPanelController panelController8 = this.panel;
                panelController8.configManager.set(ColorKey.THUMB_ICON_COLOR, Integer.valueOf(intValue), false);
                Context context6 = panelController8.context;
                context6.sendBroadcast(new Intent("thumbIconColor"));
                context6.sendBroadcast(new Intent("showSlider"));
                break;
        }
        // Every index returns Unit.INSTANCE, so callers get the same result regardless of the key.
        return Unit.INSTANCE;
    }
}
