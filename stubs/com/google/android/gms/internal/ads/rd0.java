package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for an internal class of Google Mobile Ads, which is not served here: only the members app/task/TaskRunner calls. */
public class rd0 {
    public final Map a = new ConcurrentHashMap<>();

    public void a(Map params, boolean immediate) {
    }
}
