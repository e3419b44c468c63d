/*
 * Draws a value slider whose track and progress are painted as three-stop gradients that fade one
 * end to a translucent copy of the chosen color, with a thumb, a level icon and up to two labels.
 * Construction attaches the same bar card and progress view to both the thumb's touch listener and
 * setupBarTouch. The overridden setters write colors, widths and label settings directly into the
 * bound views. setupSlider has to run before refreshBar does anything, since it alone sets
 * sliderReady.
 */
package app.slider2

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.d_2
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.ads.LevelBucket
import app.ads.ModeIcons
import app.slider.BarTouchListener2
import com.google.android.gms.internal.ads.zn1
import app.config.SliderConfig
import ui.slider.CardSliderBinding

class ColorSlider(context: Context, config: SliderConfig) : BaseSlider(context, config, null, 0) {

    @JvmField val binding = CardSliderBinding.inflateAndroidHeart(LayoutInflater.from(context), this)
    /**
     * False until setupSlider finishes; refreshBar drops requests made while it is false rather
     * than queueing them.
     */
    private var sliderReady = false

    init {
        with(binding) {
            thumb.setOnTouchListener(BarTouchListener2(this@ColorSlider, barCardView, barProgress, 1))
            setupBarTouch(barCardView, barProgress)
        }
    }

    override fun updateIconState(value: Int) {
        // Zero is checked first, so with maxValue 0 a value of 0 gives ZERO; with maxValue 100,
        // 100 gives MAX and 57 gives DEFAULT.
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
        zn1.r(binding.barBackground)
        zn1.r(binding.barProgress)
        sliderReady = true
    }

    override fun setLabelText(value: String) {
        binding.progressTextPlaceholder.text = value
    }
    override fun setIconTint(value: Int) {
        binding.placeholder.setColorFilter(value)
    }
    override fun setTextColor2(value: Int) {
        binding.apply {
            progressTextPlaceholder.setTextColor(value)
            progressSecondTextPlaceholder.setTextColor(value)
        }
    }
    override fun setAccentColor(value: Int) {
        binding.subContainer.setCardBackgroundColor(value)
    }
    override fun setBarWidth(value: Int) {
        binding.apply {
            rootCard.updateLayoutParams {
                width = value
            }
            barCardView.updateLayoutParams {
                width = value
            }
        }
    }
    override fun setCardColor(value: Int) {
        binding.thumb.setColorFilter(value)
    }
    override fun setProgressColor(value: Int) {
        // Only a GradientDrawable background is recolored; any other type makes the safe cast
        // yield null and nothing changes. For value 0xFF2196F3 the stops are argb(50, 0x21, 0x96,
        // 0xF3), about 20% opacity, followed by two opaque 0xFF2196F3 stops.
        binding.barBackground.background.let {
            (it as? GradientDrawable)?.apply {
                setColors(
                    intArrayOf(
                        Color.argb(
                            50,
                            Color.red(value),
                            Color.green(value),
                            Color.blue(value)
                        ), value, value
                    )
                )
                cornerRadius = px3.toFloat()
                binding.barBackground.background = this
            }
        }
    }
    override fun setBarColor(value: Int) {
        // The faded alpha-50 stop comes last here, mirroring setProgressColor where it comes
        // first.
        binding.barProgress.background.let {
            (it as? GradientDrawable)?.apply {
                setColors(
                    intArrayOf(
                        value,
                        value,
                        Color.argb(50, Color.red(value), Color.green(value), Color.blue(value))
                    )
                )
                cornerRadius = px3.toFloat()
                binding.barProgress.background = this
            }
        }
        binding.rootCard.setCardBackgroundColor(value)
    }

    override fun setTextVisible(showText: Boolean, showSecondText: Boolean) {
        binding.apply {
            progressTextPlaceholder.isVisible = showText
            // Hiding the first label always hides the second, whatever showSecondText says.
            progressSecondTextPlaceholder.isVisible = showText && showSecondText
            barCardView.updateLayoutParams<FrameLayout.LayoutParams> {
                topMargin = if (showText) px110 else px50
            }
        }
    }

    private fun setupBar() = d_2(24, this).run()

    /**
     * Runs setupBar later on the UI thread's queue, and only once the slider is ready.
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
            // If this slider type has no icon for the bucket, the DEFAULT icon is used; if that is
            // missing too, the image stays as it was.
            super.iconState = value
            ModeIcons.iconsMedium[sliderType]?.get(value)?.let {
                binding.placeholder.setImageResource(it)
            } ?: ModeIcons.iconsMedium[sliderType]?.get(LevelBucket.DEFAULT)
                ?.let { binding.placeholder.setImageResource((it)) }
        }
}
