package com.google.android.gms.internal.ads;

import android.util.Log;

/** The app's error report for a caught exception that the caller goes on from: logs it. */
public final class lu1 {
    private lu1() {
    }

    public static void r(Throwable throwable) {
        Log.w("VolumeButton", throwable);
    }
}
