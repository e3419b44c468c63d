package com.google.android.gms.internal.measurement;

/** Stand-in for an internal class of Google Analytics for Firebase (app measurement), which no served package holds under this name: only the members app/task/TaskRunner calls. */
public class f0_2 {
    public c_2 c;

    public boolean b(b_2 event) throws v0_2 {
        return false;
    }
}
