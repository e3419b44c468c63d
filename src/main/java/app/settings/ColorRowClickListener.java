/*
 * Opens a selector on a ColorRowHost for one color row, pairing it with a ToggleSettingListener
 * whose kind comes from this listener's mode.
 */
package app.settings;

import android.view.View;

import app.support.ColorItemBinding;
import app.support.ColorRowHost;

/**
 * This class handles color row clicks by opening a selector on the host.
 */
public final class ColorRowClickListener implements View.OnClickListener {

    public final int mode;
    public final ColorRowHost panel;
    public final ColorItemBinding row;

    public ColorRowClickListener(ColorRowHost panel, ColorItemBinding row, int mode) {
        this.mode = mode;
        this.panel = panel;
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        // Modes map to listener kinds offset by one: mode 0 gives kind 1, mode 1 gives kind 2, and
        // any other mode gives kind 0. The host and row are the same in every branch; only the
        // kind differs.
        switch (mode) {
            case 0:
                ColorRowHost host1 = panel;
                ToggleSettingListener listener1 = new ToggleSettingListener(host1, 1);
                host1.showSelector(row, listener1);
                break;
            case 1:
                ColorRowHost host2 = panel;
                ToggleSettingListener listener2 = new ToggleSettingListener(host2, 2);
                host2.showSelector(row, listener2);
                break;
            default:
                ColorRowHost host3 = panel;
                ToggleSettingListener listener3 = new ToggleSettingListener(host3, 0);
                host3.showSelector(row, listener3);
                break;
        }
    }
}
