package app.ui;

import android.view.View;

import app.ads.AdManager;
import androidx.fragment.app.FragmentActivity;

/**
 * Action 0 pops the back stack of the dialog. Any other action counts an ad trigger and shows an ad with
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
                proximityDialog.getParentFragmentManager().popBackStack();
                break;
            default:
                // The counter is bumped even when no activity is attached and no ad is shown.
                AdManager.adCount++;
                androidx.fragment.app.Fragment fragment = proximityDialog;
                FragmentActivity activity = fragment.getActivity();
                if (activity == null) return;
                AdManager.showAd(activity, new androidx.fragment.app.a0_2(3, fragment));
                break;
        }
    }
}
