package com.google.android.gms.internal.measurement;

/** Stand-in for an internal class of Google Analytics for Firebase (app measurement), which no served package holds under this name: only the members app/task/TaskRunner calls. */
public class c2_2 {
    public boolean y;
    public Object x = new d2_2();

    public void f() {
    }

    public void i(f2_2 param) {
        ((d2_2) x).params.add(param);
    }

    public Object d() {
        return x;
    }
}
