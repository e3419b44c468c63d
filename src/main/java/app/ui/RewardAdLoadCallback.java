/*
 * Handles the result of loading a rewarded ad on the premium screen. On success it attaches a
 * RewardAdShownCallback and shows the ad with the fragment's tryByAdObserver as the reward
 * listener. On failure it re-enables the watch-ad text as a reload prompt and maps the error code
 * to a toast. For code 3 it instead grants the remotely configured reward days, saves the new
 * count, updates the premium analytics property and starts the service. Every failure is also
 * logged as an analytics event.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.garverio.volumnbutton.R;

import app.billing.AnalyticsHelper;
import app.billing.AppConfig;
import app.billing.Booleans;
import app.billing.RemoteConfig;
import app.monetization.MultiTaskCallback;
import app.service.ServiceStart;
import app.support.AdViewState;

public final class RewardAdLoadCallback extends RewardedAdLoadCallback {
    public final AdViewState binding;
    public final Context context;
    public final androidx.fragment.app.FragmentActivity activity;
    public final PremiumFragment owner;

    public RewardAdLoadCallback(PremiumFragment premiumFragment, AdViewState adViewState, Context context, androidx.fragment.app.FragmentActivity activity) {
        this.owner = premiumFragment;
        this.binding = adViewState;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        ((TextView) this.binding.watchAdText).setEnabled(true);
        ((TextView) this.binding.watchAdText).setText(this.context.getString(R.string.premium_flow_reload_ad));
        // The message stays empty for codes other than 0 to 3, and an empty message shows no
        // toast.
        String message = "";
        int i = error.getCode();
        if (i == 1 || i == 2) {
            message = this.context.getString(R.string.premium_flow_network_error);
        } else if (i == 3) {
            // no ad available: grant the reward days anyway
            int i2 = (int) RemoteConfig.getLong("video_ad_reward_days", 15L);
            // The reward comes from remote config and defaults to 15. Zero or a negative value
            // grants nothing and shows the no-ad error instead.
            if (i2 > 0) {
                message = this.context.getString(R.string.premium_flow_reward_granted, Integer.valueOf(i2));
                PremiumFragment premiumFragment = this.owner;
                // For example, a count of 10 with 15 reward days becomes 25, which is shown and
                // then saved.
                int tryByAdCount = premiumFragment.tryByAdCount + i2;
                premiumFragment.tryByAdCount = tryByAdCount;
                ((TextView) this.binding.tryByAdCountText).setText(this.context.getString(R.string.integer, new Object[]{Integer.valueOf(tryByAdCount)}));
                AppConfig appConfig = this.owner.premiumPrefs;
                if (appConfig != null) {
                    appConfig.setTryByAdCount(this.owner.tryByAdCount);
                }
                AppConfig appConfig2 = this.owner.premiumPrefs;
                // Like the purchase path, the property is read from the stored config's isActive,
                // and it is null when no prefs exist.
                AnalyticsHelper.setUserProperty("isPremiumUser", appConfig2 != null ? Booleans.toText(appConfig2.isActive()) : null);
                ServiceStart.start(this.context);
            } else {
                message = this.context.getString(R.string.premium_flow_no_ad_error);
            }
        } else if (i == 0) {
            message = this.context.getString(R.string.premium_flow_internal_error);
        }
        // isBlank also keeps a message made only of whitespace from being toasted.
        if (!kotlin.text.StringsKt.isBlank(message)) {
            Toast.makeText(this.context, message, Toast.LENGTH_LONG).show();
        }
        Bundle bundle = new Bundle();
        // The failure event is logged on every path, including the one that granted a reward.
        bundle.putString("error_reason", Booleans.describe(error));
        AnalyticsHelper.logEvent("rewarded_ad1_failed_to_load", bundle);
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        try {
            PremiumFragment owner = this.owner;
            // The dismissal callback is attached before show, so closing the ad restores the
            // watch-ad text.
            RewardAdShownCallback callback = new RewardAdShownCallback(this.binding, owner, this.context);
            rewardedAd.setFullScreenContentCallback(callback);
            MultiTaskCallback tryByAdObserver = owner.tryByAdObserver;
            // With no observer the loaded ad is never shown, and nothing else in this method
            // reacts.
            if (tryByAdObserver != null) {
                rewardedAd.show(this.activity, tryByAdObserver);
            }
        } catch (Exception e10) {
            // Errors while attaching or showing are printed only; the watch-ad text is left as it
            // was.
            e10.printStackTrace();
        }
    }
}
