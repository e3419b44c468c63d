/*
 * Draws a plain value slider: the track and the progress each get a single flat color, and
 * setCardColor recolors a separate card, k. It wires touch handling in init the same way
 * GradientSlider2 does, using the same bar pair for both listeners. setupSlider readies the bar
 * views and sets sliderReady, which refreshBar needs before it will post setupBar.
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

class NormalSlider(context: Context, config: SliderConfig) : BaseSlider(context, config, null, 0) {

    @JvmField val binding = na.a(LayoutInflater.from(context), this)
    /**
     * Checked by refreshBar; only setupSlider sets it.
     */
    private var sliderReady = false

    init {
        with(binding) {
            (j as FrameLayout).setOnTouchListener(BarTouchListener2(this@NormalSlider, b as CardView, c as View, 1))
            setupBarTouch(b as CardView, c as View)
        }
    }

    override fun setTextColor2(value: Int) {
        // Both labels share one text color.
        binding.apply {
            (h as TextView).setTextColor(value)
            (g as TextView).setTextColor(value)
        }
    }


    override fun updateIconState(value: Int) {
        // For maxValue 10: 0 is ZERO, 10 is MAX, and 1 through 9 are DEFAULT.
        iconState = if (value == 0) {
            LevelBucket.ZERO
        } else if (value == maxValue) {
            LevelBucket.MAX
        } else {
            LevelBucket.DEFAULT
        }
    }

    override fun setIconTint(value: Int) {
        (binding.e as ImageView).setColorFilter(value)
    }
    override fun setLabelText(value: String) {
        (binding.h as TextView).text = value
    }

    override fun setupSlider(slidersContainerCard: CardView) {
        slidersContainerCard.setCardBackgroundColor(Color.TRANSPARENT)
        slidersContainerCard.radius = 0f
        zn1.r(binding.a_3 as View)
        zn1.r(binding.c as View)
        // Marked ready only after both bar views are prepared.
        sliderReady = true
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
    /**
     * ColorSlider tints its thumb with this color; here the card k takes it instead.
     */
    override fun setCardColor(value: Int) {
        (binding.k as CardView).setCardBackgroundColor(value)
    }
    override fun setProgressColor(value: Int) {
        (binding.a_3 as View).background.let {
            (it as? GradientDrawable)?.apply {
                // A flat fill from two equal stops, applied only when the background is already a
                // GradientDrawable.
                setColors(intArrayOf(value, value))
                cornerRadius = px3.toFloat()
                (binding.a_3 as View).background = this
            }
        }
    }
    /**
     * Only the bar fill changes here; no card takes this color, unlike in ColorSlider and
     * GradientSlider2.
     */
    override fun setBarColor(value: Int) {
        (binding.c as View).background.let {
            (it as? GradientDrawable)?.apply {
                setColors(intArrayOf(value, value))
                cornerRadius = px3.toFloat()
                (binding.c as View).background = this
            }
        }
    }

    override fun setTextVisible(showText: Boolean, showSecondText: Boolean) {
        binding.apply {
            (h as TextView).isVisible = showText
            (g as TextView).isVisible = showText && showSecondText
            (b as CardView).updateLayoutParams<FrameLayout.LayoutParams> {
                // The bar sits lower, at px110, while the labels are visible.
                topMargin = if (showText) px110 else px50
            }
        }
    }

    private fun setupBar() = d_2(19, this).run()

    override fun refreshBar() {
        if (sliderReady) {
            // Deferred to the UI thread's queue; nothing happens before setupSlider.
            post {
                setupBar()
            }
        }
    }

    override var iconState: LevelBucket
        get() = super.iconState
        set(value) {
            super.iconState = value
            // Falls back to the DEFAULT icon when the bucket has none for this slider type, and
            // leaves the image alone if neither exists.
            ModeIcons.iconsMedium[sliderType]?.get(value)?.let {
                (binding.e as ImageView).setImageResource(it)
            } ?: ModeIcons.iconsMedium[sliderType]?.get(LevelBucket.DEFAULT)
                ?.let { (binding.e as ImageView).setImageResource((it)) }
        }

}
