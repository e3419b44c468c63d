/*
 * Opens the color picker for the volume widget's background or outline row and saves the pick
 * through a ColorChangeHandler. Kind 0 shows the background header and uses handler kind 4, which
 * writes backgroundColor. Any other kind shows the outline header and uses handler kind 5, which
 * ColorChangeHandler's default branch saves as outlineColor under WIDGET_VOLUME.
 */
package widget.settings;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.billing.AppConfig;

import app.support.ColorItemBinding;

import com.garverio.volumnbutton.R;
import com.garverio.volumnbutton.activity.VolumeWidgetActivity;

import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class VolumeColorClickListener implements View.OnClickListener {
    public final int kind;
    public final VolumeWidgetActivity activity;
    public final Ref.IntRef settings;
    public final ColorItemBinding itemBinding;
    public final JSONObject json;
    public final AppConfig store;

    public VolumeColorClickListener(VolumeWidgetActivity volumeWidgetActivity, Ref.IntRef colorRef, ColorItemBinding colorItemBinding, JSONObject json, AppConfig appConfig, int kind) {
        this.kind = kind;
        this.activity = volumeWidgetActivity;
        this.settings = colorRef;
        this.itemBinding = colorItemBinding;
        this.json = json;
        this.store = appConfig;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        VolumeWidgetActivity widgetActivity = this.activity;
        Ref.IntRef colorRef = this.settings;
        ColorItemBinding binding = this.itemBinding;
        JSONObject json = this.json;
        switch (kind) {
            case 0: {
                int ignored = VolumeWidgetActivity.DEFAULT_INT;
                // The picker starts from colorRef.element. The handler gets the same ref, so
                // reopening after a pick starts from the new color.
                widgetActivity.showColorPicker(colorRef.element, R.string.background_color_header, (CardView) binding.colorView, new ColorChangeHandler(colorRef, json, this.store, 4));
                return;
            }
            default: {
                int ignored = VolumeWidgetActivity.DEFAULT_INT;
                widgetActivity.showColorPicker(colorRef.element, R.string.outline_color_header, (CardView) binding.colorView, new ColorChangeHandler(colorRef, json, this.store, 5));
                return;
            }
        }
    }
}
