/*
 * Drives a color settings panel with a Yes/No choice for applying style colors, a button
 * background swatch, and an expandable list of seven outline and slider color rows, each of which
 * opens a color picker. The constructor shows the stored Yes/No state, binds the rows that are
 * always present, binds the expandable rows only when it starts expanded, and attaches the height
 * animator's listeners last. applyStyleColor stores the choice, copies colors, broadcasts and
 * notifies the event bus. updateSliderRows hides rows the current preset lacks and sizes the
 * container, and showColorPicker builds the dialog the rows open.
 */
package app.settings;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ads.AdManager;
import app.alert.AlertParams;
import app.anim.SizeAnimationListener;
import app.billing.AppConfig;
import app.colorpicker.ColorPickerDialog;
import app.colorpicker.PickerConfirmListener;
import kotlin.jvm.functions.Function1;
import services.MobileAdsHelper;
import kotlin.jvm.internal.Intrinsics;
import app.config.ColorKey;
import app.monetization.ConfigChangedEvent;
import app.monetization.MultiTaskCallback;
import app.pickerview.ColorPickerView;
import preset.PresetStore;
import app.renderer.ColorPickerRenderer;
import app.support.ColorItemBinding;
import app.task.DialogParams;
import app.ui.BooleanSetter;
import app.ui.CallbackDispatcher;
import com.google.android.gms.internal.ads.zn1;
import com.garverio.volumnbutton.R;
import ui.slider.ConfigRowBinding;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This class manages the color settings rows: apply style colors, button colors,
 * slider colors, and the expand animation.
 */
public final class ColorPanelController {

    public final Context context;
    public final ConfigRowBinding binding;
    public final AppConfig configManager;
    /**
     * Kept in sync by setExpanded; updateSliderRows resizes the container only while this is true.
     */
    public boolean expanded;
    /**
     * Guard for bindOutlineColorRows so its rows and listeners are bound at most once per
     * controller; nothing in this class resets it.
     */
    public boolean outlineExpanded;
    /**
     * Produces only the ints 0 to 50 over 300 ms, and the update and end listeners added at the
     * end of the constructor turn those values into view changes.
     */
    public final ValueAnimator heightAnimator;
    /**
     * Last height written by updateSliderRows, equal to visibleRowCount times collapsedRowHeight;
     * it is in pixels because it is assigned to LayoutParams.height.
     */
    public int panelHeight;
    /**
     * Starts at 7, the number of expandable rows, and updateSliderRows recomputes it as 1 plus one
     * for each slider row the preset defines; the 1 is the outline row, which that method never
     * hides.
     */
    public int visibleRowCount;
    /**
     * Per-row height used when sizing the container; a value of 0 or less makes updateSliderRows
     * skip resizing.
     */
    public final int collapsedRowHeight;
    public final CallbackDispatcher eventBus;
    /**
     * Receives the new state on every setExpanded call, including the one made from the
     * constructor.
     */
    public final BooleanSetter expandListener;

    public ColorPanelController(Context context, ConfigRowBinding binding, AppConfig configManager, boolean isExpanded, CallbackDispatcher eventBus, BooleanSetter expandListener) {
        Intrinsics.checkNotNullParameter(configManager, "configManager");
        this.context = context;
        this.binding = binding;
        this.configManager = configManager;
        this.expanded = isExpanded;
        this.eventBus = eventBus;
        this.expandListener = expandListener;
        collapsedRowHeight = zn1.f(context, 54.0f);
        visibleRowCount = 7;

        ValueAnimator animator = ValueAnimator.ofInt(0, 50);
        animator.setDuration(300L);
        heightAnimator = animator;

        // Exactly one of these two views is visible, chosen by whether style colors are applied;
        // applyStyleColor flips them with the same rule.
        LinearLayout expandedView = (LinearLayout) binding.expandedView;
        expandedView.setVisibility(configManager.isStyleColorApplied() ? View.VISIBLE : View.GONE);
        LinearLayout collapsedView = (LinearLayout) binding.collapsedView;
        collapsedView.setVisibility(!configManager.isStyleColorApplied() ? View.VISIBLE : View.GONE);

        ColorItemBinding yesItem = (ColorItemBinding) binding.yesItem;
        FrameLayout yesRow = (FrameLayout) yesItem.row;
        ((ImageView) yesItem.icon).setVisibility(View.GONE);
        ((TextView) yesItem.title).setText(R.string.apply_style_colors);
        ((TextView) yesItem.value).setText(R.string.text_yes);
        // Yes is selected when style colors are applied and No otherwise, the same pairing
        // applyStyleColor restores on each change.
        yesRow.setSelected(configManager.isStyleColorApplied());
        // ExpandClickListener2 modes are 0 for the Yes row, 1 for the No row and 2 for the arrow;
        // the mode is the only thing that tells these clicks apart.
        yesRow.setOnClickListener(new ExpandClickListener2(this, 0));

        ColorItemBinding noItem = (ColorItemBinding) binding.noItem;
        FrameLayout noRow = (FrameLayout) noItem.row;
        ((ImageView) noItem.icon).setVisibility(View.GONE);
        ((TextView) noItem.title).setText(R.string.apply_style_colors);
        ((TextView) noItem.value).setText(R.string.text_no);
        noRow.setSelected(!configManager.isStyleColorApplied());
        noRow.setOnClickListener(new ExpandClickListener2(this, 1));

        ColorItemBinding bgColorItem = (ColorItemBinding) binding.backgroundItem;
        ((ImageView) bgColorItem.icon).setImageResource(R.drawable.icon_button_back_color_new);
        ((TextView) bgColorItem.label).setText(R.string.background_color_header);
        // The swatch shows the button color and ColorPickerClickListener mode 2 ties this row to
        // it; bindOutlineColorRows uses modes 0, 1 and 3 to 7 for its rows.
        int bgColor = AppConfig.getButtonColor(configManager);
        ((CardView) bgColorItem.swatch).setCardBackgroundColor(bgColor);
        FrameLayout bgRow = (FrameLayout) bgColorItem.row;
        bgRow.setOnClickListener(new ColorPickerClickListener(this, bgColorItem, 2));

        // When starting collapsed the seven expandable rows stay unbound until
        // bindOutlineColorRows is called.
        if (expanded) {
            bindOutlineColorRows();
        }
        // Called even when collapsed so the arrow icon and container visibility match the state
        // and expandListener learns the initial value.
        setExpanded(expanded);

        ImageView expandArrow = binding.expandArrow;
        expandArrow.setOnClickListener(new ExpandClickListener2(this, 2));

        heightAnimator.addUpdateListener(new SizeAnimationListener(binding, 3, this));
        heightAnimator.addListener(new AnimatorCallback(this, 2, binding));
    }

    /**
     * Stores whether style colors are applied. When turning them off, each of the eight colors
     * (button, outline, slider background, track background and foreground, thumb background and
     * icon, progress number) is read through AppConfig and written back under its own key with the
     * same false flag. Then it broadcasts, swaps the views and notifies the event bus.
     */
    public final void applyStyleColor(boolean useDefault) {
        int themeColor;
        AppConfig config = configManager;
        ColorKey applyKey = ColorKey.APPLY_STYLE_COLOR;
        config.set(applyKey, Boolean.valueOf(useDefault), false);
        // Only the No choice copies colors; with useDefault true the stored colors are left as
        // they are.
        if (!useDefault) {
            themeColor = AppConfig.getButtonColor(config);
            config.set(ColorKey.BUTTON_COLOR, themeColor, false);
            int buttonOutline = AppConfig.getButtonOutlineColor(config);
            config.set(ColorKey.BUTTON_COLOR_OUTLINE, buttonOutline, false);
            Integer defaultBg = config.getDefaultSliderBgColor();
            ColorKey bgKey = ColorKey.SLIDER_BG_COLOR;
            // The slider background has no dedicated getter here: it is read with get and the
            // default from getDefaultSliderBgColor, the same read bindOutlineColorRows uses for
            // its swatch.
            int sliderBg = ((Number) config.get(bgKey, defaultBg)).intValue();
            config.set(bgKey, sliderBg, false);
            int trackBg = config.getTrackBgColor();
            config.set(ColorKey.TRACK_BG_COLOR, trackBg, false);
            int trackFg = config.getTrackFgColor();
            config.set(ColorKey.TRACK_FG_COLOR, trackFg, false);
            int thumbBg = config.getThumbBgColor();
            config.set(ColorKey.THUMB_BG_COLOR, thumbBg, false);
            int thumbIcon = config.getThumbIconColor();
            config.set(ColorKey.THUMB_ICON_COLOR, thumbIcon, false);
            int progressNum = config.getProgressNumColor();
            config.set(ColorKey.PROGRESS_NUM_COLOR, progressNum, false);
        }

        // Both broadcasts go out after every set call above, applyStyleColor first and uiStyle
        // second.
        Intent broadcastIntent = new Intent("com.garverio.volumnbutton.applyStyleColor");
        Context ctx = context;
        ctx.sendBroadcast(broadcastIntent);
        Intent uiStylekey = new Intent("com.garverio.volumnbutton.uiStyle");
        ctx.sendBroadcast(uiStylekey);

        // Same rule as the constructor: Yes shows the expanded view and No shows the collapsed
        // one.
        LinearLayout expandedView = (LinearLayout) binding.expandedView;
        expandedView.setVisibility(useDefault ? View.VISIBLE : View.GONE);
        LinearLayout collapsedView = (LinearLayout) binding.collapsedView;
        collapsedView.setVisibility(useDefault ? View.GONE : View.VISIBLE);
        ((FrameLayout) ((ColorItemBinding) binding.yesItem).row).setSelected(useDefault);
        ((FrameLayout) ((ColorItemBinding) binding.noItem).row).setSelected(!useDefault);

        // Runs on every call, even when the chosen value equals the one already stored.
        AdManager.adCount++;
        ConfigChangedEvent configEvent = new ConfigChangedEvent(0);
        eventBus.invoke(configEvent);
    }

    /**
     * Sets icon, label, current color swatch and click listener for each of the seven expandable
     * rows.
     */
    public final void bindOutlineColorRows() {
        // The flag is set before any binding, so a second call does nothing and never adds a
        // second listener to a row.
        if (!outlineExpanded) {
            outlineExpanded = true;

            ColorItemBinding outlineBinding = (ColorItemBinding) binding.outlineItem;
            ((ImageView) outlineBinding.icon).setImageResource(R.drawable.icon_button_outline_color_new);
            ((TextView) outlineBinding.label).setText(R.string.outline_color_header);
            CardView outlineSwatch = ((CardView) outlineBinding.swatch);
            AppConfig config = configManager;
            Integer outlineColor = AppConfig.getButtonOutlineColor(config);
            outlineSwatch.setCardBackgroundColor(outlineColor.intValue());
            FrameLayout outlineRow = (FrameLayout) outlineBinding.row;
            // Picker modes in this method are 3 for outline, 4 for slider background, 5 for track
            // background, 6 for track foreground, 7 for thumb background, 0 for thumb icon and 1
            // for progress number; the mode is the only link between a row and the color it edits.
            outlineRow.setOnClickListener(new ColorPickerClickListener(this, outlineBinding, 3));

            ColorItemBinding bgBinding = (ColorItemBinding) binding.sliderBgItem;
            ((ImageView) bgBinding.icon).setImageResource(R.drawable.icon_slider_back_color_new);
            ((TextView) bgBinding.label).setText(R.string.slider_slider_background_color);
            Integer bgDefault = config.getDefaultSliderBgColor();
            ColorKey bgKey = ColorKey.SLIDER_BG_COLOR;
            // Same read as in applyStyleColor: get on the slider background key with the default
            // from getDefaultSliderBgColor.
            int bgColor = ((Number) config.get(bgKey, bgDefault)).intValue();
            ((CardView) bgBinding.swatch).setCardBackgroundColor(bgColor);
            FrameLayout bgRow = (FrameLayout) bgBinding.row;
            bgRow.setOnClickListener(new ColorPickerClickListener(this, bgBinding, 4));

            ColorItemBinding trackBgBinding = (ColorItemBinding) binding.trackBgItem;
            ((ImageView) trackBgBinding.icon).setImageResource(R.drawable.icon_track_back_color_new);
            ((TextView) trackBgBinding.label).setText(R.string.slider_track_background_color);
            ((CardView) trackBgBinding.swatch).setCardBackgroundColor(config.getTrackBgColor());
            FrameLayout trackBgRow = (FrameLayout) trackBgBinding.row;
            trackBgRow.setOnClickListener(new ColorPickerClickListener(this, trackBgBinding, 5));

            ColorItemBinding trackFgBinding = (ColorItemBinding) binding.trackFgItem;
            ((ImageView) trackFgBinding.icon).setImageResource(R.drawable.icon_track_fore_color_new);
            ((TextView) trackFgBinding.label).setText(R.string.slider_track_foreground_color);
            ((CardView) trackFgBinding.swatch).setCardBackgroundColor(config.getTrackFgColor());
            FrameLayout trackFgRow = (FrameLayout) trackFgBinding.row;
            trackFgRow.setOnClickListener(new ColorPickerClickListener(this, trackFgBinding, 6));

            ColorItemBinding thumbBgBinding = (ColorItemBinding) binding.thumbBgItem;
            ((ImageView) thumbBgBinding.icon).setImageResource(R.drawable.icon_slider_thumb_color_new);
            ((TextView) thumbBgBinding.label).setText(R.string.slider_thumb_background_color);
            ((CardView) thumbBgBinding.swatch).setCardBackgroundColor(config.getThumbBgColor());
            FrameLayout thumbBgRow = (FrameLayout) thumbBgBinding.row;
            thumbBgRow.setOnClickListener(new ColorPickerClickListener(this, thumbBgBinding, 7));

            ColorItemBinding thumbIconBinding = (ColorItemBinding) binding.thumbIconItem;
            ((ImageView) thumbIconBinding.icon).setImageResource(R.drawable.icon_slider_icon_color_new);
            ((TextView) thumbIconBinding.label).setText(R.string.slider_thumb_icon_color);
            ((CardView) thumbIconBinding.swatch).setCardBackgroundColor(config.getThumbIconColor());
            FrameLayout thumbIconRow = (FrameLayout) thumbIconBinding.row;
            thumbIconRow.setOnClickListener(new ColorPickerClickListener(this, thumbIconBinding, 0));

            ColorItemBinding progressNumBinding = (ColorItemBinding) binding.progressNumItem;
            ((ImageView) progressNumBinding.icon).setImageResource(R.drawable.icon_slider_progress_num_color_new);
            ((TextView) progressNumBinding.label).setText(R.string.slider_progress_number_color);
            ((CardView) progressNumBinding.swatch).setCardBackgroundColor(config.getProgressNumColor());
            FrameLayout progressRow = (FrameLayout) progressNumBinding.row;
            progressRow.setOnClickListener(new ColorPickerClickListener(this, progressNumBinding, 1));
        }
    }

    /**
     * Shows or hides the expandable container, points the arrow up when expanded and down when
     * collapsed, stores the state and reports it. It neither starts the height animator nor binds
     * rows.
     */
    public final void setExpanded(boolean isExpanded) {
        LinearLayout expandableContainer = (LinearLayout) binding.expandableContainer;
        ImageView expandArrow = binding.expandArrow;
        int visibility = isExpanded ? View.VISIBLE : View.GONE;
        expandableContainer.setVisibility(visibility);
        if (isExpanded) {
            expandArrow.setImageResource(R.drawable.ic_up_arrow);
        } else {
            expandArrow.setImageResource(R.drawable.ic_down_arrow);
        }
        this.expanded = isExpanded;
        // Called every time, even when the state did not change.
        expandListener.invoke(isExpanded);
    }

    /**
     * Hides each slider color row whose key the current preset lacks and, while expanded, sizes
     * the container to fit. Example: a preset with only track background and track foreground
     * gives visibleRowCount 1 + 2 = 3, so a row height of 150 makes the container 450 tall.
     */
    public final void updateSliderRows() {
        visibleRowCount = 1;
        // The preset is looked up by the name from getUiStyle(false); only the keys of its color
        // map matter, not the colors themselves.
        String serializedConfig = configManager.getUiStyle(false);
        Map colors = PresetStore.fromName(serializedConfig).colors;
        Map colorsCopy = new LinkedHashMap(colors);

        FrameLayout sliderBgRow = (FrameLayout) ((ColorItemBinding) binding.sliderBgItem).row;
        boolean hasSliderBg = colorsCopy.containsKey(ColorKey.SLIDER_BG_COLOR);
        sliderBgRow.setVisibility(hasSliderBg ? View.VISIBLE : View.GONE);
        if (hasSliderBg) visibleRowCount++;

        FrameLayout trackBgRow = (FrameLayout) ((ColorItemBinding) binding.trackBgItem).row;
        boolean hasTrackBg = colorsCopy.containsKey(ColorKey.TRACK_BG_COLOR);
        trackBgRow.setVisibility(hasTrackBg ? View.VISIBLE : View.GONE);
        if (hasTrackBg) visibleRowCount++;

        FrameLayout trackFgRow = (FrameLayout) ((ColorItemBinding) binding.trackFgItem).row;
        boolean hasTrackFg = colorsCopy.containsKey(ColorKey.TRACK_FG_COLOR);
        trackFgRow.setVisibility(hasTrackFg ? View.VISIBLE : View.GONE);
        if (hasTrackFg) visibleRowCount++;

        FrameLayout thumbBgRow = (FrameLayout) ((ColorItemBinding) binding.thumbBgItem).row;
        boolean hasThumbBg = colorsCopy.containsKey(ColorKey.THUMB_BG_COLOR);
        thumbBgRow.setVisibility(hasThumbBg ? View.VISIBLE : View.GONE);
        if (hasThumbBg) visibleRowCount++;

        FrameLayout thumbIconRow = (FrameLayout) ((ColorItemBinding) binding.thumbIconItem).row;
        boolean hasThumbIcon = colorsCopy.containsKey(ColorKey.THUMB_ICON_COLOR);
        thumbIconRow.setVisibility(hasThumbIcon ? View.VISIBLE : View.GONE);
        if (hasThumbIcon) visibleRowCount++;

        FrameLayout progressNumRow = (FrameLayout) ((ColorItemBinding) binding.progressNumItem).row;
        boolean hasProgressNum = colorsCopy.containsKey(ColorKey.PROGRESS_NUM_COLOR);
        int progressVisibility = hasProgressNum ? View.VISIBLE : View.GONE;
        progressNumRow.setVisibility(progressVisibility);
        if (hasProgressNum) visibleRowCount++;

        // While collapsed only visibility and the count change, and panelHeight keeps its old
        // value until a later call made while expanded.
        if (expanded) {
            int rowHeight = collapsedRowHeight;
            if (rowHeight > 0) {
                panelHeight = visibleRowCount * rowHeight;
                LinearLayout expandableContainer = (LinearLayout) binding.expandableContainer;
                ViewGroup.LayoutParams params = expandableContainer.getLayoutParams();
                params.height = panelHeight;
                expandableContainer.setLayoutParams(params);
            }
        }
    }

    /**
     * Opens a color picker that starts at initialColor and is titled from titleRes. OK passes the
     * swatch and renderer function to MultiTaskCallback with mode 11, and Cancel goes to
     * DialogClickListener mode 0.
     */
    public final void showColorPicker(int initialColor, int titleRes, CardView resultSwatch, Function1 renderer) {
        ColorPickerDialog dialog = ColorPickerDialog.create(context);
        DialogParams dialogParams = (DialogParams) dialog.dialogParams;
        AlertParams alertParams = (AlertParams) dialogParams.alertParams;
        CharSequence titleText = alertParams.context.getText(titleRes);
        alertParams.title = titleText;
        ((Integer[]) dialog.indices)[0] = initialColor;

        ColorPickerRenderer pickerRenderer = MobileAdsHelper.createRenderer(2);
        ColorPickerView pickerView = (ColorPickerView) dialog.picker;
        pickerView.setRenderer(pickerRenderer);
        pickerView.setDensity(11);

        // The dialog is built as not cancelable.
        dialog.cancelable = false;

        MultiTaskCallback callback = new MultiTaskCallback(resultSwatch, renderer, this, 11);
        PickerConfirmListener confirmListener = new PickerConfirmListener(dialog, callback);
        AlertParams alertParams2 = (AlertParams) dialogParams.alertParams;
        alertParams2.positiveText = alertParams2.context.getText(R.string.button_ok);
        alertParams2.positiveListener = confirmListener;

        DialogClickListener cancelListener = new DialogClickListener(0, this);
        AlertParams alertParams3 = (AlertParams) dialogParams.alertParams;
        alertParams3.negativeText = alertParams3.context.getText(R.string.button_cancel);
        alertParams3.negativeListener = cancelListener;

        // The counter is bumped once for each opened picker, after show returns.
        dialog.build().show();
        AdManager.adCount++;
    }
}
