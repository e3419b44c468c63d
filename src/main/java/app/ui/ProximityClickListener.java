package app.ui;

import android.view.View;

import app.ads.AdManager;
import app.base.AdCallbackRunner;

/**
 * Action 0 calls k().R() on the dialog. Any other action counts an ad trigger and shows an ad with
 * the dialog as the callback target.
 */
public final class ProximityClickListener implements View.OnClickListener {

    public final int action;
    public final ProximityUseCaseFragment proximityDialog;

    public ProximityClickListener(ProximityUseCaseFragment proximityDialog, int action) {
        this.action = action;
        this.proximityDialog = proximityDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                proximityDialog.k().R();
                break;
            default:
                // The counter is bumped even when no activity is attached and no ad is shown.
                AdManager.adCount++;
                androidx.fragment.app.w_2 fragment = proximityDialog;
                AdCallbackRunner activity = fragment.g();
                if (activity == null) return;
                AdManager.showAd(activity, new androidx.fragment.app.a0_2(3, fragment));
                break;
        }
    }
}
