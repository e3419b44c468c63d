// Stand-in for Google Mobile Ads (play-services-ads), which no served package holds. Written from the app's calls only.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Delivers the failed load on the main thread, later, as a real load would. */
public final class StandInLoads {
    private StandInLoads() {
    }

    public static void failLater(final AdLoadCallback<?> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(LoadAdError.networkError());
            }
        });
    }
}
