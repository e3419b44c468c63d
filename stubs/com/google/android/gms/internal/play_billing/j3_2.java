package com.google.android.gms.internal.play_billing;

/** Stand-in for a library internal that app/support/SwitchableHolder (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (Play Billing: the log context) */
public class j3_2 {
    public int step;
    public long duration;

    public i3_2 l() {
        j3_2 copy = new j3_2();
        copy.step = step;
        copy.duration = duration;
        return new i3_2(copy);
    }

    public static void C(j3_2 context, int step) {
        context.step = step;
    }

    public static void E(j3_2 context, long duration) {
        context.duration = duration;
    }
}
