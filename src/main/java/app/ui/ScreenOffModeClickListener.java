package app.ui;

import android.os.Bundle;
import android.view.View;

import app.billing.AppConfig;
import app.settings.AnimationType;

/**
 * Actions 0 to 3 apply NONE, FADE, SLIDE_UP or SLIDE_DOWN directly. Action 4 applies SLIDE_IN,
 * action 5 applies BREEZE, and any other action applies ZOOM, but only when the fragment's prefs
 * report the reward as unlocked.
 */
public final class ScreenOffModeClickListener implements View.OnClickListener {

    public final int action;
    public final SliderAnimationFragment screenOffModeDialog;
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
                screenOffModeDialog.applyAnimation(premiumPrefs, none, true);
                break;
            case 1:
                AnimationType fade = AnimationType.FADE;
                screenOffModeDialog.applyAnimation(premiumPrefs, fade, true);
                break;
            case 2:
                AnimationType slideUp = AnimationType.SLIDE_UP;
                screenOffModeDialog.applyAnimation(premiumPrefs, slideUp, true);
                break;
            case 3:
                AnimationType slideDown = AnimationType.SLIDE_DOWN;
                screenOffModeDialog.applyAnimation(premiumPrefs, slideDown, true);
                break;
            case 4:
                SliderAnimationFragment fragment = screenOffModeDialog;
                // Unlocking is checked on the fragment's prefs, while the animation is saved
                // through this listener's premiumPrefs. Null fragment prefs count as locked.
                AppConfig prefs = fragment.prefs;
                if (prefs != null && prefs.isRewardUnlocked()) {
                    AnimationType slideIn = AnimationType.SLIDE_IN;
                    fragment.applyAnimation(premiumPrefs, slideIn, true);
                } else {
                    // When locked, k().R() runs first. Then b0_2.g receives the fragment with
                    // showRewardedIntroDialog set to true instead of the animation being applied.
                    Bundle args = new Bundle();
                    args.putBoolean("showRewardedIntroDialog", true);
                    fragment.k().R();
                    androidx.fragment.app.b0_2.g(fragment, args);
                }
                break;
            case 5:
                SliderAnimationFragment fragment2 = screenOffModeDialog;
                AppConfig prefs2 = fragment2.prefs;
                if (prefs2 != null && prefs2.isRewardUnlocked()) {
                    AnimationType breeze = AnimationType.BREEZE;
                    fragment2.applyAnimation(premiumPrefs, breeze, true);
                } else {
                    Bundle args = new Bundle();
                    args.putBoolean("showRewardedIntroDialog", true);
                    fragment2.k().R();
                    androidx.fragment.app.b0_2.g(fragment2, args);
                }
                break;
            default:
                SliderAnimationFragment fragment3 = screenOffModeDialog;
                AppConfig prefs3 = fragment3.prefs;
                if (prefs3 != null && prefs3.isRewardUnlocked()) {
                    AnimationType zoom = AnimationType.ZOOM;
                    fragment3.applyAnimation(premiumPrefs, zoom, true);
                } else {
                    Bundle args = new Bundle();
                    args.putBoolean("showRewardedIntroDialog", true);
                    fragment3.k().R();
                    androidx.fragment.app.b0_2.g(fragment3, args);
                }
                break;
        }
    }
}
