/*
 * Groups the four views of one volume button layout into final fields, set once by the
 * constructor. The class has no logic of its own and does no lookups or null checks.
 */
package com.garverio.volumnbutton.view;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

/**
 * The views of layout_volumebutton that VolumeButton styles.
 */
public final class VolumeButtonBinding {
    public final View backgroundRotation;
    public final CardView buttonCardView;
    public final ImageView buttonPlaceholder;
    public final CardView rootCardView;

    public VolumeButtonBinding(View backgroundRotation, CardView buttonCardView, ImageView buttonPlaceholder, CardView rootCardView) {
        this.backgroundRotation = backgroundRotation;
        this.buttonCardView = buttonCardView;
        this.buttonPlaceholder = buttonPlaceholder;
        this.rootCardView = rootCardView;
    }
}
