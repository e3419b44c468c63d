/*
 * Reacts to a rewarded interstitial load. A failure is only recorded on the controller. A loaded
 * ad is shown with a kind-0 MultiTaskCallback that grants the reward, and the controller is then
 * dismissed.
 */
package app.monetization;

import android.content.Context;

import app.billing.AppConfig;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;


import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final RewardedAdController controller;
    public final FragmentActivity runner;
    public final AppConfig premiumManager;
    public final Context context;

    public RewardedAdLoadCallback(RewardedAdController controller, FragmentActivity runner, AppConfig premiumManager, Context context) {
        this.controller = controller;
        this.runner = runner;
        this.premiumManager = premiumManager;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Only the error is recorded; no retry or dismissal happens here.
        controller.loadAdError = loadAdError;
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd rewardedAd) {
        Intrinsics.checkNotNullParameter(rewardedAd, "p0");
        RewardedAdController rewardedAdController = controller;
        // Only show the ad while the controller is still attached.
        if (rewardedAdController.isAdded()) {
            // The slot order matches case 0 of onUserEarnedReward: prefs, controller, context.
            MultiTaskCallback rewardCallback = new MultiTaskCallback(premiumManager, rewardedAdController, context, 0);
            rewardedAd.show(runner, rewardCallback);
            // Dismissal follows the show call. When the controller is not added, the ad is not
            // shown and the controller is left open.
            rewardedAdController.dismiss();
        }
    }
}
