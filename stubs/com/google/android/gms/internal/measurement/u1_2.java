package com.google.android.gms.internal.measurement;

/** Stand-in for an internal class of Google Analytics for Firebase (app measurement), which no served package holds under this name: only the members app/task/TaskRunner calls. */
public class u1_2 {
    public int l() {
        return 0;
    }
}
