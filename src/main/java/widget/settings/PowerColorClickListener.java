/*
 * Opens the color picker for one of the power widget's two color rows and hands the pick to a
 * ColorChangeHandler. The listener holds the row's binding, the shared color ref, the widget's
 * JSON and the store, and passes all but the binding on. Kind 0 is the background row and maps to
 * handler kind 3; any other kind is the outline row and maps to handler kind 2, so the saved field
 * matches the header the picker shows.
 */
package widget.settings;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.billing.AppConfig;

import app.support.ColorItemBinding;

import com.garverio.volumnbutton.R;
import com.garverio.volumnbutton.activity.PowerWidgetActivity;

import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class PowerColorClickListener implements View.OnClickListener {
    public final int kind;
    public final PowerWidgetActivity activity;
    public final Ref.IntRef settings;
    public final ColorItemBinding itemBinding;
    public final JSONObject json;
    public final AppConfig store;

    public PowerColorClickListener(PowerWidgetActivity powerWidgetActivity, Ref.IntRef colorRef, ColorItemBinding colorItemBinding, JSONObject json, AppConfig appConfig, int kind) {
        this.kind = kind;
        this.activity = powerWidgetActivity;
        this.settings = colorRef;
        this.itemBinding = colorItemBinding;
        this.json = json;
        this.store = appConfig;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PowerWidgetActivity widgetActivity = this.activity;
        Ref.IntRef colorRef = this.settings;
        ColorItemBinding binding = this.itemBinding;
        JSONObject json = this.json;
        switch (kind) {
            case 0: {
                int ignored = PowerWidgetActivity.DEFAULT_INT;
                // The picker opens on the current colorRef.element. The same colorRef is handed to the
                // handler, so a pick updates it.
                widgetActivity.showColorPicker(colorRef.element, R.string.background_color_header, (CardView) binding.colorView, new ColorChangeHandler(colorRef, json, this.store, 3));
                return;
            }
            default: {
                int ignored = PowerWidgetActivity.DEFAULT_INT;
                // Outline branch: handler kind 2 writes outlineColor under WIDGET_POWER.
                // binding.colorView is cast to CardView, so the row's swatch must be a CardView or
                // the cast throws.
                widgetActivity.showColorPicker(colorRef.element, R.string.outline_color_header, (CardView) binding.colorView, new ColorChangeHandler(colorRef, json, this.store, 2));
                return;
            }
        }
    }
}
