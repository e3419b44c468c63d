/*
 * Applies a screen-off animation chosen in SliderAnimationFragment, picked by action index.
 * Actions 0 to 3 apply NONE, FADE, SLIDE_UP or SLIDE_DOWN without any check. Action 4, action 5
 * and every other value (ZOOM) require premium; when it is missing, they close the dialog and send
 * a fragment result instead.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import app.billing.AppConfig;
import app.config.AnimationType;

public final class ScreenOffModeClickListener implements View.OnClickListener {

    public final int action;
    public final SliderAnimationFragment screenOffModeDialog;
    /**
     * Passed to selectAnimation; the premium gate reads the fragment's own prefs field, not this
     * one.
     */
    public final AppConfig premiumPrefs;

    public ScreenOffModeClickListener(SliderAnimationFragment screenOffModeDialog, AppConfig premiumPrefs, int action) {
        this.action = action;
        this.screenOffModeDialog = screenOffModeDialog;
        this.premiumPrefs = premiumPrefs;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AnimationType none = AnimationType.NONE;
                screenOffModeDialog.selectAnimation(premiumPrefs, none, true);
                break;
            case 1:
                AnimationType fade = AnimationType.FADE;
                screenOffModeDialog.selectAnimation(premiumPrefs, fade, true);
                break;
            case 2:
                AnimationType slideUp = AnimationType.SLIDE_UP;
                screenOffModeDialog.selectAnimation(premiumPrefs, slideUp, true);
                break;
            case 3:
                AnimationType slideDown = AnimationType.SLIDE_DOWN;
                screenOffModeDialog.selectAnimation(premiumPrefs, slideDown, true);
                break;
            case 4:
                // A null prefs on the fragment counts as not premium and takes the locked path.
                SliderAnimationFragment fragment = screenOffModeDialog;
                AppConfig prefs = fragment.prefs;
                if (prefs != null && prefs.isPremium()) {
                    AnimationType slideIn = AnimationType.SLIDE_IN;
                    fragment.selectAnimation(premiumPrefs, slideIn, true);
                } else {
                    // When locked, the dialog is popped first. Then the main screen gets the fragment result
                    // showRewardedIntroDialog = true instead of the animation being applied.
                    Bundle args = new Bundle();
                    args.putBoolean("showRewardedIntroDialog", true);
                    // popBackStack only enqueues the pop, so the fragment is still attached and
                    // getParentFragmentManager() returns the same manager for the
                    // setFragmentResult that follows.
                    fragment.getParentFragmentManager().popBackStack();
                    fragment.getParentFragmentManager().setFragmentResult("fragmentResult", args);
                }
                break;
            case 5:
                // Same gate and locked result as action 4, with BREEZE as the premium choice.
                SliderAnimationFragment fragment2 = screenOffModeDialog;
                AppConfig prefs2 = fragment2.prefs;
                if (prefs2 != null && prefs2.isPremium()) {
                    AnimationType breeze = AnimationType.BREEZE;
                    fragment2.selectAnimation(premiumPrefs, breeze, true);
                } else {
                    Bundle args = new Bundle();
                    args.putBoolean("showRewardedIntroDialog", true);
                    fragment2.getParentFragmentManager().popBackStack();
                    fragment2.getParentFragmentManager().setFragmentResult("fragmentResult", args);
                }
                break;
            // Any index above 5 lands here and is gated like actions 4 and 5, with ZOOM as the
            // premium choice.
            default:
                SliderAnimationFragment fragment3 = screenOffModeDialog;
                AppConfig prefs3 = fragment3.prefs;
                if (prefs3 != null && prefs3.isPremium()) {
                    AnimationType zoom = AnimationType.ZOOM;
                    fragment3.selectAnimation(premiumPrefs, zoom, true);
                } else {
                    Bundle args = new Bundle();
                    args.putBoolean("showRewardedIntroDialog", true);
                    fragment3.getParentFragmentManager().popBackStack();
                    fragment3.getParentFragmentManager().setFragmentResult("fragmentResult", args);
                }
                break;
        }
    }
}
