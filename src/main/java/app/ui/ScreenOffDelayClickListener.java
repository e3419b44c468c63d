/*
 * Maps a tap on one of the four delay rows to a delay value and applies it through selectDelay
 * with notify set, so every tap saves the value and goes through the ad path.
 */
package app.ui;

import android.view.View;

import app.billing.AppConfig;

public final class ScreenOffDelayClickListener implements View.OnClickListener {

    public final int action;
    public final ScreenOffDelayFragment screenOffDialog;
    public final AppConfig premiumPrefs;

    public ScreenOffDelayClickListener(ScreenOffDelayFragment screenOffDialog, AppConfig premiumPrefs, int action) {
        this.action = action;
        this.screenOffDialog = screenOffDialog;
        this.premiumPrefs = premiumPrefs;
    }

    @Override
    public final void onClick(View v) {
        // Actions 0 to 2 give delays 1 to 3; action 3 and any other value fall through to 5,
        // matching the fourth row.
        switch (action) {
            case 0:
                AppConfig prefs = this.premiumPrefs;
                screenOffDialog.selectDelay(prefs, 1, true);
                break;
            case 1:
                screenOffDialog.selectDelay(this.premiumPrefs, 2, true);
                break;
            case 2:
                screenOffDialog.selectDelay(this.premiumPrefs, 3, true);
                break;
            default:
                screenOffDialog.selectDelay(this.premiumPrefs, 5, true);
                break;
        }
    }
}
