package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.PowerManager;

import app.ads.AutoStartHelper;

/**
 * Posted by AutoStartHelper.openPermissionSettings while the user is in a system settings screen: checks
 * every second whether the permission of that type is granted now, and then brings the app's screen back.
 */
public final class ky implements Runnable {
    public final int type;
    public final Context context;
    public final Class activityClass;
    public final Handler handler;

    public ky(int type, Context context, Class activityClass, Handler handler) {
        this.type = type;
        this.context = context;
        this.activityClass = activityClass;
        this.handler = handler;
    }

    @Override
    public final void run() {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (AutoStartHelper.isPermissionGranted(type, context, powerManager, true)) {
            context.startActivity(new Intent(context, activityClass)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        } else {
            handler.postDelayed(this, 1000L);
        }
    }
}
