package com.google.android.gms.internal.play_billing;

/** Stand-in for a library internal that app/support/SwitchableHolder (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (Play Billing: an event's flags) */
public class o3_2 {
    public boolean flag;

    public m3_2 l() {
        o3_2 copy = new o3_2();
        copy.flag = flag;
        return new m3_2(copy);
    }

    public static void q(o3_2 message, boolean flag) {
        message.flag = flag;
    }
}
