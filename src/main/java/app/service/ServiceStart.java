package app.service;

import android.content.Context;

import com.google.android.gms.internal.ads.zn1;

/**
 * Tells the running service that the premium state or the try-by-ad days changed, so it re-reads them and unlocks
 * or relocks its features (the service's "updateTryByAdDays" broadcast).
 */
public final class ServiceStart {
    private ServiceStart() {
    }

    public static void start(Context context) {
        zn1.q(context, "com.garverio.volumnbutton.updateTryByAdDays");
    }
}
