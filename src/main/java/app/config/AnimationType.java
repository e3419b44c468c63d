package app.config;

import com.garverio.volumnbutton.R;

/** How the slider panel appears. The last three are premium (or try-by-ad) only. Stored by name. */
public enum AnimationType {
    NONE(false, R.string.animation_none),
    FADE(false, R.string.animation_fade),
    SLIDE_UP(false, R.string.animation_slide_up),
    SLIDE_DOWN(false, R.string.animation_slide_down),
    SLIDE_IN(true, R.string.animation_slide_in),
    BREEZE(true, R.string.animation_breeze),
    ZOOM(true, R.string.animation_zoom);

    public final boolean premiumOnly;
    public final int titleRes;

    AnimationType(boolean premiumOnly, int titleRes) {
        this.premiumOnly = premiumOnly;
        this.titleRes = titleRes;
    }
}
