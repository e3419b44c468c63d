package app.monetization;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.garverio.volumnbutton.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import app.billing.AppConfig;
import app.billing.RemoteConfig;
import app.ui.NavigationAction;

/**
 * The rewarded-interstitial intro dialog ("RewardedInterstitialIntroDialog"), shown by the main screen when a free
 * user reaches a premium-only choice. While it is up, a rewarded interstitial loads; once loaded it is shown (only if
 * the dialog is still up), its reward adds rewardDays try-by-ad days (MultiTaskCallback kind 0) and the dialog
 * closes. A failed load is only recorded in loadAdError. The dialog's own button opens the premium screen (callback).
 */
public final class RewardedAdController extends DialogFragment {
    public NavigationAction callback;
    public LoadAdError loadAdError;
    public int rewardDays;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.rewardDays = Math.max((int) RemoteConfig.getLong("rewarded_interstitial_days", 3L), 1);
        FragmentActivity activity = getActivity();
        Context context = getContext();
        if (activity != null && context != null) {
            AppConfig appConfig = (AppConfig) AppConfig.holder.getInstance(context);
            RewardedInterstitialAd.load(context, context.getString(R.string.admob_ad_rewarded_interstitial),
                    new AdRequest.Builder().build(), new RewardedAdLoadCallback(this, activity, appConfig, context.getApplicationContext()));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        return new AlertDialog.Builder(context)
                .setTitle(R.string.rewarded_intro_title)
                .setMessage(context.getString(R.string.rewarded_intro_message, this.rewardDays))
                .setPositiveButton(R.string.rewarded_intro_premium, (dialog, which) -> {
                    NavigationAction action = this.callback;
                    if (action != null) {
                        action.invoke();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
