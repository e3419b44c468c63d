package app.volume;

import android.content.Intent;

import com.garverio.volumnbutton.service.ServiceAssistiveVolume;

/**
 * Bridge from the service's helpers (keyboard tracking, proximity, darkness slider) back to the
 * service. Keyboard changes are announced with the service's own keyboardShown / keyboardHidden
 * actions, which its receiver turns into hiding or showing the buttons.
 */
public final class ConfigHolder {
    public final ServiceAssistiveVolume service;

    public ConfigHolder(ServiceAssistiveVolume service) {
        this.service = service;
    }

    public final void onKeyboardShown() {
        service.sendBroadcast(new Intent("com.garverio.volumnbutton.keyboardShown").setPackage(service.getPackageName()));
    }

    public final void onKeyboardHidden() {
        // Cleared here, so later events without an input-method window do not report it again.
        if (service.volumeMonitor != null) {
            service.volumeMonitor.keyboardVisible = false;
        }
        service.sendBroadcast(new Intent("com.garverio.volumnbutton.keyboardHidden").setPackage(service.getPackageName()));
    }
}
