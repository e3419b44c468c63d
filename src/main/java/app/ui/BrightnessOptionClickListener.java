/*
 * Click handler for the two brightness options. It forwards to the fragment's selectAdjustment
 * with saving turned on, using the config captured when the listener was made.
 */
package app.ui;

import android.view.View;

import app.billing.AppConfig;

public final class BrightnessOptionClickListener implements View.OnClickListener {
    public final AppConfig config;

    public final BrightnessAdjustmentFragment owner;
    public final int operation;

    public BrightnessOptionClickListener(BrightnessAdjustmentFragment brightnessAdjustmentFragment, AppConfig appConfig, int i) {
        this.operation = i;
        this.owner = brightnessAdjustmentFragment;
        this.config = appConfig;
    }

    @Override
    public final void onClick(View view) {
        // Operation 0 selects value 0; every other operation value selects 1, so only 0 and 1 are
        // ever saved from here.
        switch (this.operation) {
            case 0:
                this.owner.selectAdjustment(this.config, 0, true);
                break;
            default:
                this.owner.selectAdjustment(this.config, 1, true);
                break;
        }
    }
}
