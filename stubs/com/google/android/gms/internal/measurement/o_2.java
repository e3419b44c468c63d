package com.google.android.gms.internal.measurement;

/** Stand-in for an internal class of Google Analytics for Firebase (the event-editing script engine), which no served package holds: only the members app/support/CompatHolder calls, nothing more than lets that code compile. */
public class o_2 {
}
