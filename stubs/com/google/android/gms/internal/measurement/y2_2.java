package com.google.android.gms.internal.measurement;

import android.net.Uri;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for an internal class of Google Play services (the Gservices settings cache), which no served package holds: only the members app/support/CompatHolder calls. */
public class y2_2 {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean d = new AtomicBoolean();
    public static HashMap e;
    public static final HashMap f = new HashMap<>();
    public static final HashMap g = new HashMap<>();
    public static final HashMap h = new HashMap<>();
    public static final HashMap i = new HashMap<>();
    public static Object j;
    public static final String[] k = new String[0];

    public static synchronized void a(Object version, String key, String value) {
        if (version == j) {
            e.put(key, value);
        }
    }
}
