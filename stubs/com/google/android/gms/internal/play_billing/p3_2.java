package com.google.android.gms.internal.play_billing;

/** Stand-in for a library internal that app/support/SwitchableHolder (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (Play Billing: the builder of the billing log event q3_2) */
public class p3_2 extends p1_2 {
    public p3_2(q3_2 message) {
        super(message);
    }

    public void d(j3_2 logContext) {
        ((q3_2) x).context = logContext;
    }
}
