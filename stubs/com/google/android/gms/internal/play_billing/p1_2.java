package com.google.android.gms.internal.play_billing;

/** Stand-in for a library internal that app/support/SwitchableHolder (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (Play Billing: a log-message builder; x is the message being built) */
public class p1_2 {
    public Object x;

    public p1_2(Object message) {
        this.x = message;
    }

    /** Makes x this builder's own copy before a change. */
    public void c() {
    }

    /** The built message. */
    public Object a() {
        return x;
    }
}
