package com.google.android.gms.internal.play_billing;

/** Stand-in for a library internal that app/support/SwitchableHolder (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (Play Billing: the builder of j3_2) */
public class i3_2 extends p1_2 {
    public i3_2(j3_2 message) {
        super(message);
    }
}
