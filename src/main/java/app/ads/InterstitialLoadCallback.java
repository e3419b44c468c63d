/*
 * Writes the outcome of the load requested by AdManager.showAd back into AdManager's static
 * fields.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public InterstitialLoadCallback() {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadError) {
        AdManager.state = AdState.START;
        // After a failure adCount drops to 10, so another load from START waits until the count
        // climbs back to 19.
        AdManager.adCount = 10;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        AdManager.state = AdState.LOADED_ADMOB;
        AdManager.interstitial = interstitialAd;
    }
}
