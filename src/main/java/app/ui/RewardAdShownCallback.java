/*
 * Full-screen callback for the rewarded ad. When the ad is dismissed, it re-enables the watch-ad
 * text and resets it to the reward-days label from PremiumFragment.formatRewardDays. The binding
 * is captured at construction, so the callback updates those views directly, not through the
 * fragment.
 */
package app.ui;

import android.content.Context;
import android.widget.TextView;

import app.support.AdViewState;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardAdShownCallback extends FullScreenContentCallback {
    public final Context context;
    public final AdViewState binding;

    public RewardAdShownCallback(AdViewState adViewState, PremiumFragment premiumFragment, Context context) {
        this.binding = adViewState;
        this.context = context;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        ((TextView) this.binding.watchAdText).setEnabled(true);
        ((TextView) this.binding.watchAdText).setText(PremiumFragment.formatRewardDays(this.context));
    }
}
