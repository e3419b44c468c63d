package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Google Mobile Ads internal ad-quality record (query id -> entry) that
 * CacheUpdateSuspendLambda labels 3 and 4 edit; Google Mobile Ads is not on the build's class path.
 */
public final class hw0 {
    final Map<String, ew0> entries = new HashMap<>();

    /** A builder over a copy of this record. */
    public fw0 r() {
        return new fw0(this);
    }

    public Map<String, ew0> A() {
        return entries;
    }

    public Map<String, ew0> D() {
        return entries;
    }
}
