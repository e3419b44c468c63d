/*
 * Callback that takes a Boolean row state and writes it to the AppConfig held by a ColorRowHost.
 * It then calls zn1.q with the matching key name and the host's context. Only the system volume
 * bar case also logs an analytics event.
 */
package app.settings;

import android.content.Context;
import android.os.Bundle;

import app.billing.AnalyticsHelper;
import app.billing.AppConfig;
import app.config.ColorKey;
import app.support.ColorRowHost;
import com.google.android.gms.internal.ads.zn1;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Stores one boolean setting picked by id: 0 is the system volume bar, 1 is only-music, and any
 * other value is fix-button-position. It always returns Unit.INSTANCE.
 */
public final class ToggleSettingListener implements Function1 {
    public final int id;
    public final ColorRowHost holder;

    /**
     * invoke casts the host's config and context fields to AppConfig and Context, so the host must
     * hold objects of those types.
     */
    public ToggleSettingListener(ColorRowHost colorRowHost, int i) {
        this.id = i;
        this.holder = colorRowHost;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        ColorRowHost colorRowHost = this.holder;
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0:
                // The value is stored before the event is logged. True logs
                // "using_system_volume_bar" and false logs "not_using_system_volume_bar", each
                // with an empty Bundle.
                boolean booleanValue = bool.booleanValue();
                AppConfig appConfig = (AppConfig) colorRowHost.config;
                appConfig.getClass();
                appConfig.set(ColorKey.SYSTEM_VOLUME_BAR, bool, false);
                zn1.q((Context) colorRowHost.context, "systemVolumeBar");
                if (booleanValue) {
                    kotlin.Lazy analytics = AnalyticsHelper.analytics;
                    AnalyticsHelper.logEvent("using_system_volume_bar", new Bundle());
                    break;
                } else {
                    kotlin.Lazy analytics2 = AnalyticsHelper.analytics;
                    AnalyticsHelper.logEvent("not_using_system_volume_bar", new Bundle());
                    break;
                }
            case 1:
                // getClass() throws NullPointerException on a null Boolean before the store. Case
                // 0 fails the same way through booleanValue().
                bool.getClass();
                AppConfig appConfig2 = (AppConfig) colorRowHost.config;
                appConfig2.getClass();
                appConfig2.set(ColorKey.IS_ONLY_MUSIC, bool, false);
                zn1.q((Context) colorRowHost.context, "isOnlyMusic");
                break;
            default:
                bool.getClass();
                AppConfig appConfig3 = (AppConfig) colorRowHost.config;
                appConfig3.getClass();
                appConfig3.set(ColorKey.FIX_BUTTON_POS, bool, false);
                zn1.q((Context) colorRowHost.context, "fixIconPosition");
                break;
        }
        return unit;
    }
}
