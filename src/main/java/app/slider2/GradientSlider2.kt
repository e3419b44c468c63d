/*
 * Draws a value slider with flat-colored track and progress and a decorative sweep-gradient
 * background, alongside a level icon and up to two labels. Views are read from binding fields and
 * cast to their concrete types where used. The init block hands the same bar pair to the touch
 * listener and to setupBarTouch. setupSlider installs the striped gradient and marks the slider
 * ready, and refreshBar posts setupBar only after that.
 */
package app.slider2

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.d_2
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.ads.LevelBucket
import app.ads.ModeIcons
import app.slider.BarTouchListener2
import com.google.android.gms.internal.ads.na
import com.google.android.gms.internal.ads.zn1
import app.config.SliderConfig

class GradientSlider2(context: Context, config: SliderConfig) : BaseSlider(context, config, null, 0) {

    @JvmField val binding = na.b(LayoutInflater.from(context), this)
    /**
     * Gate for refreshBar, set only at the end of setupSlider.
     */
    private var sliderReady = false
    /**
     * Created once per slider and installed in setupSlider. Seven evenly spaced stops alternate
     * #757575 at even indices with #F6F6F6 at odd ones; as a sweep gradient they fall 60 degrees
     * apart around the center, and because both ends are #757575 there is no jump in color at the
     * seam where the sweep starts and ends.
     */
    private val gradientDrawable = GradientDrawable().apply {
        // Set the colors for the gradient
        val colors = IntArray(7)
        Color.parseColor("#757575").apply {
            colors[0] = this
            colors[2] = this
            colors[4] = this
            colors[6] = this
        }
        Color.parseColor("#F6F6F6").apply {
            colors[1] = this
            colors[3] = this
            colors[5] = this
        }
        setColors(colors)
        gradientType = GradientDrawable.SWEEP_GRADIENT
        cornerRadius = px20.toFloat()
    }

    init {
        with(binding) {
            (j as FrameLayout).setOnTouchListener(BarTouchListener2(this@GradientSlider2, b as CardView, c as View, 1))
            setupBarTouch(b as CardView, c as View)
        }
    }

    override fun updateIconState(value: Int) {
        // Same bucketing as ColorSlider: 0 is ZERO even when maxValue is also 0, maxValue is MAX,
        // and anything between is DEFAULT.
        iconState = if (value == 0) {
            LevelBucket.ZERO
        } else if (value == maxValue) {
            LevelBucket.MAX
        } else {
            LevelBucket.DEFAULT
        }
    }

    override fun setupSlider(slidersContainerCard: CardView) {
        slidersContainerCard.setCardBackgroundColor(Color.TRANSPARENT)
        slidersContainerCard.radius = 0f
        zn1.r(binding.a_3 as View)
        zn1.r(binding.c as View)
        (binding.k as View).background = gradientDrawable
        // Set after the sweep gradient is in place, so a posted setupBar never runs before it.
        sliderReady = true
    }

    override fun setLabelText(value: String) {
        (binding.h as TextView).text = value
    }
    override fun setIconTint(value: Int) {
        (binding.e as ImageView).setColorFilter(value)
    }
    override fun setTextColor2(value: Int) {
        binding.apply {
            (h as TextView).setTextColor(value)
            (g as TextView).setTextColor(value)
        }
    }
    override fun setAccentColor(value: Int) {
        (binding.i as CardView).setCardBackgroundColor(value)
    }
    override fun setBarWidth(value: Int) {
        binding.apply {
            (d as CardView).updateLayoutParams {
                width = value
            }
            (b as CardView).updateLayoutParams {
                width = value
            }
        }
    }
    override fun setProgressColor(value: Int) {
        (binding.a_3 as View).background.let {
            (it as? GradientDrawable)?.apply {
                // Two identical stops give a flat fill rather than the fade ColorSlider uses; a
                // background that is not a gradient is left untouched.
                setColors(intArrayOf(value, value))
                cornerRadius = px3.toFloat()
                (binding.a_3 as View).background = this
            }
        }
    }
    /**
     * Besides the flat bar fill, the bar color is also applied to the card d.
     */
    override fun setBarColor(value: Int) {
        (binding.c as View).background.let {
            (it as? GradientDrawable)?.apply {
                setColors(intArrayOf(value, value))
                cornerRadius = px3.toFloat()
                (binding.c as View).background = this
            }
        }
        (binding.d as CardView).setCardBackgroundColor(value)
    }

    override fun setTextVisible(showText: Boolean, showSecondText: Boolean) {
        binding.apply {
            (h as TextView).isVisible = showText
            (g as TextView).isVisible = showText && showSecondText
            (b as CardView).updateLayoutParams<FrameLayout.LayoutParams> {
                // The larger px110 margin pushes the bar lower while labels are shown.
                topMargin = if (showText) px110 else px50
            }
        }
    }

    private fun setupBar() = d_2(25, this).run()

    /**
     * Deferred through post, and skipped entirely, not retried, before setupSlider.
     */
    override fun refreshBar() {
        if (sliderReady) {
            post {
                setupBar()
            }
        }
    }

    override var iconState: LevelBucket
        get() = super.iconState
        set(value) {
            super.iconState = value
            ModeIcons.iconsMedium[sliderType]?.get(value)?.let {
                (binding.e as ImageView).setImageResource(it)
            } ?: ModeIcons.iconsMedium[sliderType]?.get(LevelBucket.DEFAULT)
                ?.let { (binding.e as ImageView).setImageResource((it)) }
        }
}
