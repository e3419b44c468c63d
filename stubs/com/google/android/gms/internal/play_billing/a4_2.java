package com.google.android.gms.internal.play_billing;

/** Stand-in for a library internal that app/support/TagDispatcher (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (Play Billing: the reconnection completer) */
public class a4_2 {
    public Object result;

    public void a(Object value) {
        result = value;
    }
}
