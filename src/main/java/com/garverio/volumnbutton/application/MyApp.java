package com.garverio.volumnbutton.application;

import android.os.Build;
import android.util.DisplayMetrics;

import base.BaseApplication;
import com.google.firebase.FirebaseApp;

public class MyApp extends BaseApplication {
    /**
     * The maximum index of each volume stream (AudioManager.getStreamMaxVolume), written by the service (all five)
     * and the automations list (music, ring, call): defaultLimit = music (3), minSeconds = ring (2), maxSeconds = notification (5), loopCount = call (0),
     * retryCount = bluetooth call (6). 15 until read.
     */
    public static int defaultLimit = 15;

    /**
     * These flags are fixed when the class loads and never change during the process.
     */
    public static final boolean isAtLeastM = Build.VERSION.SDK_INT >= 23;
    public static final boolean isAtLeastN = Build.VERSION.SDK_INT >= 24;
    public static final boolean isAtLeastO = Build.VERSION.SDK_INT >= 26;
    public static final boolean isAtLeastP = Build.VERSION.SDK_INT >= 28;
    public static final boolean isAtLeastR = Build.VERSION.SDK_INT >= 30;
    public static final boolean isAtLeastS = Build.VERSION.SDK_INT >= 31;
    public static final boolean isAtLeastT = Build.VERSION.SDK_INT >= 33;
    public static final boolean isAtLeastU = Build.VERSION.SDK_INT >= 34;
    public static final boolean isAtLeastV = Build.VERSION.SDK_INT >= 35;
    public static int loopCount = 15;
    public static int minSeconds = 15;
    public static int maxSeconds = 15;
    public static int retryCount = 15;
    public static final int timeoutMillis = 4000;
    /** From Android 12 on, a window's alpha is limited for untrusted touches, so the panel fades its view. */
    public static final boolean useViewAlpha = isAtLeastS;
    /** Samsung and LGE are not counted as stock Android (they have their own battery/auto-start screens). */
    public static final boolean treatSamsungLgeAsStock = false;
    /** The top of the screen brightness setting. */
    public static final int brightnessMax = 255;

    public static final int maxAlpha = 255;
    public static int fortiethSize = 0;
    public static int thirtiethSize = 0;
    public static int nineteenPercentSize = 0;
    public static int onePercentSize = 0;
    public static int sizeLarge = 0;
    public static int sizeSmall = 0;
    public static int twentyDpPx = 0;

    @Override
    public final void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        // If reading the metrics throws, the size fields below stay 0.
        try {
            // Sizes are derived from the shorter side of the screen
            DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
            // Example: a 1080x2340 screen at density 2.75 gives 1080, then 55, 378, 594, 10, 205,
            // 36 and 27 for the fields below.
            int icon = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
            // This value comes from density alone and does not depend on the screen size.
            twentyDpPx = Math.round(20.0f * displayMetrics.density);
            sizeSmall = (int) (icon * 0.35d);
            sizeLarge = (int) (icon * 0.55d);
            onePercentSize = icon / 100;
            nineteenPercentSize = (int) (icon * 0.19d);
            thirtiethSize = icon / 30;
            fortiethSize = icon / 40;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
