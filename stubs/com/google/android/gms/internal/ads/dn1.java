package com.google.android.gms.internal.ads;

/** Stand-in for the Google Mobile Ads internal message builder base (see hw0). */
public abstract class dn1 {
    public Object x;

    /** Makes x this builder's own copy before it is changed. */
    public void b() {
        hw0 source = (hw0) x;
        hw0 copy = new hw0();
        copy.entries.putAll(source.entries);
        x = copy;
    }

    /** The built record. */
    public Object d() {
        return x;
    }
}
