/*
 * Forwards a click to one of two tasks on a ShortcutHost: mode 0 runs the launch action and any
 * other mode runs the power-manager check.
 */
package app.settings;

import android.view.View;

import shortcut.ShortcutHost;
import app.ui.ActivityLaunchAction;
import app.ui.PowerManagerCheckTask;

/**
 * This class handles host actions for invoking launch or check tasks.
 */
public final class HostClickListener implements View.OnClickListener {

    public final int mode;
    public final ShortcutHost host;

    public HostClickListener(ShortcutHost host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ((ActivityLaunchAction) host.launch).invoke();
                break;
            // Unknown modes are not rejected; they all run the check.
            default:
                ((PowerManagerCheckTask) host.check).invoke();
                break;
        }
    }
}
