package com.google.android.gms.internal.ads;

import android.content.Context;
import client.AdConfig;
import load.AdRequest;

/** Stand-in for an internal class of Google Mobile Ads, which is not served here: only the members app/task/TaskRunner calls. */
public class rt {
    public rt(Context context, int kind, AdConfig config) {
    }

    public void r(AdRequest request) {
    }
}
