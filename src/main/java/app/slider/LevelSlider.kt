/*
 * Builds a vertical pill-shaped slider that also remembers the colors it is given, so the
 * iconState setter can change the icon and label tints as the value crosses thresholds.
 * updateIconState turns a bar value into one of five buckets. The setter then loads the matching
 * medium icon and applies the stored colors. The stored colors start at 0 and are replaced only by
 * their setters, so those setters should run before iconState changes for the tints to take
 * effect. setSliderWidth derives the root card, the inner bar, the icon and the text sizes from
 * one width, with the inner bar px6 narrower. refresh does nothing until setupSlider has run.
 */
package app.slider

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.ads.LevelBucket
import app.ads.ModeIcons
import androidx.core.view.OneShotPreDrawListener
import app.config.SliderConfig
import app.volume.sensor.TaskRunner
import kotlin.math.roundToInt
import com.google.android.gms.internal.ads.zn1
import ui.slider.VerticalSliderBinding

class LevelSlider(context: Context, config: SliderConfig, isInteractive: Boolean = true) : BaseSlider(context, config, null, 0) {
    /**
     * Inflated with this view as the parent; every override below reaches the children through
     * this binding.
     */
    @JvmField val binding = VerticalSliderBinding.inflateMiui(LayoutInflater.from(context), this)
    /**
     * Only setupSlider sets this to true; until then, refresh returns without scheduling anything.
     */
    private var initialized = false
    /**
     * Holds the last width passed to setSliderWidth.
     */
    private var sliderWidth: Int = 0

    init {
        // Touch handling is only attached when isInteractive is true
        val touchEnabled = isInteractive
        if (touchEnabled) {
            attachTouchListener(binding.barCardView as CardView, binding.barProgress as View)
        }
    }

    /**
     * Progress color, set by [setProgressColor]. Tints the icon in the ZERO and LOW states.
     */
    private var activeIconColor: Int = 0

    /**
     * Icon tint, set by [setIconTint]. Restored for the remaining states.
     */
    private var idleIconColor: Int = 0

    /**
     * Label text color, set by [setTextTint]. Restored for the remaining states.
     */
    private var idleTextColor: Int = 0

    /**
     * Card color, set by [setCardColor]. Used for the labels in the MAX and HIGH states.
     */
    private var cardColor: Int = 0

    override fun setLabelVisible(visible: Boolean, showSecondary: Boolean) {
        (binding.progressTextPlaceholder as TextView).visibility = if (visible) View.VISIBLE else View.GONE
        (binding.progressSecondTextPlaceholder as TextView).visibility = if (visible && showSecondary) View.VISIBLE else View.GONE
    }

    override fun setIconTint(color: Int) {
        // Stored so that the iconState setter can restore this tint after a ZERO or LOW state has
        // replaced the icon's filter.
        idleIconColor = color
        binding.placeholder.setColorFilter(color)
    }

    override var iconState: LevelBucket
        get() = super.iconState
        set(value) {
            super.iconState = value
            val icon = ModeIcons.iconsMedium[sliderType]?.get(value)
                ?: ModeIcons.iconsMedium[sliderType]?.get(LevelBucket.DEFAULT)
            // Falls back to the DEFAULT bucket for this sliderType; if neither bucket has an icon,
            // the image stays as it is.
            if (icon != null) {
                binding.placeholder.setImageResource(icon)
            }
            // Each branch changes only the properties it lists, and everything else keeps whatever
            // value was applied last.
            when (value) {
                LevelBucket.ZERO, LevelBucket.LOW -> {
                    binding.placeholder.setColorFilter(activeIconColor)
                }
                LevelBucket.MAX, LevelBucket.HIGH -> {
                    (binding.progressTextPlaceholder as TextView).setTextColor(cardColor)
                    (binding.progressSecondTextPlaceholder as TextView).setTextColor(cardColor)
                }
                else -> {
                    binding.placeholder.setColorFilter(idleIconColor)
                    (binding.progressTextPlaceholder as TextView).setTextColor(idleTextColor)
                    (binding.progressSecondTextPlaceholder as TextView).setTextColor(idleTextColor)
                }
            }
        }

    override fun updateIconState(barValue: Int) {
        // MAX is tested before HIGH because the HIGH range ends at maxValue. With maxValue 100,
        // this gives: 0 is ZERO, 1 to 7 is LOW, 8 to 92 is DEFAULT, 93 to 99 is HIGH, and 100 is
        // MAX.
        val state = when {
            barValue == 0 -> LevelBucket.ZERO
            barValue == maxValue -> LevelBucket.MAX
            // This uses integer division, so with maxValue 10 the bound is 10*7/100 = 0. The range
            // 1..0 is then empty, and no value is LOW.
            barValue in 1..maxValue * 7 / 100 -> LevelBucket.LOW
            // The bound is computed in float and then rounded: maxValue 10 gives 9.3, which rounds
            // to 9, so 9 is HIGH; maxValue 100 gives 93.
            barValue in (maxValue * 93f / 100).roundToInt()..maxValue -> LevelBucket.HIGH
            else -> LevelBucket.DEFAULT
        }
        this.iconState = state
    }

    override fun setTextTint(color: Int) {
        // Stored so that states other than ZERO, LOW, MAX and HIGH can restore the label color.
        idleTextColor = color
        (binding.progressTextPlaceholder as TextView).setTextColor(color)
        (binding.progressSecondTextPlaceholder as TextView).setTextColor(color)
    }

    override fun setLabelText(text: String) {
        (binding.progressTextPlaceholder as TextView).text = text
    }

    /**
     * One width drives every size. For example, width 90 gives the root card a radius of 45, and
     * the bar, its background and the progress view each get 90 - px6 in width.
     */
    override fun setSliderWidth(width: Int) {
        sliderWidth = width

        val rootCard = binding.rootView as CardView
        val rootParams = rootCard.layoutParams
        rootParams.width = width
        rootCard.layoutParams = rootParams
        // A radius of half the width makes the ends fully round; the clamp keeps it at least 1 for
        // widths below 2.
        rootCard.radius = (width / 2).coerceAtLeast(1).toFloat()
        (binding.thumbMultiColorBackground as CardView).radius = (width / 2 - px3).coerceAtLeast(1).toFloat()

        val barCardView = binding.barCardView as CardView
        val barParams = barCardView.layoutParams
        barParams.width = width - px6
        barCardView.layoutParams = barParams
        // Half of the inset bar width, so the inner bar keeps round ends as well.
        barCardView.radius = ((width - px6) / 2).coerceAtLeast(1).toFloat()

        val barBackground = binding.barBackground as View
        val backgroundParams = barBackground.layoutParams
        backgroundParams.width = width - px6
        barBackground.layoutParams = backgroundParams

        val barProgress = binding.barProgress as View
        val progressParams = barProgress.layoutParams
        progressParams.width = width - px6
        barProgress.layoutParams = progressParams

        val placeholderParams = binding.placeholder.layoutParams
        // The icon is a square half the width, so width 90 gives 45 by 45.
        placeholderParams.height = width / 2
        placeholderParams.width = width / 2
        binding.placeholder.layoutParams = placeholderParams

        val progressText = binding.progressTextPlaceholder as TextView
        // The size is in raw pixels: width 90 gives 31.5px text in a view 36px tall, because
        // 90*2/5 uses integer division.
        progressText.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 0.35f)
        val progressTextParams = progressText.layoutParams
        progressTextParams.height = width * 2 / 5
        progressText.layoutParams = progressTextParams

        val secondText = binding.progressSecondTextPlaceholder as TextView
        // Width 90 gives 22.5px text in a view 30px tall.
        secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 0.25f)
        val secondTextParams = secondText.layoutParams
        secondTextParams.height = width / 3
        secondText.layoutParams = secondTextParams

        val thumbInner = binding.thumbInner as LinearLayout
        val params = thumbInner.layoutParams as FrameLayout.LayoutParams
        // sliderWidth equals width here, so the margin is width / 5, which is 18 for width 90. The
        // cast requires thumbInner to sit inside a FrameLayout.
        params.topMargin = sliderWidth / 5
        thumbInner.layoutParams = params
    }

    override fun setCardColor(color: Int) {
        // Stored for the labels in the MAX and HIGH states. The track is recolored only when its
        // background is a GradientDrawable.
        this.cardColor = color
        val barBackground = binding.barBackground as View
        val background = barBackground.background
        if (background is GradientDrawable) {
            background.setColors(intArrayOf(color, color))
            barBackground.background = background
        }
    }

    override fun setProgressColor(color: Int) {
        // Stored for the icon filter in the ZERO and LOW states. The drawable changes only if it
        // is a GradientDrawable.
        this.activeIconColor = color

        val barProgress = binding.barProgress as View
        val background = barProgress.background
        if (background is GradientDrawable) {
            background.setColors(intArrayOf(color, color))
            barProgress.background = background
        }
    }

    /**
     * Colors the root card, which is the outer pill shaped in setSliderWidth.
     */
    override fun setPrimaryColor(color: Int) {
        (binding.rootView as CardView).setCardBackgroundColor(color)
    }

    override fun refresh() {
        if (!initialized) return
        // Runs the TaskRunner a single time, just before the next draw, and only after setupSlider
        // has set initialized.
        OneShotPreDrawListener.add(
            this,
            TaskRunner(this, 15, this)
        )
    }

    /**
     * Toggles the same CardView that init passes to attachTouchListener.
     */
    override fun setProgressEnable(enable: Boolean) {
        (binding.barCardView as CardView).isEnabled = enable
    }

    /**
     * Makes the container card transparent with square corners, applies zn1.r to the bar
     * background and progress view, and then sets initialized so that refresh can act.
     */
    override fun setupSlider(slidersContainerCard: CardView) {
        slidersContainerCard.setCardBackgroundColor(Color.TRANSPARENT)
        slidersContainerCard.radius = 0f
        zn1.r(binding.barBackground as View)
        zn1.r(binding.barProgress as View)
        initialized = true
    }

}
