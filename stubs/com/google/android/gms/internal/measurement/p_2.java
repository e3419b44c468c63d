package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

/** Stand-in for an internal class of Google Analytics for Firebase (the event-editing script engine), which no served package holds: only the members app/support/CompatHolder calls, nothing more than lets that code compile. */
public class p_2 extends o_2 {
    public String w;
    public ArrayList x = new ArrayList<>();
}
