package com.google.android.gms.internal.measurement;

/** Stand-in for an internal class of Google Analytics for Firebase (app measurement), which no served package holds under this name: only the members app/task/TaskRunner calls. */
public class f2_2 {
    public String name;
    public Object value;

    public void h(String name) {
        this.name = name;
    }
}
