package com.google.android.gms.internal.ads;

import java.util.HashMap;

/** Stand-in for an internal class of Google Mobile Ads, which is not served here: only the members app/task/TaskRunner calls. */
public interface xp {
    void a(String name, HashMap params);
}
