package com.google.android.gms.internal.measurement;

import app.support.ColorRowHost;
import java.util.ArrayList;

/** Stand-in for an internal class of Google Analytics for Firebase (the event-editing script engine), which no served package holds: only the members app/support/CompatHolder calls, nothing more than lets that code compile. */
public class t_2 {
    public final int kind;
    public final ArrayList a = new ArrayList<>();

    public t_2(int kind) {
        this.kind = kind;
    }

    public o_2 a(String name, ColorRowHost scope, ArrayList args) {
        throw new IllegalArgumentException("Command not supported: " + name);
    }
}
