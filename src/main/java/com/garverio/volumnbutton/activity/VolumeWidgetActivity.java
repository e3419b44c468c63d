/*
 * Fills the shared widget settings screen for the volume widget. It shows the volume preview and
 * label, reads the JSON stored under WIDGET_VOLUME, and connects the two color rows, the size
 * slider and the action button. One JSONObject and one AppConfig are shared by every listener.
 * Each value lives in a Ref.IntRef passed to the listener that edits it, so changes land on the
 * same holders and the same settings object.
 */
package com.garverio.volumnbutton.activity;

import binding.EventBuilder;

import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.garverio.volumnbutton.R;

import rows.SliderRow;

import app.config.ColorKey;

import kotlin.jvm.internal.Ref;

import app.ui.MultiClickListener;

import app.billing.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

import widget.settings.SeekBarChangeAdapter;
import widget.settings.SettingsChangeHandler;
import widget.settings.VolumeColorClickListener;
import widget.settings.WidgetSettingsActivity;

import app.support.ColorItemBinding;

public final class VolumeWidgetActivity extends WidgetSettingsActivity {
    public static final int DEFAULT_INT = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // binding comes from the base class after super.onCreate. When it is null, nothing on this
        // screen is populated.
        EventBuilder eventBuilder = this.binding;
        if (eventBuilder == null) {
            return;
        }
        ((ImageView) eventBuilder.previewImage).setImageResource(R.drawable.ic_widget_volume_preview);
        ((TextView) eventBuilder.label).setText(getString(R.string.widget_volume_label));
        // Without a store, only the preview and label are filled in and no setting row responds.
        AppConfig appConfig = this.store;
        if (appConfig == null) {
            return;
        }
        JSONObject jSONObject;
        try {
            // An empty JSONObject serves as the fallback passed to appConfig.get. Its constructor
            // declares JSONException, hence the catch.
            jSONObject = new JSONObject("{}");
        } catch (JSONException e) {
            // rethrow's RuntimeException return type exists only so this can be a throw, which
            // ends the branch for the compiler.
            throw rethrow(e);
        }
        JSONObject jSONObject2 = (JSONObject) appConfig.get(ColorKey.WIDGET_VOLUME, jSONObject);
        Ref.IntRef intRef = new Ref.IntRef();
        // Missing keys fall back to colorAccent for the background, -1 (opaque white) for the
        // outline, and 50 for the size.
        intRef.element = jSONObject2.optInt("backgroundColor", getColor(R.color.colorAccent));
        Ref.IntRef intRef2 = new Ref.IntRef();
        intRef2.element = jSONObject2.optInt("outlineColor", -1);
        Ref.IntRef intRef3 = new Ref.IntRef();
        intRef3.element = jSONObject2.optInt("sizeInDp", 50);
        ColorItemBinding colorItemBinding = (ColorItemBinding) eventBuilder.backgroundItem;
        ((CardView) colorItemBinding.colorView).setCardBackgroundColor(intRef.element);
        ((FrameLayout) colorItemBinding.root).setOnClickListener(new VolumeColorClickListener(this, intRef, colorItemBinding, jSONObject2, appConfig, 0));
        ColorItemBinding colorItemBinding2 = (ColorItemBinding) eventBuilder.outlineItem;
        ((CardView) colorItemBinding2.colorView).setCardBackgroundColor(intRef2.element);
        ((FrameLayout) colorItemBinding2.root).setOnClickListener(new VolumeColorClickListener(this, intRef2, colorItemBinding2, jSONObject2, appConfig, 1));
        SliderRow sliderRow = (SliderRow) eventBuilder.sliderRow;
        ((SeekBar) sliderRow.seekBar).setProgress(intRef3.element);
        ((TextView) sliderRow.valueText).setText(String.valueOf(intRef3.element));
        ((SeekBar) sliderRow.seekBar).setOnSeekBarChangeListener(new SeekBarChangeAdapter(new SettingsChangeHandler(intRef3, sliderRow, jSONObject2, appConfig, 2)));
        ((Button) eventBuilder.actionButton).setOnClickListener(new MultiClickListener(this, 10, jSONObject2));
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
