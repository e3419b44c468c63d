package com.google.android.gms.internal.play_billing;

/** Stand-in for a library internal that app/support/SwitchableHolder (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (Play Billing: the billing log event that is sent) */
public class q3_2 {
    public j3_2 context;
    public Object entry;

    public static p3_2 q() {
        return new p3_2(new q3_2());
    }

    public static void t(q3_2 event, f3_2 entry) {
        event.entry = entry;
    }

    public static void v(q3_2 event, t3_2 entry) {
        event.entry = entry;
    }

    public static void p(q3_2 event, u3_2 entry) {
        event.entry = entry;
    }

    public static void r(q3_2 event, z2_2 entry) {
        event.entry = entry;
    }

    public static void s(q3_2 event, c3_2 entry) {
        event.entry = entry;
    }
}
