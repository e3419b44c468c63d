package app.monetization;

import android.content.Context;

import app.billing.AppConfig;

import com.google.android.gms.internal.ads.qv;

import f.g;

import u3.m_2;

/**
 * Load callback that stores a load error, or shows a loaded rewarded ad with the reward handler
 * attached.
 */
public final class RewardedAdLoadCallback extends f4.b_2 {
    public final RewardedAdController controller;
    public final g runner;
    public final AppConfig premiumManager;
    public final Context context;

    public RewardedAdLoadCallback(RewardedAdController controller, g runner, AppConfig premiumManager, Context context) {
        this.controller = controller;
        this.runner = runner;
        this.premiumManager = premiumManager;
        this.context = context;
    }

    @Override
    public final void b(m_2 loadAdError) {
        // The error is only recorded here and nothing is retried.
        controller.loadAdError = loadAdError;
    }

    @Override
    public final void d(Object obj) {
        qv rewardedAd = (qv) obj;
        g9.g.e(rewardedAd, "p0");
        RewardedAdController rewardedAdController = controller;
        // Only show the ad while the controller is still attached.
        if (rewardedAdController.q()) {
            // Kind 0 selects the branch that adds reward days to the stored count and shows the
            // granted toast.
            MultiTaskCallback rewardCallback = new MultiTaskCallback(premiumManager, rewardedAdController, context, 0);
            rewardedAd.b(runner, rewardCallback);
            rewardedAdController.O(false, false);
        }
    }
}
