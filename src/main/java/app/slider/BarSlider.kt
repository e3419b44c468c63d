/*
 * Renders a vertical bar slider from an inflated SliderBinding: a card holding a fill view that
 * tracks progress, an icon placeholder, a label and a unit text. BaseSlider owns the progress
 * value and calls the overrides here to apply sizes, colors, label text and icon buckets. When the
 * slider is interactive, init wires touch through attachTouchListener, which routes drags on the
 * bar card back to BaseSlider.updateProgress. refresh schedules work only after setupSlider has
 * set sliderReady, so calls made before setup leave the views untouched.
 */
package app.slider

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.view.OneShotPreDrawListener
import app.ads.LevelBucket
import app.ads.ModeIcons
import databinding.SliderBinding
import app.config.SliderConfig
import app.volume.sensor.TaskRunner
import com.google.android.gms.internal.ads.zn1
import com.garverio.volumnbutton.application.MyApp

/**
 * The vertical bar slider with card, icon, label, and bar rendering.
 */
class BarSlider(context: Context, sliderType: SliderConfig, isInteractive: Boolean = true) :
    BaseSlider(context, sliderType, null, 0) {

    /**
     * Declared before init, so the child views exist when init attaches the touch listener and
     * when any override later reads them.
     */
    @JvmField val binding = SliderBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Set only by setupSlider; until then refresh does nothing.
     */
    private var sliderReady = false

    init {
        // Touch is attached only when isInteractive is true. Otherwise the slider only
        // displays.
        val editable = isInteractive
        if (editable) {
            attachTouchListener(binding.barCard, binding.barFill)
        }
    }

    override fun setLabelVisible(visible: Boolean, hasPercent: Boolean) {
        binding.labelText.visibility = if (visible) VISIBLE else GONE
        binding.unitText.visibility = if (visible) VISIBLE else GONE

        // Only the bar card's top margin changes: px105 leaves room for the label when it is
        // shown, px30 when it is hidden.
        val p = binding.barCard.layoutParams as LayoutParams
        p.topMargin = if (visible) px105 else px30
        binding.barCard.layoutParams = p

        // With hasPercent the unit is "%"; otherwise the slider type's ordinal (0, 2, 3, 4 or 5)
        // picks a MyApp value passed to zn1.i with "/", and any other type gets an empty unit.
        val unit = when {
            hasPercent -> "%"
            sliderType.ordinal == 0 -> zn1.i(MyApp.defaultLimit, "/")
            sliderType.ordinal == 2 -> zn1.i(MyApp.minSeconds, "/")
            sliderType.ordinal == 3 -> zn1.i(MyApp.maxSeconds, "/")
            sliderType.ordinal == 4 -> zn1.i(MyApp.loopCount, "/")
            sliderType.ordinal == 5 -> zn1.i(MyApp.retryCount, "/")
            else -> ""
        }
        binding.unitText.text = unit
    }

    override fun setIconTint(color: Int) {
        binding.progressPlaceholder.setColorFilter(color)
    }

    override var iconState: LevelBucket
        get() = super.iconState
        set(value) {
            // The base property is still updated first, so its stored bucket matches the icon
            // shown.
            super.iconState = value
            // Falls back to the DEFAULT bucket's icon when this type has none for the bucket; if
            // neither exists the current image is kept.
            val newIconRes = ModeIcons.iconsMedium[sliderType]?.get(value)
                ?: ModeIcons.iconsMedium[sliderType]?.get(LevelBucket.DEFAULT)
            newIconRes?.let { binding.progressPlaceholder.setImageResource(it) }
        }

    override fun updateIconState(progress: Int) {
        // Unlike the base version, only the two ends get their own buckets: with maxValue 100,
        // progress 0 gives ZERO, 100 gives MAX and 57 gives DEFAULT.
        iconState = when (progress) {
            0 -> LevelBucket.ZERO
            maxValue -> LevelBucket.MAX
            else -> LevelBucket.DEFAULT
        }
    }

    override val progressPlaceholder: View?
        get() = binding.progressPlaceholder

    override fun setTextTint(color: Int) {
        binding.labelText.setTextColor(color)
        binding.unitText.setTextColor(color)
    }

    override fun setLabelText(text: String) {
        binding.labelText.text = text
    }

    override fun setSliderWidth(px: Int) {
        // Outer card
        val outerParams = binding.barBackground.layoutParams
        outerParams.width = px
        binding.barBackground.layoutParams = outerParams
        // Inner card
        val cardParams = binding.barCard.layoutParams
        cardParams.width = px
        binding.barCard.layoutParams = cardParams
        // Half the width rounds the card ends; widths under 2 give px / 2 of 0, which is raised to
        // 1 (px 1 gives radius 1f).
        binding.barCard.radius = if (px / 2 < 1) 1f else (px / 2).toFloat()
        // Progress bar
        val barParams = binding.barFill.layoutParams
        barParams.width = px
        binding.barFill.layoutParams = barParams
        (binding.barFill.background as? GradientDrawable)?.let { gradient ->
            gradient.cornerRadius = px / 2.0f
            binding.barFill.background = gradient
        }
        // Icon
        val iconParams = binding.progressPlaceholder.layoutParams
        // The icon is a square of half the bar width, so it fits inside the rounded end; layoutBar
        // later uses its height to centre it.
        iconParams.width = px / 2
        iconParams.height = px / 2
        binding.progressPlaceholder.layoutParams = iconParams
    }

    override fun setCardColor(color: Int) {
        (binding.accentFill.background as? GradientDrawable)?.let { gradient ->
            gradient.setColors(intArrayOf(color, color))
            // The accent fill keeps a fixed px5 corner radius, independent of the bar width.
            gradient.cornerRadius = px5.toFloat()
            binding.accentFill.background = gradient
        }
    }

    override fun setProgressColor(color: Int) {
        (binding.barFill.background as? GradientDrawable)?.let { gradient ->
            gradient.setColors(intArrayOf(color, color))
            binding.barFill.background = gradient
        }
    }

    override fun refresh() {
        if (sliderReady) {
            // Hands a TaskRunner built with this view and 6 to a one-shot pre-draw listener, so it
            // runs once just before the next frame, when measured sizes are current.
            OneShotPreDrawListener.add(this, TaskRunner(this, 6, this))
        }
    }

    override fun setProgressEnable(enable: Boolean) {
        // Android calls an OnTouchListener only on enabled views, so disabling the bar card stops
        // drag updates.
        binding.barCard.isEnabled = enable
    }

    override fun setupSlider(slidersContainerCard: CardView) {
        // White container card with rounded corners
        slidersContainerCard.setCardBackgroundColor(Color.WHITE)
        slidersContainerCard.radius = px40.toFloat()

        zn1.r(binding.accentFill)
        zn1.r(binding.barFill)
        // From here on, refresh calls start scheduling work.
        sliderReady = true
    }



}
