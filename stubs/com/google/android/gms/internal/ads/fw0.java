package com.google.android.gms.internal.ads;

/** Stand-in for the builder of hw0 (see hw0). */
public final class fw0 extends dn1 {
    public fw0(hw0 source) {
        this.x = source;
    }
}
