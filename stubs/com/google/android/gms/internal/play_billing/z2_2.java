package com.google.android.gms.internal.play_billing;

/** Stand-in for a library internal that app/support/SwitchableHolder (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (Play Billing: a billing event log entry) */
public class z2_2 {
    public o3_2 flags = new o3_2();

    public y2_2 l() {
        z2_2 copy = new z2_2();
        copy.flags = flags;
        return new y2_2(copy);
    }

    public o3_2 u() {
        return flags;
    }

    public static void p(z2_2 event, o3_2 flags) {
        event.flags = flags;
    }
}
