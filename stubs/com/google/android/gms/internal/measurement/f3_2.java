package com.google.android.gms.internal.measurement;

/** Stand-in for an internal class of Google Analytics for Firebase (the event-editing script engine), which no served package holds: only the members app/support/CompatHolder calls, nothing more than lets that code compile. */
public class f3_2 {
    public static void q(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** The kind of a control-flow result (added for app/support/SwitchableHolder's rule runner); the stand-in knows none: 0. */
    public static int g(String name) {
        return 0;
    }
}
