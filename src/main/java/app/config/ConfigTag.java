package app.config;

import android.content.Context;
import app.billing.AppConfig;

/** The holder of the one AppConfig of the process: {@code AppConfig.holder.getInstance(context)}. */
public final class ConfigTag {
    private AppConfig instance;

    public synchronized AppConfig getInstance(Context context) {
        if (instance == null) {
            instance = new AppConfig(context.getApplicationContext());
        }
        return instance;
    }
}
