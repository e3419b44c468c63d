package widget.settings;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.billing.AppConfig;

import app.support.ColorItemBinding;

import com.garverio.volumnbutton.R;
import com.garverio.volumnbutton.activity.MuteWidgetActivity;

import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

/**
 * Opens the mute widget's color picker. Kind 0 edits the background through ColorChangeHandler
 * kind 0. Any other kind edits the outline through kind 1. These numbers must stay in step with
 * ColorChangeHandler's switch.
 */
public final class ColorPickerClickListener implements View.OnClickListener {
    public final int kind;
    public final MuteWidgetActivity activity;
    public final Ref.IntRef settings;
    public final ColorItemBinding itemBinding;
    public final JSONObject json;
    public final AppConfig store;

    public ColorPickerClickListener(MuteWidgetActivity muteWidgetActivity, Ref.IntRef colorRef, ColorItemBinding colorItemBinding, JSONObject json, AppConfig appConfig, int kind) {
        this.kind = kind;
        this.activity = muteWidgetActivity;
        this.settings = colorRef;
        this.itemBinding = colorItemBinding;
        this.json = json;
        this.store = appConfig;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        MuteWidgetActivity widgetActivity = this.activity;
        Ref.IntRef colorRef = this.settings;
        ColorItemBinding binding = this.itemBinding;
        JSONObject json = this.json;
        switch (kind) {
            case 0: {
                int ignored = MuteWidgetActivity.DEFAULT_INT;
                // The picker opens on the current colorRef.element. The same colorRef is handed to the
                // handler, so a pick updates it.
                widgetActivity.showColorPicker(colorRef.element, R.string.background_color_header, (CardView) binding.colorView, new ColorChangeHandler(colorRef, json, this.store, 0));
                return;
            }
            default: {
                int ignored = MuteWidgetActivity.DEFAULT_INT;
                widgetActivity.showColorPicker(colorRef.element, R.string.outline_color_header, (CardView) binding.colorView, new ColorChangeHandler(colorRef, json, this.store, 1));
                return;
            }
        }
    }
}
