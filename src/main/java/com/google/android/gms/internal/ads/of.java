package com.google.android.gms.internal.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.volume.sensor.ProximityWakeController;
import broadcast.ServiceBroadcastHandler;

/**
 * The app's broadcast receivers under one name; kind picks the target:
 * 9 = the service's settings/system broadcasts, 10 = screen on/off for the proximity wake controller.
 */
public final class of extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public of(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 9:
                ((ServiceBroadcastHandler) target).onReceive(context, intent);
                return;
            default:
                ((ProximityWakeController) target).screenOff = Intent.ACTION_SCREEN_OFF.equals(intent.getAction());
        }
    }
}
