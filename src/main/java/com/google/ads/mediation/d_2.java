package com.google.ads.mediation;

import app.ads.AdManager;
import app.ads.AdState;
import app.callback.AdShowCallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The interstitial's screen callback: once the ad is closed (or cannot be shown) the gate starts over (state START,
 * no ad kept, the action count from 0) and the caller's action goes on.
 */
public final class d_2 extends FullScreenContentCallback {
    public final AdShowCallback callback;

    public d_2(AdShowCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        reset();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        reset();
    }

    private void reset() {
        AdManager.state = AdState.START;
        AdManager.interstitial = null;
        AdManager.adCount = 0;
        callback.onFinished();
    }
}
