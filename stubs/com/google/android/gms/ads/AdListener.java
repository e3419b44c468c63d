// Stand-in for Google Mobile Ads (play-services-ads), which no served package holds. Written from the app's calls only.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
