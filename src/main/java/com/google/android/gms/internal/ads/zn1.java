package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The app's small helpers that the first commit calls under this name: dp to px, the settings-changed
 * broadcast to the service, string joins, and a view background made recolourable.
 */
public final class zn1 {
    private zn1() {
    }

    /** dp to whole pixels for the context's display density. */
    public static int f(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Tells the running service that a setting changed: a broadcast with the given action, to this app only. */
    public static void q(Context context, String action) {
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
    }

    /** prefix followed by the number, e.g. "/15" or "at index 3". */
    public static String i(int value, String prefix) {
        return prefix + value;
    }

    public static String j(String first, int value, String last) {
        return first + value + last;
    }

    public static String l(String first, String middle, String last) {
        return first + middle + last;
    }

    /** Gives the view its own copy of its background so that recolouring it leaves other views alone. */
    public static void r(View view) {
        Drawable background = view.getBackground();
        if (background != null) {
            view.setBackground(background.mutate());
        }
    }
}
