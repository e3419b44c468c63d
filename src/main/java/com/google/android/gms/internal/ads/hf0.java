package com.google.android.gms.internal.ads;

import com.garverio.volumnbutton.activity.Main5Activity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * The main screen's banner listener: once the banner has loaded or failed, the loading shimmer goes (before the
 * fallback deadline Main5Activity posted).
 */
public final class hf0 extends AdListener {
    public final Main5Activity activity;

    public hf0(Main5Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        activity.onShimmerRemoved();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.onShimmerRemoved();
    }
}
