package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;
import android.os.Handler;

/** Stand-in for an internal class of Google Play services (the Gservices settings cache), which no served package holds: only the members app/support/CompatHolder calls. */
public class x2_2 extends ContentObserver {
    public x2_2(Handler handler, int kind) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange) {
        y2_2.d.set(true);
    }
}
