/*
 * Builds and manages the slider settings section. The constructor fills the transparency and
 * height rows at once, while bindSliders fills the thickness, spacing, timeout, animation and
 * progress-number rows the first time the section is opened. A click on the placeholder arrow goes
 * to ToggleClickListener, which sets the direction of the shared 0 to 50 animator and starts it;
 * SizeAnimationListener receives its values, and AnimatorCallback in its default branch flips
 * expanded through setExpanded when it ends. Each seek bar reports through SliderChangeListener
 * and SliderValueListener2, and setExpanded passes every new state on to appearanceSettings.
 */
package app.settings;

import android.view.View;
import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garverio.volumnbutton.R;
import com.garverio.volumnbutton.application.MyApp;

import app.ads.AdManager;
import app.anim.SizeAnimationListener;
import app.billing.AppConfig;
import app.monetization.ConfigChangedEvent;
import app.support.ColorItemBinding;
import app.tasks.AnimationParser;
import app.ui.BooleanSetter;
import app.ui.CallbackDispatcher;
import app.ui.NavigationAction;

import app.config.ColorKey;
import app.format.ValueFormatter;
import kotlin.jvm.functions.Function1;
import rows.SliderRow;
import ui.slider.VerticalSliderBinding;
import views.ViewFinder;

public final class SliderPanel {

	public final Context context;

	public final CallbackDispatcher buttonSettings;

	public final NavigationAction actionHandler;

	public final BooleanSetter appearanceSettings;

	public final VerticalSliderBinding settings;

	public final AppConfig configManager;

	public final ValueFormatter valueFormatter;

	public final ValueFormatter percentFormatter;

	/**
	 * Six times 54 dp in pixels, truncated before multiplying; where 54 dp is 81 px this gives
	 * 486.
	 */
	public final int maxWidth;

	/**
	 * Shared by every expand and collapse; ToggleClickListener rewrites its int range before each
	 * start.
	 */
	public final ValueAnimator animator;

	/**
	 * Kept in step with the arrow icon and the layout visibility by setExpanded.
	 */
	public boolean expanded;

	// Set once the detail rows have been bound
	public boolean bound;

	/**
	 * Callers pass the stored open state as expanded; when it is true the hidden rows are bound at
	 * once, so an open section never shows empty rows.
	 */
	public SliderPanel(final Context context, // 1
	                   final VerticalSliderBinding settings, // 2
	                   final CallbackDispatcher buttonSettings, // 3
	                   final BooleanSetter appearanceSettings, // 4
	                   final NavigationAction actionHandler, // 5
	                   final AppConfig configManager, // 6
	                   boolean expanded) { // 7
		super();

		this.context = context;
		this.settings = settings;
		this.configManager = configManager;
		this.expanded = expanded;
		this.buttonSettings = buttonSettings;
		this.appearanceSettings = appearanceSettings;
		this.actionHandler = actionHandler;

		// The formatter built with 3 labels the transparency row, and the one built with 4 labels
		// the timeout row in bindSliders.
		this.valueFormatter = new ValueFormatter(3);

		this.percentFormatter = new ValueFormatter(4);

		this.maxWidth = 6 * (int) ViewFinder.dpToPx(context.getResources().getDisplayMetrics(), 54f);

		// 50 is the end value for the open state in both click listeners.
		final ValueAnimator animator = ValueAnimator.ofInt(0, 50);
		animator.setDuration(300);
		this.animator = animator;

		final SliderRow placeholderLayout = (SliderRow) settings.transparencyItem;
		((ImageView) placeholderLayout.icon).setImageResource(R.drawable.icon_button_opacity);
		((TextView) placeholderLayout.title).setText(R.string.text_transparency);
		final SeekBar seekBar = (SeekBar) placeholderLayout.seekBar;
		seekBar.setMax(100);
		// Progress and label both come from the stored value, so the row opens on the saved
		// setting rather than on 0.
		seekBar.setProgress(configManager.getSliderTransparency());
		((TextView) placeholderLayout.value).setText((CharSequence) this.valueFormatter.invoke(configManager.getSliderTransparency()));
		// Each row gets its own index for SliderValueListener2: 0 for transparency and 1 for
		// height here, and 2 to 4 in bindSliders.
		seekBar.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener) new SliderChangeListener(
				new SliderValueListener2(placeholderLayout, 0, this), this, 1));

		final SliderRow barCardView = (SliderRow) settings.heightItem;
		((ImageView) barCardView.icon).setImageResource(R.drawable.icon_slider_height);
		((TextView) barCardView.title).setText(R.string.slider_height);
		final SeekBar seekBar3 = (SeekBar) barCardView.seekBar;
		seekBar3.setMax(MyApp.sizeLarge);
		seekBar3.setProgress(configManager.getSliderHeight(false));
		((TextView) barCardView.value).setText(String.valueOf(configManager.getSliderHeight(false)));
		seekBar3.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener) new SliderChangeListener(
				new SliderValueListener2(barCardView, 1, this), this, 1));

		// Binding comes before setExpanded so the rows are already filled when the layout becomes
		// visible.
		if (expanded) {
			this.bindSliders();
		}
		// Sets the arrow and the visibility for the starting state and reports that state to
		// appearanceSettings.
		this.setExpanded(expanded);

		settings.placeholder.setOnClickListener(new ToggleClickListener(this, 0));

		animator.addUpdateListener(new SizeAnimationListener(settings, 4, this));

		// The default branch of AnimatorCallback is used, which casts this panel to SliderPanel
		// and settings to VerticalSliderBinding.
		animator.addListener(new AnimatorCallback(this, 3, settings));
	}

	/**
	 * Reads every slider value and the animation name again from configManager; the animation
	 * falls back to FADE when nothing is stored, as in bindSliders.
	 */
	public void refreshSliders() {
		((TextView) ((ColorItemBinding) settings.animationItem).value).setText(
				AnimationParser.fromName((String)
						this.configManager.get(ColorKey.SLIDER_ANIMATION, "FADE")).titleRes);

		((SeekBar) ((SliderRow) settings.transparencyItem).seekBar).setProgress(this.configManager.getSliderTransparency());
		((SeekBar) ((SliderRow) settings.heightItem).seekBar).setProgress(this.configManager.getSliderHeight(false));

		((SeekBar) ((SliderRow) settings.thicknessItem).seekBar).setProgress(this.configManager.getSliderThickness(false));
		((SeekBar) ((SliderRow) settings.distanceItem).seekBar).setProgress(this.configManager.getSliderSpacing(false));
		((SeekBar) ((SliderRow) settings.timeoutItem).seekBar).setProgress(this.configManager.getSliderTimeout());

	}

	/**
	 * GONE hides the extra rows without keeping their space. The method then swaps the arrow,
	 * stores the flag and passes it to appearanceSettings.
	 */
	public void setExpanded(final boolean expanded) {
		if (expanded) {
			((LinearLayout) settings.additionalItemsLayout).setVisibility(View.VISIBLE);
			settings.placeholder.setImageResource(R.drawable.ic_up_arrow);
		} else {
			((LinearLayout) settings.additionalItemsLayout).setVisibility(View.GONE);
			settings.placeholder.setImageResource(R.drawable.ic_down_arrow);
		}
		this.expanded = expanded;
		this.appearanceSettings.invoke(expanded);
	}

	/**
	 * Flips the row's selected state first, so the yes/no label and the indicator callback both
	 * see the new value; for example, a selected row becomes unselected, shows text_no and passes
	 * false.
	 */
	public void toggleOption(final ColorItemBinding binding, Function1 indicator) {
		final FrameLayout root = (FrameLayout) binding.root;
		root.setSelected(!root.isSelected());
		((TextView) binding.value).setText(root.isSelected() ? R.string.text_yes : R.string.text_no);
		((Function1) indicator).invoke(root.isSelected());
		// Each toggle raises the shared AdManager.adCount by one and then sends a
		// ConfigChangedEvent built with 0 through buttonSettings.
		++AdManager.adCount;
		this.buttonSettings.invoke(new ConfigChangedEvent(0));
	}

	/**
	 * Fills the rows that stay hidden until the section opens. ToggleClickListener calls it before
	 * each animation and the constructor calls it when the panel starts open, so bound keeps later
	 * calls from binding again or adding listeners a second time.
	 */
	public final void bindSliders() {
		if (!this.bound) {
			// Set before the work so any repeat call skips the whole block.
			this.bound = true;
			final VerticalSliderBinding settings = this.settings;

			final SliderRow barProgress = (SliderRow) settings.thicknessItem;
			final ImageView imageView = (ImageView) barProgress.icon;
			final SeekBar seekBar = (SeekBar) barProgress.seekBar;

			imageView.setImageResource(R.drawable.icon_slider_thickness);
			((TextView) barProgress.title).setText(R.string.slider_thickness);
			seekBar.setMax(MyApp.nineteenPercentSize);
			seekBar.setProgress(this.configManager.getSliderThickness(false));
			((TextView) barProgress.value).setText(String.valueOf(this.configManager.getSliderThickness(false)));
			seekBar.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener) new SliderChangeListener(
					new SliderValueListener2(barProgress, 2, this), this, 1));

			final SliderRow barBackground = (SliderRow) settings.distanceItem;
			final ImageView imageView2 = (ImageView) barBackground.icon;
			final SeekBar seekBar2 = (SeekBar) barBackground.seekBar;
			imageView2.setImageResource(R.drawable.icon_slider_distance);
			((TextView) barBackground.title).setText(R.string.slider_spacing);
			seekBar2.setMax(MyApp.thirtiethSize);
			seekBar2.setProgress(this.configManager.getSliderSpacing(false));
			((TextView) barBackground.value).setText(String.valueOf(this.configManager.getSliderSpacing(false)));
			seekBar2.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener) new SliderChangeListener(
					new SliderValueListener2(barBackground, 3, this), this, 1));

			final SliderRow rootView = (SliderRow) settings.timeoutItem;
			final ImageView imageView3 = (ImageView) rootView.icon;
			final SeekBar seekBar3 = (SeekBar) rootView.seekBar;
			imageView3.setImageResource(R.drawable.icon_slider_timeout);

			((TextView) rootView.title).setText(R.string.slider_timeout);
			// Timeout uses a fixed maximum of 50, while the other rows take theirs from MyApp.
			seekBar3.setMax(50);
			seekBar3.setProgress(this.configManager.getSliderTimeout());

			((TextView) rootView.value).setText(
					(CharSequence) this.percentFormatter.invoke(this.configManager.getSliderTimeout()));

			seekBar3.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener) new SliderChangeListener(
					new SliderValueListener2(rootView, 4, this), this, 1));

			// A tap on the animation row goes to ToggleClickListener mode 1, which invokes
			// actionHandler.
			final ColorItemBinding progressSecondTextPlaceholder = (ColorItemBinding) settings.animationItem;
			((ImageView) progressSecondTextPlaceholder.icon).setImageResource(R.drawable.icon_slider_animation);
			((TextView) progressSecondTextPlaceholder.title).setText(R.string.slider_animation);
			((TextView) progressSecondTextPlaceholder.value).setText(
					AnimationParser.fromName((String)
							this.configManager.get(ColorKey.SLIDER_ANIMATION, "FADE")).titleRes);
			((FrameLayout) progressSecondTextPlaceholder.root).setOnClickListener(new ToggleClickListener(this, 1));

			final ColorItemBinding thumbMultiColorBackground = (ColorItemBinding) settings.progressNumberItem;
			final ImageView imageView6 = (ImageView) thumbMultiColorBackground.icon;
			final FrameLayout root = (FrameLayout) thumbMultiColorBackground.root;
			imageView6.setImageResource(R.drawable.icon_slider_progress_num);
			((TextView) thumbMultiColorBackground.title).setText(R.string.show_progress_number);
			((TextView) thumbMultiColorBackground.value).setText(
					((boolean) this.configManager.isShowProgressNumber()) ? R.string.text_yes : R.string.text_no);
			// The selected state mirrors the stored flag, so the first flip starts from the saved
			// value.
			root.setSelected((boolean) this.configManager.isShowProgressNumber());
			root.setOnClickListener(new ProgressOptionClickListener(this, thumbMultiColorBackground, 0));

			final ColorItemBinding progressTextPlaceholder = (ColorItemBinding) settings.progressNumPercentItem;
			final ImageView imageView7 = (ImageView) progressTextPlaceholder.icon;
			final FrameLayout root2 = (FrameLayout) progressTextPlaceholder.root;
			imageView7.setImageResource(R.drawable.icon_slider_progress_num_percent);
			((TextView) progressTextPlaceholder.title).setText(R.string.progress_number_in_percent);
			((TextView) progressTextPlaceholder.value).setText(
					((boolean) this.configManager.isProgressInPercent()) ? R.string.text_yes : R.string.text_no);
			root2.setSelected((boolean) this.configManager.isProgressInPercent());
			root2.setOnClickListener(new ProgressOptionClickListener(this, progressTextPlaceholder, 1));
		}
	}

}
