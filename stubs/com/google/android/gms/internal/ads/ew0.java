package com.google.android.gms.internal.ads;

/** Stand-in for one Google Mobile Ads internal ad-quality entry (see hw0): its query id. */
public final class ew0 {
    public final String gwsQueryId;

    public ew0(String gwsQueryId) {
        this.gwsQueryId = gwsQueryId;
    }

    public String C() {
        return gwsQueryId;
    }
}
