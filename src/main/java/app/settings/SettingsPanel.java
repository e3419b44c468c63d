/*
 * Builds and drives a button settings panel. It binds sliders in a VerticalSliderBinding to values
 * from AppConfig and shows or hides a section of extra sliders with an arrow toggle. The
 * constructor always binds the opacity and size sliders, binds the detail sliders at once only
 * when starting expanded, applies the starting state, then wires the arrow click and the expand
 * animator. Every slider pairs a SliderValueListener with a mode number with a
 * SliderChangeListener of kind 0. That listener sends a ConfigChangedEvent through events when a
 * drag ends. The detail sliders are bound at most once, guarded by detailsBound.
 */
package app.settings;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garverio.volumnbutton.R;

import app.anim.SizeAnimationListener;
import app.billing.AppConfig;
import app.format.ValueFormatter;
import app.support.ColorRowHost;
import app.ui.BooleanSetter;
import app.ui.CallbackDispatcher;
import app.ui.NavigationAction;
import views.ViewFinder;
import rows.SliderRow;
import ui.slider.VerticalSliderBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsPanel {
    public final Context context;
    public final VerticalSliderBinding binding;
    public final AppConfig config;
    /**
     * Mirrors whether the extra section is visible; it is updated only through setExpanded.
     */
    public boolean expanded;
    public final CallbackDispatcher events;
    public final NavigationAction extraRows;
    public final BooleanSetter expandListener;
    public final ValueFormatter intFormatter;
    public final ValueFormatter delayFormatter;
    /**
     * Five times 54 dp in pixels; for example, if dpToPx gives 108 px at density 2, this is 540.
     */
    public final int expandedWidth;
    public final ValueAnimator expandAnimator;
    /**
     * Larger of the screen's width and height. It stays 0 if the display metrics are null, and it
     * sets the distance slider's range.
     */
    public int maxScreenPx;
    /**
     * Set the first time bindDetailSliders runs, so later expansions do not rebind the detail
     * rows.
     */
    public boolean detailsBound;

    public SettingsPanel(Context context, VerticalSliderBinding binding, CallbackDispatcher events, BooleanSetter expandListener, NavigationAction extraRows, AppConfig configManager, boolean expanded) {
        Intrinsics.checkNotNullParameter(configManager, "configManager");
        this.context = context;
        this.binding = binding;
        this.config = configManager;
        this.expanded = expanded;
        this.events = events;
        this.extraRows = extraRows;
        this.expandListener = expandListener;
        intFormatter = new ValueFormatter(1);
        delayFormatter = new ValueFormatter(2);
        this.expandedWidth = ViewFinder.dpToPx(context.getResources().getDisplayMetrics(), 54.0f) * 5;
        // Animates from 0 to 50 over 300 ms. Its updates go to SizeAnimationListener and its
        // lifecycle to AnimatorCallback, both attached at the end of the constructor.
        ValueAnimator animator = ValueAnimator.ofInt(0, 50);
        animator.setDuration(300);
        expandAnimator = animator;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        if (displayMetrics != null) {
            maxScreenPx = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        }
        SliderRow opacityRow = binding.transparencyItem;
        ImageView opacityIcon = opacityRow.icon;
        SeekBar opacitySeekBar = opacityRow.seekBar;
        opacityIcon.setImageResource(R.drawable.icon_button_opacity);
        opacityRow.title.setText(R.string.transparency_header);
        // Opacity runs 0 to 100. The stored value is used as the progress as is, and shown through
        // intFormatter.
        opacitySeekBar.setMax(100);
        opacitySeekBar.setProgress(configManager.getButtonTransparency());
        opacityRow.valueText.setText((CharSequence) intFormatter.format(Integer.valueOf(configManager.getButtonTransparency())));
        SliderValueListener opacityListener = new SliderValueListener(opacityRow, this, 2);
        opacitySeekBar.setOnSeekBarChangeListener(new SliderChangeListener(opacityListener, this, 0));
        SliderRow sizeRow = binding.sizeItem;
        ImageView sizeIcon = sizeRow.icon;
        SeekBar sizeSeekBar = sizeRow.seekBar;
        sizeIcon.setImageResource(R.drawable.icon_button_size);
        sizeRow.title.setText(R.string.size_header);
        // Size runs 0 to 120 and is shown as a plain number, without a formatter.
        sizeSeekBar.setMax(120);
        sizeSeekBar.setProgress(configManager.getButtonSize());
        sizeRow.valueText.setText(String.valueOf(configManager.getButtonSize()));
        SliderValueListener sizeListener = new SliderValueListener(sizeRow, this, 3);
        sizeSeekBar.setOnSeekBarChangeListener(new SliderChangeListener(sizeListener, this, 0));
        // The detail rows are bound before setExpanded makes their section visible, so a panel
        // that starts expanded never shows unbound rows.
        if (this.expanded) {
            bindDetailSliders();
        }
        // Applies the starting visibility and arrow icon, and also reports the starting state to
        // expandListener.
        setExpanded(this.expanded);
        binding.placeholder.setOnClickListener(new ExpandClickListener(this, 0));
        expandAnimator.addUpdateListener(new SizeAnimationListener(binding, 2, this));
        expandAnimator.addListener(new AnimatorCallback(this, 1, binding));
    }

    /**
     * Binds the six rows of the extra section. Later calls do nothing, so it is safe to call on
     * every expand; setExpanded does not call it itself.
     */
    public final void bindDetailSliders() {
        if (!detailsBound) {
            detailsBound = true;
            VerticalSliderBinding binding = this.binding;
            SliderRow cornerRow = binding.cornerRadiusItem;
            ImageView cornerIcon = cornerRow.icon;
            SeekBar cornerSeekBar = cornerRow.seekBar;
            cornerIcon.setImageResource(R.drawable.icon_button_corner_radius);
            cornerRow.title.setText(R.string.corner_radius_header);
            // Corner radius runs 0 to 50 and is shown through intFormatter.
            cornerSeekBar.setMax(50);
            AppConfig appConfig = this.config;
            cornerSeekBar.setProgress(appConfig.getCornerRadius());
            TextView valueText = cornerRow.valueText;
            Integer cornerRadius = appConfig.getCornerRadius();
            ValueFormatter intFormatter = this.intFormatter;
            valueText.setText((CharSequence) intFormatter.format(cornerRadius));
            SliderValueListener cornerListener = new SliderValueListener(cornerRow, this, 4);
            cornerSeekBar.setOnSeekBarChangeListener(new SliderChangeListener(cornerListener, this, 0));
            SliderRow distanceRow = binding.distanceItem;
            ImageView distanceIcon = distanceRow.icon;
            SeekBar distanceSeekBar = distanceRow.seekBar;
            distanceIcon.setImageResource(R.drawable.icon_button_distance);
            distanceRow.title.setText(R.string.distance_header);
            // The range scales with the screen: a 2400 px longest side gives a maximum of 160. If
            // maxScreenPx stayed 0, the maximum is 0.
            distanceSeekBar.setMax(maxScreenPx / 15);
            distanceSeekBar.setProgress(appConfig.getButtonDistance());
            distanceRow.valueText.setText(String.valueOf(appConfig.getButtonDistance()));
            SliderValueListener distanceListener = new SliderValueListener(distanceRow, this, 5);
            distanceSeekBar.setOnSeekBarChangeListener(new SliderChangeListener(distanceListener, this, 0));
            ColorRowHost hiddenHost = binding.hiddenPercentPremiumItem;
            ImageView hiddenIcon = hiddenHost.icon;
            ImageView hiddenBadge = hiddenHost.badge;
            hiddenIcon.setImageResource(R.drawable.icon_button_hidden);
            hiddenHost.label.setText(R.string.hidden_percent_header);
            // The premium row shows a badge, and its click goes to ExpandClickListener with mode
            // 1.
            hiddenBadge.setVisibility(View.VISIBLE);
            hiddenBadge.setImageResource(R.drawable.ic_premium);
            hiddenHost.container.setOnClickListener(new ExpandClickListener(this, 1));
            SliderRow rootRow = binding.hiddenPercentSeekbarItem;
            ImageView rootIcon = rootRow.icon;
            SeekBar rootSeekBar = rootRow.seekBar;
            rootIcon.setImageResource(R.drawable.icon_button_hidden);
            rootRow.title.setText(R.string.hidden_percent_header);
            // Hidden percent runs 0 to 70 and is read with getHiddenPercent(false) for both
            // progress and label.
            rootSeekBar.setMax(70);
            rootSeekBar.setProgress(appConfig.getHiddenPercent(false));
            rootRow.valueText.setText((CharSequence) intFormatter.format(Integer.valueOf(appConfig.getHiddenPercent(false))));
            SliderValueListener rootListener = new SliderValueListener(rootRow, this, 6);
            rootSeekBar.setOnSeekBarChangeListener(new SliderChangeListener(rootListener, this, 0));
            SliderRow delayRow = binding.longPressDelayItem;
            ImageView delayIcon = delayRow.icon;
            SeekBar delaySeekBar = delayRow.seekBar;
            delayIcon.setImageResource(R.drawable.icon_button_long_press_delay);
            delayRow.title.setText(R.string.long_press_delay_header);
            delaySeekBar.setMax(350);
            // The slider is offset by 150, so 0 to 350 covers stored delays of 150 to 500; a delay
            // of 300 puts the thumb at 150. The label shows the stored value, not the progress.
            delaySeekBar.setProgress(appConfig.getLongPressDelay() - 150);
            TextView delayValueText = delayRow.valueText;
            Integer longPressDelay = appConfig.getLongPressDelay();
            ValueFormatter delayFormatter = this.delayFormatter;
            delayValueText.setText((CharSequence) delayFormatter.format(longPressDelay));
            SliderValueListener delayListener = new SliderValueListener(delayRow, this, 0);
            delaySeekBar.setOnSeekBarChangeListener(new SliderChangeListener(delayListener, this, 0));
            SliderRow repeatRow = binding.actionRepeatItem;
            ImageView repeatIcon = repeatRow.icon;
            SeekBar repeatSeekBar = repeatRow.seekBar;
            repeatIcon.setImageResource(R.drawable.icon_button_action_repeat);
            repeatRow.title.setText(R.string.action_repeat_interval_header);
            repeatSeekBar.setMax(400);
            // Offset by 100, so 0 to 400 covers intervals of 100 to 500; an interval of 250 gives
            // progress 150.
            repeatSeekBar.setProgress(appConfig.getActionRepeatInterval() - 100);
            repeatRow.valueText.setText((CharSequence) delayFormatter.format(Integer.valueOf(appConfig.getActionRepeatInterval())));
            SliderValueListener repeatListener = new SliderValueListener(repeatRow, this, 1);
            repeatSeekBar.setOnSeekBarChangeListener(new SliderChangeListener(repeatListener, this, 0));
        }
    }

    /**
     * Shows or hides the extra section and swaps the arrow. GONE, unlike INVISIBLE, gives up the
     * section's layout space. It stores the flag and then notifies expandListener, even when the
     * state has not changed.
     */
    public final void setExpanded(boolean expanded) {
        VerticalSliderBinding binding = this.binding;
        View thumbInner = binding.additionalItemsLayout;
        ImageView placeholder = binding.placeholder;
        thumbInner.setVisibility(expanded ? View.VISIBLE : View.GONE);
        if (expanded) {
            placeholder.setImageResource(R.drawable.ic_up_arrow);
        } else {
            placeholder.setImageResource(R.drawable.ic_down_arrow);
        }
        this.expanded = expanded;
        expandListener.invoke(expanded);
    }
}
