package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for a library internal that app/support/SwitchableHolder (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (Play Billing: an immutable product list) */
public class r_2 extends ArrayList {
    public static final p_2 x = new p_2();

    public r_2() {
    }

    public r_2(Collection items) {
        super(items);
    }

    public static r_2 m(Collection items) {
        return new r_2(items);
    }
}
