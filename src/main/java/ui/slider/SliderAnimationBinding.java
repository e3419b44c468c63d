package ui.slider;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Binding of fragment_dialog_slider_animation. Field names as the dialog reads them: b = the outside area,
 * c = Breeze, d = Fade, e = None, f = Slide down, g = Slide in, h = Slide up, a_3 = Zoom, i = the dialog body.
 */
public final class SliderAnimationBinding {
    public final FrameLayout b;
    public final ListItemBinding c;
    public final ListItemBinding d;
    public final ListItemBinding e;
    public final ListItemBinding f;
    public final ListItemBinding g;
    public final ListItemBinding h;
    public final ListItemBinding a_3;
    public final LinearLayout i;

    public SliderAnimationBinding(FrameLayout root, ListItemBinding breeze, ListItemBinding fade, ListItemBinding none,
            ListItemBinding slideDown, ListItemBinding slideIn, ListItemBinding slideUp, ListItemBinding zoom, LinearLayout mainLayout) {
        this.b = root;
        this.c = breeze;
        this.d = fade;
        this.e = none;
        this.f = slideDown;
        this.g = slideIn;
        this.h = slideUp;
        this.a_3 = zoom;
        this.i = mainLayout;
    }
}
