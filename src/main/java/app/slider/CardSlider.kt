/*
 * Builds a card-style slider from CardSliderBinding2 and maps each BaseSlider override onto a
 * named child view. When the slider is interactive, touches arrive both through a
 * BarTouchListener2 on the touch area and through the base attachTouchListener. Showing or hiding
 * the labels also moves the bar vertically. updateIconState reduces the bar value to three icon
 * buckets, and the iconState setter loads the matching medium icon. As in the other sliders,
 * refresh only schedules work after setupSlider has set initialized.
 */
package app.slider

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.ads.LevelBucket
import app.ads.ModeIcons
import androidx.core.view.OneShotPreDrawListener
import app.config.SliderConfig
import app.volume.sensor.TaskRunner
import com.google.android.gms.internal.ads.zn1
import ui.slider.CardSliderBinding2

class CardSlider(context: Context, config: SliderConfig, isInteractive: Boolean = true) : BaseSlider(context, config, null, 0) {

    /**
     * Inflated with this view as the parent, so the child views exist as soon as the constructor
     * runs.
     */
    @JvmField val binding = CardSliderBinding2.inflate(LayoutInflater.from(context), this)
    /**
     * Only setupSlider sets this to true, and refresh returns early while it is false.
     */
    private var initialized = false

    init {
        // Touch handling is only attached when isInteractive is true
        val touchEnabled = isInteractive
        if (touchEnabled) {
            val barCardView = binding.barCard as CardView
            val barProgress = binding.barProgress as View
            (binding.touchArea as FrameLayout).setOnTouchListener(BarTouchListener2(this, barCardView, barProgress, 0))
            attachTouchListener(barCardView, barProgress)
        }
    }

    override fun setLabelVisible(visible: Boolean, showSecondary: Boolean) {
        (binding.titleText as TextView).visibility = if (visible) View.VISIBLE else View.GONE
        (binding.subtitleText as TextView).visibility = if (visible && showSecondary) View.VISIBLE else View.GONE

        val barCardView = binding.barCard as CardView
        val layoutParams = barCardView.layoutParams as FrameLayout.LayoutParams
        // With labels shown, the bar sits px110 from the top to leave room for the text; with
        // labels hidden it moves up to px50.
        layoutParams.topMargin = if (visible) px110 else px50
        barCardView.layoutParams = layoutParams
    }

    override fun setIconTint(color: Int) {
        (binding.icon as ImageView).setColorFilter(color)
    }

    override var iconState: LevelBucket
        get() = super.iconState
        set(value) {
            super.iconState = value
            // Falls back to the DEFAULT bucket for this sliderType; if nothing is found, the
            // current image is kept.
            val icon = ModeIcons.iconsMedium[sliderType]?.get(value)
                ?: ModeIcons.iconsMedium[sliderType]?.get(LevelBucket.DEFAULT)
            if (icon != null) {
                (binding.icon as ImageView).setImageResource(icon)
            }
        }

    /**
     * Only exact matches change the bucket: 0 gives ZERO, exactly maxValue gives MAX, and
     * everything else gives DEFAULT. With maxValue 100, a value of 99 is DEFAULT. When maxValue is
     * 0, the 0 branch matches first, so the result is ZERO.
     */
    override fun updateIconState(barValue: Int) {
        val state = when (barValue) {
            0 -> LevelBucket.ZERO
            maxValue -> LevelBucket.MAX
            else -> LevelBucket.DEFAULT
        }
        this.iconState = state
    }

    override fun setTextTint(color: Int) {
        (binding.titleText as TextView).setTextColor(color)
        (binding.subtitleText as TextView).setTextColor(color)
    }

    override fun setLabelText(text: String) {
        (binding.titleText as TextView).text = text
    }

    override fun setPrimaryColor(color: Int) {
        (binding.accentCard as CardView).setCardBackgroundColor(color)
    }

    /**
     * Only the widths of the bar container and the bar card change here; radii, the icon and the
     * text keep their sizes.
     */
    override fun setSliderWidth(width: Int) {
        val barBackground = binding.barContainer as CardView
        val bgParams = barBackground.layoutParams
        bgParams.width = width
        barBackground.layoutParams = bgParams

        val barCardView = binding.barCard as CardView
        val barParams = barCardView.layoutParams
        barParams.width = width
        barCardView.layoutParams = barParams
    }

    override fun setAccentColor(color: Int) {
        (binding.colorCard as CardView).setCardBackgroundColor(color)
    }

    /**
     * Recolors binding.barTrack only when its background is a GradientDrawable, and sets the
     * corner radius to px3 together with the color.
     */
    override fun setCardColor(color: Int) {
        val placeholder = binding.barTrack as View
        val background = placeholder.background
        if (background is GradientDrawable) {
            background.setColors(intArrayOf(color, color))
            background.cornerRadius = px3.toFloat()
            placeholder.background = background
        }
    }

    /**
     * The progress drawable changes only if it is a GradientDrawable, but highlightCard takes the
     * color in every case.
     */
    override fun setProgressColor(color: Int) {
        val barProgress = binding.barProgress as View
        val background = barProgress.background
        if (background is GradientDrawable) {
            background.setColors(intArrayOf(color, color))
            background.cornerRadius = px3.toFloat()
            barProgress.background = background
        }
        (binding.highlightCard as CardView).setCardBackgroundColor(color)
    }

    /**
     * Returns early until setupSlider has run; after that, the TaskRunner runs once just before
     * the next draw.
     */
    override fun refresh() {
        if (!initialized) return
        OneShotPreDrawListener.add(
            this,
            TaskRunner(this, 13, this)
        )
    }

    /**
     * Both the touch area and the bar card get touch listeners in init, so both are toggled
     * together.
     */
    override fun setProgressEnable(enable: Boolean) {
        (binding.touchArea as FrameLayout).isEnabled = enable
        (binding.barCard as CardView).isEnabled = enable
    }

    /**
     * Makes the container card transparent with square corners, applies zn1.r to the track and the
     * progress view, and then sets initialized so that refresh can act.
     */
    override fun setupSlider(slidersContainerCard: CardView) {
        slidersContainerCard.setCardBackgroundColor(Color.TRANSPARENT)
        slidersContainerCard.radius = 0f
        zn1.r(binding.barTrack as View)
        zn1.r(binding.barProgress as View)
        initialized = true
    }

}
