/*
 * Base screen for widget settings. It reads the widget id from the launching intent, inflates a
 * layout with background, outline and size rows plus Cancel and Save buttons, and provides
 * showColorPicker for the row listeners. onCreate first sets a canceled result, so leaving early
 * reports no configuration, and finishes at once when no id arrived. binding and store are set
 * only when onCreate passes the id check, and binding only when every required view is found.
 * showColorPicker builds a non-cancelable dialog whose OK button passes the chosen color to the
 * caller's function through its listeners.
 */
package widget.settings;

import androidx.viewbinding.ViewBindings;

import binding.EventBuilder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.billing.AppConfig;

import app.support.ColorItemBinding;

import app.ads.MultiTask;

import app.alert.AlertParams;
import app.colorpicker.ColorPickerDialog;
import app.colorpicker.PickerConfirmListener;
import app.pickerview.ColorPickerView;
import app.renderer.ColorPickerRenderer;
import app.task.DialogParams;

import services.MobileAdsHelper;

import com.google.android.material.datepicker.m_2;
import com.garverio.volumnbutton.R;
import com.garverio.volumnbutton.application.MyApp;

import rows.SliderRow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class WidgetSettingsActivity extends AppCompatActivity {
    public static final int NO_RESULT = 0;
    /**
     * Null until every required child view has been found in onCreate.
     */
    public EventBuilder binding;
    public AppConfig store;
    /**
     * 0 means no id; Android's AppWidgetManager uses 0 as its invalid widget id.
     */
    public int widgetId;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Transparent status bar in both themes; the navigation bar uses the platform's default
        // light and dark scrims.
        SystemBarStyle statusBarStyle = SystemBarStyle.auto(0, 0);
        EdgeToEdge.enable(this, statusBarStyle, SystemBarStyle.auto(EdgeToEdge.getDefaultLightScrim(), EdgeToEdge.getDefaultDarkScrim()));
        Intent intent = getIntent();
        Bundle extras;
        // A missing intent, missing extras and a missing key all give 0.
        this.widgetId = intent != null && (extras = intent.getExtras()) != null ? extras.getInt("appWidgetId", 0) : 0;
        // RESULT_CANCELED (0) is set before any other work, so a back press or early finish tells
        // the host the widget was not configured. The id is attached only when one is known.
        setResult(0, this.widgetId != 0 ? new Intent().putExtra("appWidgetId", this.widgetId) : null);
        if (this.widgetId == 0) {
            finish();
            return;
        }
        // The shared config instance is fetched and reloaded before any row is built.
        this.store = (AppConfig) AppConfig.holder.getInstance(this);
        int visibility = 0;
        AppConfig appConfig = this.store;
        appConfig.reload();
        View root = getLayoutInflater().inflate(R.layout.activity_widget_settings, null, false);
        // missingId always holds the id being looked up, so the exception below names the first
        // view not found.
        int missingId = R.id.widgetBackgroundColorItem;
        View backgroundItemView = ViewBindings.findChildViewById(root, R.id.widgetBackgroundColorItem);
        if (backgroundItemView != null) {
            // Example: if widgetButtonSave is absent, the lookups stop there and the exception
            // message names that id.
            ColorItemBinding backgroundItem = ColorItemBinding.bind(backgroundItemView);
            missingId = R.id.widgetButtonCancel;
            Button cancelButton = (Button) ViewBindings.findChildViewById(root, R.id.widgetButtonCancel);
            if (cancelButton != null) {
                missingId = R.id.widgetButtonSave;
                Button saveButton = (Button) ViewBindings.findChildViewById(root, R.id.widgetButtonSave);
                if (saveButton != null) {
                    missingId = R.id.widgetOutlineColorItem;
                    View outlineItemView = ViewBindings.findChildViewById(root, R.id.widgetOutlineColorItem);
                    if (outlineItemView != null) {
                        ColorItemBinding outlineItem = ColorItemBinding.bind(outlineItemView);
                        missingId = R.id.widgetSettingsTileIcon;
                        ImageView tileIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.widgetSettingsTileIcon);
                        if (tileIcon != null) {
                            missingId = R.id.widgetSettingsTileTitle;
                            TextView tileTitle = (TextView) ViewBindings.findChildViewById(root, R.id.widgetSettingsTileTitle);
                            if (tileTitle != null) {
                                missingId = R.id.widgetSizeItem;
                                View sizeItemView = ViewBindings.findChildViewById(root, R.id.widgetSizeItem);
                                if (sizeItemView != null) {
                                    SliderRow sizeItem = SliderRow.bindCompact(sizeItemView);
                                    this.binding = new EventBuilder((LinearLayout) root, backgroundItem, cancelButton, saveButton, outlineItem, tileIcon, tileTitle, sizeItem);
                                    setContentView((LinearLayout) root);
                                    cancelButton.setOnClickListener(new m_2(14, this));
                                    ((ImageView) backgroundItem.icon).setImageResource(R.drawable.icon_button_back_color_new);
                                    ((TextView) backgroundItem.title).setText(R.string.background_color_header);
                                    ((ImageView) outlineItem.icon).setImageResource(R.drawable.icon_button_outline_color_new);
                                    ((TextView) outlineItem.title).setText(R.string.outline_color_header);
                                    // The size row shows only when MyApp.isAtLeastS is true;
                                    // otherwise 8 (View.GONE) hides it and frees its space.
                                    View sizeContainer = (FrameLayout) sizeItem.container;
                                    if (!MyApp.isAtLeastS) {
                                        visibility = 8;
                                    }
                                    sizeContainer.setVisibility(visibility);
                                    ((ImageView) sizeItem.icon).setImageResource(R.drawable.icon_button_size);
                                    ((TextView) sizeItem.title).setText(R.string.size_header);
                                    ((SeekBar) sizeItem.seekBar).setMax(100);
                                    // The normal path returns here; falling through means one
                                    // lookup returned null.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full name of the missing id, for example
        // package:id/widgetSizeItem.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Opens a color dialog titled by titleRes that starts on color; colorView must be non-null and
     * is checked first.
     */
    public final void showColorPicker(int color, int titleRes, CardView colorView, Function1 onColorPicked) {
        Intrinsics.checkNotNullParameter(colorView, "colorView");
        ColorPickerDialog picker = ColorPickerDialog.create(this);
        DialogParams dialogBuilder = (DialogParams) picker.dialogParams;
        ((AlertParams) dialogBuilder.alertParams).title = ((AlertParams) dialogBuilder.alertParams).context.getText(titleRes);
        ((Integer[]) picker.indices)[0] = Integer.valueOf(color);
        ColorPickerRenderer renderer = MobileAdsHelper.createRenderer(2);
        ColorPickerView pickerView = (ColorPickerView) picker.picker;
        pickerView.setRenderer(renderer);
        pickerView.setDensity(11);
        // cancelable is set false before build() runs at the end.
        picker.cancelable = false;
        // The swatch card and the caller's function go into one listener, which
        // PickerConfirmListener links to this picker; it is installed as the OK-button action.
        MultiTask colorListener = new MultiTask(colorView, 11, onColorPicked);
        PickerConfirmListener confirmListener = new PickerConfirmListener(picker, colorListener);
        ((AlertParams) dialogBuilder.alertParams).positiveText = ((AlertParams) dialogBuilder.alertParams).context.getText(R.string.button_ok);
        ((AlertParams) dialogBuilder.alertParams).positiveListener = confirmListener;
        // The caller's function is reachable only through the OK path, so Cancel saves nothing.
        NoOpDialogListener noOpDialogListener = new NoOpDialogListener();
        ((AlertParams) dialogBuilder.alertParams).negativeText = ((AlertParams) dialogBuilder.alertParams).context.getText(R.string.button_cancel);
        ((AlertParams) dialogBuilder.alertParams).negativeListener = noOpDialogListener;
        // build() runs only after every dialog parameter is set, and the result is shown at once.
        picker.build().show();
    }
}
