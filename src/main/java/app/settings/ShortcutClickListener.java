/*
 * Routes a click to actions on a di0 panel, chosen by the mode fixed at construction. In every
 * mode a config at panel.z that is not premium runs panel.B, and premium users get a per-mode
 * action instead.
 */
package app.settings;

import android.view.View;

import app.billing.AppConfig;
import app.ui.NavigationAction;
import com.google.android.gms.internal.ads.di0;

/**
 * This class handles power panel item selections.
 */
public final class ShortcutClickListener implements View.OnClickListener {

    public final int mode;
    public final di0 panel;

    public ShortcutClickListener(di0 panel, int mode) {
        this.mode = mode;
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                AppConfig config = (AppConfig) panel.z;
                if (config.isPremium()) {
                    ((NavigationAction) panel.D).invoke();
                } else {
                    ((NavigationAction) panel.B).invoke();
                }
                break;
            // For premium users mode 1 does nothing.
            case 1:
                if (!((AppConfig) panel.z).isPremium()) {
                    ((NavigationAction) panel.B).invoke();
                }
                break;
            case 2:
                // Premium users are split further by panel.w: false runs panel.C and true runs
                // panel.E.
                if (!((AppConfig) panel.z).isPremium()) {
                    ((NavigationAction) panel.B).invoke();
                } else if (!panel.w) {
                    ((NavigationAction) panel.C).invoke();
                } else {
                    ((NavigationAction) panel.E).invoke();
                }
                break;
            case 3:
                if (((AppConfig) panel.z).isPremium()) {
                    panel.d(0, true);
                } else {
                    ((NavigationAction) panel.B).invoke();
                }
                break;
            case 4:
                if (((AppConfig) panel.z).isPremium()) {
                    panel.b(true, true);
                } else {
                    ((NavigationAction) panel.B).invoke();
                }
                break;
            // Mode 4 and every higher mode differ only in the first argument to panel.b: true for
            // mode 4, false for anything above it.
            default:
                AppConfig configManager = (AppConfig) panel.z;
                if (configManager.isPremium()) {
                    panel.b(false, true);
                } else {
                    ((NavigationAction) panel.B).invoke();
                }
                break;
        }
    }
}
