package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

/** Stand-in for an internal class of Google Analytics for Firebase (app measurement), which no served package holds under this name: only the members app/task/TaskRunner calls. */
public class c_2 {
    public b_2 a;
    public b_2 b;
    public final ArrayList c = new ArrayList<>();
}
