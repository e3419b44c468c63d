package com.google.android.gms.internal.measurement;

import java.util.Map;

/** Stand-in for an internal class of Google Analytics for Firebase (app measurement), which no served package holds under this name: only the members app/task/TaskRunner calls. */
public class b_2 {
    public final String a;
    public final long timestamp;
    public final Map params;

    public b_2(String name, long timestamp, Map params) {
        this.a = name;
        this.timestamp = timestamp;
        this.params = params;
    }

    /** A copy of this entry (added for app/support/SwitchableHolder's rule runner). */
    @Override
    public b_2 clone() {
        return new b_2(a, timestamp, params == null ? null : new java.util.HashMap(params));
    }
}
