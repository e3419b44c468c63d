/*
 * Handles the "don't show" button of the dialog built in SettingsPanel2.showNoteDialog. It ORs its
 * flag into the stored NEVER_SHOW_SLIDER_MSG bits and then dispatches a ConfigChangedEvent(0).
 */
package app.settings;

import android.content.DialogInterface;

import app.billing.AppConfig;
import app.config.ColorKey;
import app.monetization.ConfigChangedEvent;

public final class NeverShowClickListener implements DialogInterface.OnClickListener {
    public final int flag;
    public final SettingsPanel2 panel;

    public NeverShowClickListener(SettingsPanel2 settingsPanel2, int i) {
        this.panel = settingsPanel2;
        this.flag = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        SettingsPanel2 settingsPanel2 = this.panel;
        AppConfig appConfig = settingsPanel2.configStore;
        ColorKey colorKey = ColorKey.NEVER_SHOW_SLIDER_MSG;
        // OR keeps earlier bits and makes repeats harmless: a stored 1 with flag 2 gives 3, and
        // flag 2 again still gives 3.
        appConfig.set(colorKey, Integer.valueOf(((Number) appConfig.get(colorKey, 0)).intValue() | this.flag), false);
        settingsPanel2.eventBus.invoke(new ConfigChangedEvent(0));
    }
}
