package app.ads;

import android.graphics.drawable.Drawable;

/** A launcher app offered by the app picker of the per-app automations. */
public final class AppInfo {
    public final String packageName;
    public final String appName;
    public final Drawable icon;

    public AppInfo(String packageName, String appName, Drawable icon) {
        this.packageName = packageName;
        this.appName = appName;
        this.icon = icon;
    }
}
