package com.google.android.gms.internal.measurement;

/** Stand-in for an internal class of Google Analytics for Firebase (app measurement), which no served package holds under this name: only the members app/task/TaskRunner calls. */
public class g2_2 {
    public static f2_2 p() {
        return new f2_2();
    }
}
