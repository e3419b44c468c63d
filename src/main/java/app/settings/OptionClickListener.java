/*
 * Handles a click on one of six options of a PowerButtonController, chosen by the index fixed at
 * construction. It routes to the panel's permission request, its paywall, or one of its two
 * setters, and every setter call passes save set to true so the choice is stored and the event bus
 * is told.
 */
package app.settings;

import android.view.View;

import app.ui.NavigationAction;
import app.billing.AppConfig;

/**
 * This class handles PowerButtonController option selection.
 */
public final class OptionClickListener implements View.OnClickListener {

    public final int index;
    public final PowerButtonController panel;

    public OptionClickListener(PowerButtonController panel, int index) {
        this.index = index;
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        // While accessibilityGranted is false, every option only runs permissionRequest. Index
        // 0 does nothing else, 1 to 3 pick a long-press action, and 4 and 5 pick the button position.
        switch (index) {
            case 0:
                if (!panel.accessibilityGranted) {
                    ((NavigationAction) panel.permissionRequest).invoke();
                }
                break;
            case 1:
                if (!panel.accessibilityGranted) {
                    ((NavigationAction) panel.permissionRequest).invoke();
                } else {
                    AppConfig config = (AppConfig) panel.configManager;
                    // Non-premium users get paywall instead of a change. Options 4 and 5
                    // have no premium check.
                    if (!config.isPremium()) {
                        ((NavigationAction) panel.paywall).invoke();
                    } else {
                        // Tapping a row that is already selected passes 0 and clears the action.
                        // Example: an unselected row 1 stores 1, and a second tap, now on a
                        // selected row, stores 0. The selection itself comes from
                        // setPowerLongPressAction, which marks the row whose number equals the
                        // value.
                        panel.setPowerLongPressAction(!view.isSelected() ? 1 : 0, true);
                    }
                }
                break;
            case 2:
                if (!panel.accessibilityGranted) {
                    ((NavigationAction) panel.permissionRequest).invoke();
                } else {
                    AppConfig config2 = (AppConfig) panel.configManager;
                    if (!config2.isPremium()) {
                        ((NavigationAction) panel.paywall).invoke();
                    } else {
                        panel.setPowerLongPressAction(!view.isSelected() ? 2 : 0, true);
                    }
                }
                break;
            case 3:
                if (!panel.accessibilityGranted) {
                    ((NavigationAction) panel.permissionRequest).invoke();
                } else {
                    AppConfig config3 = (AppConfig) panel.configManager;
                    if (!config3.isPremium()) {
                        ((NavigationAction) panel.paywall).invoke();
                    } else {
                        panel.setPowerLongPressAction(!view.isSelected() ? 3 : 0, true);
                    }
                }
                break;
            case 4:
                if (!panel.accessibilityGranted) {
                    ((NavigationAction) panel.permissionRequest).invoke();
                } else {
                    // Position rows do not toggle: option 4 always stores false (above) and option
                    // 5 true (below), whatever is selected now.
                    panel.setPowerButtonBelow(false, true);
                }
                break;
            // Any index above 4, not only 5, reaches this branch.
            default:
                if (!panel.accessibilityGranted) {
                    ((NavigationAction) panel.permissionRequest).invoke();
                } else {
                    panel.setPowerButtonBelow(true, true);
                }
                break;
        }
    }
}
