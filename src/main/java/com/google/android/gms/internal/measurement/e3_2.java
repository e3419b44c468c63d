package com.google.android.gms.internal.measurement;

/**
 * App holder of two values (its name is a leftover of shrinking, not a Play services class).
 * Main2Fragment keeps the main action bar in it (kind 5): x = drawer toggle ImageView,
 * y = premium icon binding.
 */
public final class e3_2 {
    public final int kind;
    public Object x;
    public Object y;

    public e3_2(Object x, Object y, int kind, boolean unused) {
        this.kind = kind;
        this.x = x;
        this.y = y;
    }
}
