package com.google.android.gms.internal.ads;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import ui.slider.ListItemBinding;

/**
 * App binding of the single-button tile (the name is a leftover of shrinking, not a Play services
 * class): a = root, b..f = long-press rows 1-5, g..m = slider rows brightness, call, darkness,
 * media, media booster, notification, ring; n = lock image, o = switch, p = header.
 */
public final class a80 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;
    public final Object m;
    public final Object n;
    public final Object o;
    public final Object p;

    public a80(LinearLayout a, ListItemBinding b, ListItemBinding c, ListItemBinding d, ListItemBinding e, ListItemBinding f,
               ListItemBinding g, ListItemBinding h, ListItemBinding i, ListItemBinding j, ListItemBinding k, ListItemBinding l,
               ListItemBinding m, ImageView n, SwitchCompat o, LinearLayout p) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }
}
