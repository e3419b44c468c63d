/*
 * Function1 callback given to SettingsPanel2.toggleWithConfirm. It receives the row's new selected
 * state, stores it in the panel's AppConfig and then calls zn1.q with the matching key name.
 * Actions 1, 3, 4 and 5 update one bit of the shared currentMask and save it as SLIDER_VALUE,
 * while actions 0, 2 and the default store a Boolean flag. It always returns Unit.INSTANCE.
 */
package app.settings;

import app.billing.AppConfig;
import app.config.ColorKey;
import com.google.android.gms.internal.ads.zn1;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SliderChangeListener2 implements Function1 {
    public final int action;
    public final SettingsPanel2 panel;

    public SliderChangeListener2(SettingsPanel2 settingsPanel2, int i) {
        this.action = i;
        this.panel = settingsPanel2;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.action;
        Boolean bool = (Boolean) obj;
        // Action to stored value: 0 darkness, 1 mask bit 1 (music), 2 brightness, 3 bit 4 (call),
        // 4 bit 2 (ring), 5 bit 8 (notification), and anything else media booster.
        switch (i) {
            case 0:
                // getClass() throws NullPointerException on a null Boolean before anything is
                // written. The other cases fail the same way through booleanValue().
                bool.getClass();
                SettingsPanel2 settingsPanel2 = this.panel;
                AppConfig appConfig = settingsPanel2.configStore;
                appConfig.getClass();
                appConfig.set(ColorKey.DARKNESS_SLIDER, bool, false);
                zn1.q(settingsPanel2.context, "darknessSlider");
                break;
            case 1:
                SettingsPanel2 settingsPanel22 = this.panel;
                int maskValue = settingsPanel22.maskValue(1, bool.booleanValue());
                // currentMask is updated before the save so that the panel field and SLIDER_VALUE
                // hold the same bits. For example, mask 7 with music turned off gives 6.
                settingsPanel22.currentMask = maskValue;
                AppConfig appConfig2 = settingsPanel22.configStore;
                Integer valueOf = Integer.valueOf(maskValue);
                appConfig2.set(ColorKey.SLIDER_VALUE, valueOf, false);
                zn1.q(settingsPanel22.context, "sliderValue");
                break;
            case 2:
                boolean booleanValue = bool.booleanValue();
                SettingsPanel2 settingsPanel23 = this.panel;
                AppConfig appConfig3 = settingsPanel23.configStore;
                appConfig3.getClass();
                appConfig3.set(ColorKey.BRIGHTNESS_SLIDER, bool, false);
                zn1.q(settingsPanel23.context, "brightnessSlider");
                // brightnessRequest runs only when the slider is enabled, and only after the flag
                // is stored. Turning the slider off just stores false.
                if (booleanValue) {
                    settingsPanel23.brightnessRequest.invoke();
                    break;
                }
                break;
            case 3:
                SettingsPanel2 settingsPanel24 = this.panel;
                int maskValue2 = settingsPanel24.maskValue(4, bool.booleanValue());
                settingsPanel24.currentMask = maskValue2;
                AppConfig appConfig4 = settingsPanel24.configStore;
                Integer valueOf2 = Integer.valueOf(maskValue2);
                appConfig4.set(ColorKey.SLIDER_VALUE, valueOf2, false);
                zn1.q(settingsPanel24.context, "sliderValue");
                break;
            case 4:
                SettingsPanel2 settingsPanel25 = this.panel;
                int maskValue3 = settingsPanel25.maskValue(2, bool.booleanValue());
                settingsPanel25.currentMask = maskValue3;
                AppConfig appConfig5 = settingsPanel25.configStore;
                Integer valueOf3 = Integer.valueOf(maskValue3);
                appConfig5.set(ColorKey.SLIDER_VALUE, valueOf3, false);
                zn1.q(settingsPanel25.context, "sliderValue");
                break;
            case 5:
                SettingsPanel2 settingsPanel26 = this.panel;
                int maskValue4 = settingsPanel26.maskValue(8, bool.booleanValue());
                settingsPanel26.currentMask = maskValue4;
                AppConfig appConfig6 = settingsPanel26.configStore;
                Integer valueOf4 = Integer.valueOf(maskValue4);
                appConfig6.set(ColorKey.SLIDER_VALUE, valueOf4, false);
                zn1.q(settingsPanel26.context, "sliderValue");
                break;
            default:
                bool.getClass();
                SettingsPanel2 settingsPanel27 = this.panel;
                AppConfig appConfig7 = settingsPanel27.configStore;
                appConfig7.getClass();
                appConfig7.set(ColorKey.MEDIA_BOOSTER_SLIDER, bool, false);
                zn1.q(settingsPanel27.context, "musicBoosterSlider");
                break;
        }
        return Unit.INSTANCE;
    }
}
