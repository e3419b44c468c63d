/*
 * Calls MobileAdsHelper.restartService either on a custom restartService broadcast or on boot
 * completion within the first fifteen minutes of uptime.
 */
package com.garverio.volumnbutton.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import services.MobileAdsHelper;

public final class BootReceiver extends BroadcastReceiver {

    /**
     * 15 × 60 × 1000 = 900,000 ms, compared against SystemClock.uptimeMillis, which stops counting
     * during deep sleep.
     */
    public final long bootWindowMillis = 15 * 60 * 1000;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            if (action != null) {
                // Switching on the hash and then checking equals keeps a colliding string from
                // matching.
                switch (action.hashCode()) {
                    case 481665446:
                        if (action.equals("restartService")) {
                            MobileAdsHelper.restartService(context);
                            return;
                        }
                        break;

                    case 798292259:
                        if (action.equals("android.intent.action.BOOT_COMPLETED")) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // Example: 600,000 ms of uptime triggers the restart, while 1,200,000
                            // ms does nothing.
                            if (uptimeMillis <= bootWindowMillis) {
                                MobileAdsHelper.restartService(context);
                            }
                        }
                        break;
                }
            }
        }
    }
}
