package com.google.android.gms.internal.measurement;

/** Stand-in for a library internal that app/support/SwitchableHolder (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (Firebase Analytics script engine: a control-flow result) */
public class h_2 extends o_2 {
    public String w;
}
