package com.google.android.gms.internal.play_billing;

/** Stand-in for a library internal that app/support/SwitchableHolder (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (Play Billing: the empty product list) */
public class v_2 extends r_2 {
    public static final v_2 A = new v_2();
}
