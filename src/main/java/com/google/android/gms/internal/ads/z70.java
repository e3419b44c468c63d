package com.google.android.gms.internal.ads;

import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import rows.SliderRow;

/**
 * App binding of the style tile (the name is a leftover of shrinking, not a Play services class):
 * a = expandable items layout, b = arrow, c..n = the twelve style rows (Android, Android 12,
 * Android 12 custom, Android 12 heart, Android 16, cards, Android custom, Android heart, EMUI,
 * iOS, MIUI, RGB), o = the horizontal scroll view of the rows.
 */
public final class z70 {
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

    public z70(LinearLayout a, ImageView b, SliderRow c, SliderRow d, SliderRow e, SliderRow f, SliderRow g, SliderRow h,
               SliderRow i, SliderRow j, SliderRow k, SliderRow l, SliderRow m, SliderRow n, HorizontalScrollView o) {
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
    }
}
