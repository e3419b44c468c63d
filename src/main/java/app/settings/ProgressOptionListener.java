/*
 * Function1 callback that stores one progress-number Boolean in SliderPanel.configManager and then
 * sends two broadcasts: a setting-specific intent followed by "showSlider". Action 0 writes
 * SHOW_PROGRESS_NUMBER, and any other action writes PROGRESS_NUM_IN_PERCENT. It always returns
 * Unit.INSTANCE.
 */
package app.settings;

import android.content.Intent;

import app.billing.AppConfig;
import app.config.ColorKey;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ProgressOptionListener implements Function1 {
    public final int action;
    public final SliderPanel owner;

    public ProgressOptionListener(SliderPanel sliderPanel, int i) {
        this.action = i;
        this.owner = sliderPanel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        Boolean bool = (Boolean) obj;
        // getClass() on a null argument throws NullPointerException, so a null Boolean fails
        // before anything is stored.
        bool.getClass();
        switch (i) {
            case 0:
                SliderPanel sliderPanel = this.owner;
                AppConfig appConfig = sliderPanel.configManager;
                appConfig.getClass();
                appConfig.set(ColorKey.SHOW_PROGRESS_NUMBER, bool, false);
                sliderPanel.context.sendBroadcast(new Intent("showProgressNumber"));
                // Both broadcasts go out only after the store, so the new value is already saved
                // when they are sent.
                sliderPanel.context.sendBroadcast(new Intent("showSlider"));
                break;
            default:
                SliderPanel sliderPanel2 = this.owner;
                AppConfig appConfig2 = sliderPanel2.configManager;
                appConfig2.getClass();
                appConfig2.set(ColorKey.PROGRESS_NUM_IN_PERCENT, bool, false);
                sliderPanel2.context.sendBroadcast(new Intent("com.garverio.volumnbutton.progressNumInPercent"));
                sliderPanel2.context.sendBroadcast(new Intent("showSlider"));
                break;
        }
        return Unit.INSTANCE;
    }
}
