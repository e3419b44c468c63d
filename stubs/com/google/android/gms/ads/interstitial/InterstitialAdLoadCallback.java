// Stand-in for Google Mobile Ads (play-services-ads), which no served package holds. Written from the app's calls only.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
