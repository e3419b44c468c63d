package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

import loader.LoaderCallback;

/** Stand-in for a library internal that app/support/SwitchableHolder (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (a dynamic module loader; no module is loaded) */
public class a_2 {
    public final LoaderCallback callback;
    public final Context context;
    public final String name;

    public a_2(LoaderCallback callback, Context context, String name) {
        this.callback = callback;
        this.context = context;
        this.name = name;
    }

    public void start() {
    }
}
