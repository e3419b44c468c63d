package widget.settings;

import a.a_2;

import layouts.EventBuilder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.f0_2;
import androidx.activity.g0_2;
import androidx.activity.p_2;
import androidx.cardview.widget.CardView;

import app.billing.AppConfig;

import app.support.ColorItemBinding;

import app.ads.MultiTask;

import com.google.android.material.datepicker.m_2;
import com.garverio.volumnbutton.R;
import com.garverio.volumnbutton.application.MyApp;

import rows.SliderRow;

import f9.l_2;

/**
 * Base screen for widget configuration. It holds the widget id and the loaded AppConfig store.
 */
public abstract class WidgetSettingsActivity extends f.g {
    public static final int NO_RESULT = 0;
    public EventBuilder binding;
    public AppConfig store;
    public int widgetId;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int ignoredScrim = p_2.a;
        f0_2 scrimMode = f0_2.y;
        g0_2 statusBarStyle = new g0_2(0, 0, 0, scrimMode);
        p_2.a(this, statusBarStyle, new g0_2(p_2.a, p_2.b, 0, scrimMode));
        Intent intent = getIntent();
        Bundle extras;
        // A missing intent, missing extras or missing "appWidgetId" all give 0.
        this.widgetId = intent != null && (extras = intent.getExtras()) != null ? extras.getInt("appWidgetId", 0) : 0;
        // The result is set to 0 before any other work. Leaving by back or finish therefore
        // reports a cancel, with the id attached once it is known.
        setResult(0, this.widgetId != 0 ? new Intent().putExtra("appWidgetId", this.widgetId) : null);
        // Without a widget id the screen closes before loading the store or inflating views.
        if (this.widgetId == 0) {
            finish();
            return;
        }
        this.store = (AppConfig) AppConfig.FACTORY.get(this);
        int visibility = 0;
        AppConfig appConfig = this.store;
        appConfig.load();
        View root = getLayoutInflater().inflate(R.layout.activity_widget_settings, null, false);
        // missingId follows the lookup in progress, so the exception names the first view that is
        // absent.
        int missingId = R.id.widgetBackgroundColorItem;
        View backgroundItemView = a_2.n(root, R.id.widgetBackgroundColorItem);
        if (backgroundItemView != null) {
            ColorItemBinding backgroundItem = ColorItemBinding.bind(backgroundItemView);
            missingId = R.id.widgetButtonCancel;
            Button cancelButton = (Button) a_2.n(root, R.id.widgetButtonCancel);
            if (cancelButton != null) {
                missingId = R.id.widgetButtonSave;
                Button saveButton = (Button) a_2.n(root, R.id.widgetButtonSave);
                if (saveButton != null) {
                    missingId = R.id.widgetOutlineColorItem;
                    View outlineItemView = a_2.n(root, R.id.widgetOutlineColorItem);
                    if (outlineItemView != null) {
                        ColorItemBinding outlineItem = ColorItemBinding.bind(outlineItemView);
                        missingId = R.id.widgetSettingsTileIcon;
                        ImageView tileIcon = (ImageView) a_2.n(root, R.id.widgetSettingsTileIcon);
                        if (tileIcon != null) {
                            missingId = R.id.widgetSettingsTileTitle;
                            TextView tileTitle = (TextView) a_2.n(root, R.id.widgetSettingsTileTitle);
                            if (tileTitle != null) {
                                missingId = R.id.widgetSizeItem;
                                View sizeItemView = a_2.n(root, R.id.widgetSizeItem);
                                if (sizeItemView != null) {
                                    SliderRow sizeItem = SliderRow.bind(sizeItemView);
                                    this.binding = new EventBuilder((LinearLayout) root, backgroundItem, cancelButton, saveButton, outlineItem, tileIcon, tileTitle, sizeItem);
                                    setContentView((LinearLayout) root);
                                    cancelButton.setOnClickListener(new m_2(14, this));
                                    ((ImageView) backgroundItem.icon).setImageResource(R.drawable.icon_button_back_color_new);
                                    ((TextView) backgroundItem.title).setText(R.string.background_color_header);
                                    ((ImageView) outlineItem.icon).setImageResource(R.drawable.icon_button_outline_color_new);
                                    ((TextView) outlineItem.title).setText(R.string.outline_color_header);
                                    View sizeContainer = (FrameLayout) sizeItem.container;
                                    // The size row is hidden (visibility 8) unless
                                    // MyApp.isAtLeastS is true.
                                    if (!MyApp.isAtLeastS) {
                                        visibility = 8;
                                    }
                                    sizeContainer.setVisibility(visibility);
                                    ((ImageView) sizeItem.icon).setImageResource(R.drawable.icon_button_size);
                                    ((TextView) sizeItem.titleText).setText(R.string.size_header);
                                    ((SeekBar) sizeItem.seekBar).setMax(100);
                                    // Every view was found. Returning here skips the exception
                                    // below.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Shows a color dialog preset to color with titleRes as its title. OK passes the choice
     * through MultiTask with colorView and onColorPicked. Cancel does nothing.
     */
    public final void showColorPicker(int color, int titleRes, CardView colorView, l_2 onColorPicked) {
        g9.g.e(colorView, "colorView");
        a8.c_2 picker = a8.c_2.b(this);
        c3.q_2 dialogBuilder = (c3.q_2) picker.b;
        ((f.b_2) dialogBuilder.y).d = ((f.b_2) dialogBuilder.y).a.getText(titleRes);
        ((Integer[]) picker.g)[0] = Integer.valueOf(color);
        b8.a_2 renderer = d5.f_2.n(2);
        z7.c_2 pickerView = (z7.c_2) picker.d;
        pickerView.setRenderer(renderer);
        pickerView.setDensity(11);
        picker.a = false;
        MultiTask colorListener = new MultiTask(colorView, 11, onColorPicked);
        a8.b_2 confirmListener = new a8.b_2(picker, colorListener);
        ((f.b_2) dialogBuilder.y).f = ((f.b_2) dialogBuilder.y).a.getText(R.string.button_ok);
        ((f.b_2) dialogBuilder.y).g = confirmListener;
        NoOpDialogListener noOpDialogListener = new NoOpDialogListener();
        ((f.b_2) dialogBuilder.y).h = ((f.b_2) dialogBuilder.y).a.getText(R.string.button_cancel);
        ((f.b_2) dialogBuilder.y).i = noOpDialogListener;
        picker.a().show();
    }
}
