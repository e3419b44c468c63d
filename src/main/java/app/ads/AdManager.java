/*
 * Decides, from shared static state and a counter, whether a call should finish at once, start
 * loading an interstitial, or show one already loaded. showAd moves the cycle from START to
 * LOADING, InterstitialLoadCallback then moves it to LOADED_ADMOB or back to START, and a show
 * needs adCount of at least 20 and sets SHOWING.
 */
package app.ads;

import app.callback.AdShowCallback;

import com.google.ads.mediation.d_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.garverio.volumnbutton.R;

import android.app.Activity;


import kotlin.jvm.internal.Intrinsics;

public abstract class AdManager {
    public static int adCount;
    public static boolean busy;
    public static InterstitialAd interstitial;
    public static AdState state = AdState.START;

    public static void showAd(Activity activity, AdShowCallback adShowCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // While busy is set, every request finishes immediately without reading or changing state.
        if (busy) {
            adShowCallback.onFinished();
            return;
        }
        AdState adState = state;
        if (adState == AdState.LOADED_ADMOB && adCount >= 20) {
            state = AdState.SHOWING;
            InterstitialAd interstitialAd2 = interstitial;
            if (interstitialAd2 != null) {
                d_2 contentCallback = new d_2(adShowCallback);
                interstitialAd2.setFullScreenContentCallback(contentCallback);
                interstitialAd2.show(activity);
            }
            return;
        }
        if (adState == AdState.LOADED_META && adCount >= 20) {
            state = AdState.SHOWING;
        } else if (adState != AdState.START || adCount < 19) {
            adShowCallback.onFinished();
        } else {
            state = AdState.LOADING;
            // The caller's callback finishes right after the load is requested, without waiting
            // for its result.
            InterstitialAd.load(activity, activity.getString(R.string.full_ad_id_user_action), new AdRequest.Builder().build(), new InterstitialLoadCallback());
            adShowCallback.onFinished();
        }
    }
}
