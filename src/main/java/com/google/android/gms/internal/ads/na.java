package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.garverio.volumnbutton.R;

/**
 * App view binding of two slider styles under one shrunk name (not a Play services class).
 * a(...) binds the ANDROID style, b(...) the ANDROID_CUSTOM1 style (same views); the public
 * constructor takes the default style's views, which VerticalSlider looks up itself.
 * Slots: a_3 bar background, b bar card, c bar progress, d root card, e icon placeholder,
 * f placeholder layout, g second text (default style: progress icon), h label text (default:
 * second text), i sub container card (default: label text), j thumb frame (default: text
 * layout), k thumb card (default: sub container).
 */
public final class na {
    public final Object a_3;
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

    public na(Object a_3, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k) {
        this.a_3 = a_3;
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
    }

    /** Inflates the ANDROID slider layout into parent and binds it. */
    public static na a(LayoutInflater inflater, FrameLayout parent) {
        return bind(inflater.inflate(R.layout.layout_verticalslider_android, parent, false), parent);
    }

    /** Inflates the ANDROID_CUSTOM1 slider layout into parent and binds it. */
    public static na b(LayoutInflater inflater, FrameLayout parent) {
        return bind(inflater.inflate(R.layout.layout_verticalslider_android_custom1, parent, false), parent);
    }

    private static na bind(View root, FrameLayout parent) {
        parent.addView(root);
        return new na(find(root, R.id.barBackground), find(root, R.id.barCardView), find(root, R.id.barProgress),
                root, find(root, R.id.placeholder), null, find(root, R.id.progressSecondTextPlaceholder),
                find(root, R.id.progressTextPlaceholder), find(root, R.id.subContainer),
                find(root, R.id.thumbMultiColorBackground), find(root, R.id.thumbInner));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
