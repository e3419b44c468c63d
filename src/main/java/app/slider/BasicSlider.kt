/*
 * Builds a slider from an inflated layout held in binding, and each BaseSlider override writes
 * colors, label text, visibility, icon and sizes straight into the bound child views.
 * setSliderWidth derives every child's size from a single width, so the parts stay in proportion.
 * setupSlider is the only place that sets initialized, and refresh does nothing until it has run;
 * after that, refresh schedules a TaskRunner to run once before the next draw.
 */
package app.slider

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.ads.LevelBucket
import app.ads.ModeIcons
import androidx.core.view.OneShotPreDrawListener
import app.config.SliderConfig
import app.volume.sensor.TaskRunner
import com.google.android.gms.internal.ads.wk
import com.google.android.gms.internal.ads.zn1

class BasicSlider(context: Context, config: SliderConfig, isInteractive: Boolean = true) : BaseSlider(context, config, null, 0) {
    /**
     * Inflated with this view as the parent, so the layout's views belong to the slider as soon as
     * the constructor runs. Every override below reaches them through casts, and a cast to the
     * wrong type throws ClassCastException.
     */
    @JvmField val binding = wk.a(LayoutInflater.from(context), this)
    /**
     * Starts false, and only setupSlider sets it to true. refresh checks it, so no work is
     * scheduled before the container card has been prepared.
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
            attachTouchListener(binding.c as CardView, binding.d as View)
        }
    }

    /**
     * binding.a_3 follows visible alone, while binding.h shows only when visible and showSecondary
     * are both true. GONE takes the view out of the layout rather than just hiding it.
     */
    override fun setLabelVisible(visible: Boolean, showSecondary: Boolean) {
        (binding.a_3 as TextView).visibility = if (visible) View.VISIBLE else View.GONE
        (binding.h as TextView).visibility = if (visible && showSecondary) View.VISIBLE else View.GONE
    }

    override fun setIconTint(color: Int) {
        (binding.f as ImageView).setColorFilter(color)
    }

    override var iconState: LevelBucket
        get() = super.iconState
        set(value) {
            // The base value is stored first, so the getter returns the new bucket even when no
            // icon is found below.
            super.iconState = value
            // Looks up an icon for this sliderType and bucket, falling back to the DEFAULT bucket.
            // If the type has no entry, or neither bucket has an icon, the current image stays as
            // it is.
            val icon = ModeIcons.iconsService[sliderType]?.get(value)
                ?: ModeIcons.iconsService[sliderType]?.get(LevelBucket.DEFAULT)
            if (icon != null) {
                (binding.f as ImageView).setImageResource(icon)
            }
        }

    override fun setTextTint(color: Int) {
        (binding.a_3 as TextView).setTextColor(color)
        (binding.h as TextView).setTextColor(color)
    }

    override fun setLabelText(text: String) {
        (binding.a_3 as TextView).text = text
    }

    override fun setSliderWidth(width: Int) {
        sliderWidth = width

        val thumbCardView = binding.e as CardView
        val thumbParams = thumbCardView.layoutParams
        thumbParams.width = width
        thumbCardView.layoutParams = thumbParams
        // The radius is a third of the width, clamped to at least 1. For example, width 90 gives
        // 30, and width 2 gives 0, which becomes 1.
        thumbCardView.radius = (width / 3).coerceAtLeast(1).toFloat()

        val barCardView = binding.c as CardView
        val barParams = barCardView.layoutParams
        barParams.width = width
        barCardView.layoutParams = barParams
        barCardView.radius = (width / 3).coerceAtLeast(1).toFloat()

        val barBackground = binding.b as View
        val backgroundParams = barBackground.layoutParams
        backgroundParams.width = width
        barBackground.layoutParams = backgroundParams

        val barProgress = binding.d as View
        val progressParams = barProgress.layoutParams
        progressParams.width = width
        barProgress.layoutParams = progressParams

        val iconView = binding.f as ImageView
        val iconParams = iconView.layoutParams
        // The icon is a square half the slider width, so width 90 gives 45 by 45.
        iconParams.height = width / 2
        iconParams.width = width / 2
        iconView.layoutParams = iconParams

        val titleText = binding.a_3 as TextView
        // Sizes are in raw pixels, so text follows the width without density scaling. Width 90
        // gives 31.5px text in a view 36px tall, because 90*2/5 uses integer division.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 0.35f)
        val titleParams = titleText.layoutParams
        titleParams.height = width * 2 / 5
        titleText.layoutParams = titleParams

        val progressText = binding.h as TextView
        // Width 90 gives 22.5px text in a view 30px tall.
        progressText.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 0.25f)
        val progressTextParams = progressText.layoutParams
        progressTextParams.height = width / 3
        progressText.layoutParams = progressTextParams

        val placeholderLayout = binding.i as LinearLayout
        val params = placeholderLayout.layoutParams as FrameLayout.LayoutParams
        // sliderWidth was just set to width, so the margin is width / 5, which is 18 for width 90.
        // The cast requires binding.i to sit inside a FrameLayout.
        params.topMargin = sliderWidth / 5
        placeholderLayout.layoutParams = params
    }

    /**
     * Recolors only when the background is a GradientDrawable; any other drawable leaves the view
     * unchanged. Passing the same color twice gives a flat fill instead of a gradient.
     */
    override fun setCardColor(color: Int) {
        val barBackground = binding.b as View
        val background = barBackground.background
        if (background is GradientDrawable) {
            background.setColors(intArrayOf(color, color))
            barBackground.background = background
        }
    }

    /**
     * Same rule as setCardColor, applied to binding.d.
     */
    override fun setProgressColor(color: Int) {
        val barProgress = binding.d as View
        val background = barProgress.background
        if (background is GradientDrawable) {
            background.setColors(intArrayOf(color, color))
            barProgress.background = background
        }
    }

    /**
     * Returns early until setupSlider has run. OneShotPreDrawListener runs the TaskRunner a single
     * time, just before the next draw of this view, and then removes itself.
     */
    override fun refresh() {
        if (!initialized) return
        OneShotPreDrawListener.add(
            this,
            TaskRunner(this, 14, this)
        )
    }

    /**
     * Toggles the same CardView that init passes to attachTouchListener.
     */
    override fun setProgressEnable(enable: Boolean) {
        (binding.c as CardView).isEnabled = enable
    }

    /**
     * Clears the container card's color and corner radius, applies zn1.r to binding.b and
     * binding.d, and only then sets initialized, which is what allows refresh to schedule work.
     */
    override fun setupSlider(slidersContainerCard: CardView) {
        slidersContainerCard.setCardBackgroundColor(Color.TRANSPARENT)
        slidersContainerCard.radius = 0f
        zn1.r(binding.b as View)
        zn1.r(binding.d as View)
        initialized = true
    }

}
