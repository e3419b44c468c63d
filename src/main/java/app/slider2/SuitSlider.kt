/*
 * Draws a playing-card themed slider. Each visible slider takes a suit from its position, cycling
 * spade, heart, club and diamond for indices 0 to 3, and that suit's red or black colors its
 * progress, root card, icon and labels. setupSlider fixes the track to a light grey gradient and
 * gives the progress view a fresh GradientDrawable, so setCardColor has a gradient to recolor. The
 * thumb and bar share the touch handling set up in init, and refreshBar does nothing until
 * setupSlider has set sliderReady.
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
import com.garverio.volumnbutton.R
import app.config.SliderConfig
import ui.slider.CardSliderBinding

class SuitSlider(context: Context, config: SliderConfig) : BaseSlider(context, config, null, 0) {

    @JvmField val binding = CardSliderBinding.inflateAndroidCards(LayoutInflater.from(context), this)
    private var sliderReady = false
    /**
     * Red used for the heart and diamond suits; the other suits use black.
     */
    private val heartColor = Color.parseColor("#d63232")

    init {
        with(binding) {
            thumb.setOnTouchListener(BarTouchListener2(this@SuitSlider, barCardView, barProgress, 1))
            setupBarTouch(barCardView, barProgress)
        }
    }

    override fun updateIconState(value: Int) {
        // Zero wins over maxValue when both are 0.
        iconState = if (value == 0) {
            LevelBucket.ZERO
        } else if (value == maxValue) {
            LevelBucket.MAX
        } else {
            LevelBucket.DEFAULT
        }
    }

    override fun setupForEachVisibleSlider(index: Int) {
        val heartColor = this.heartColor
        // mod always returns 0 to 3, even for a negative index, so every index lands on a suit: 5
        // gives 1, a heart, and -1 gives 3, a diamond, while 0, 4 and 8 reach the else branch, a
        // spade.
        when (index.mod(4)) {
            1 -> {
                // Red (heart)
                setCardColor(heartColor)
                binding.thumb.setImageResource(R.drawable.ic_cards_heart)
                binding.placeholder.setColorFilter(heartColor)
                binding.progressTextPlaceholder.setTextColor(heartColor)
                binding.progressSecondTextPlaceholder.setTextColor(heartColor)
            }

            2 -> {
                // Black (club)
                setCardColor(Color.BLACK)
                binding.thumb.setImageResource(R.drawable.ic_cards_club)
                binding.placeholder.setColorFilter(Color.BLACK)
                binding.progressTextPlaceholder.setTextColor(Color.BLACK)
                binding.progressSecondTextPlaceholder.setTextColor(Color.BLACK)
            }

            3 -> {
                // Red (diamond)
                setCardColor(heartColor)
                binding.thumb.setImageResource(R.drawable.ic_cards_diamond)
                binding.placeholder.setColorFilter(heartColor)
                binding.progressTextPlaceholder.setTextColor(heartColor)
                binding.progressSecondTextPlaceholder.setTextColor(heartColor)
            }

            else -> {
                // Black (spade)
                setCardColor(Color.BLACK)
                binding.thumb.setImageResource(R.drawable.ic_cards_spade)
                binding.placeholder.setColorFilter(Color.BLACK)
                binding.progressTextPlaceholder.setTextColor(Color.BLACK)
                binding.progressSecondTextPlaceholder.setTextColor(Color.BLACK)
            }
        }
    }

    override fun setupSlider(slidersContainerCard: CardView) {
        slidersContainerCard.setCardBackgroundColor(Color.TRANSPARENT)
        slidersContainerCard.radius = 0f
        zn1.r(binding.barBackground)
        // A fresh GradientDrawable replaces whatever the progress had, discarding colors set by an
        // earlier setCardColor; setCardColor has to run after this for the progress to carry a
        // suit color.
        binding.barProgress.background = GradientDrawable()
        // The track is light grey #cccccc with the first stop faded to alpha 50 and the rest
        // opaque, the same pattern ColorSlider builds from a caller's color.
        val greyColorInt = Color.parseColor("#cccccc")
        binding.barBackground.background.let {
            (it as? GradientDrawable)?.apply {
                setColors(
                    intArrayOf(
                        Color.argb(50, Color.red(greyColorInt), Color.green(greyColorInt), Color.blue(greyColorInt)),
                        greyColorInt,
                        greyColorInt
                    )
                )
                cornerRadius = px3.toFloat()
                binding.barBackground.background = this
            }
        }
        sliderReady = true
    }

    override fun setLabelText(value: String) {
        binding.progressTextPlaceholder.text = value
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

    override fun setTextVisible(showText: Boolean, showSecondText: Boolean) {
        binding.apply {
            progressTextPlaceholder.isVisible = showText
            // The second label needs both flags.
            progressSecondTextPlaceholder.isVisible = showText && showSecondText
            barCardView.updateLayoutParams<FrameLayout.LayoutParams> {
                topMargin = if (showText) px110 else px50
            }
        }
    }

    private fun setupBar() = d_2(26, this).run()

    /**
     * Deferred by post; requests made before setupSlider are dropped.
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
            // Missing icons fall back to the DEFAULT bucket's icon; otherwise the image is kept.
            ModeIcons.iconsMedium[sliderType]?.get(value)?.let {
                binding.placeholder.setImageResource(it)
            } ?: ModeIcons.iconsMedium[sliderType]?.get(LevelBucket.DEFAULT)
                ?.let { binding.placeholder.setImageResource((it)) }
        }

    /**
     * Recolors the progress with the suit color, opaque for two stops and then alpha 50, and fills
     * the root card with it too. The progress part takes effect only while the background is a
     * GradientDrawable, which setupSlider guarantees.
     */
    override fun setCardColor(color: Int) {
        binding.barProgress.background.let {
            (it as? GradientDrawable)?.apply {
                setColors(
                    intArrayOf(
                        color,
                        color,
                        Color.argb(50, Color.red(color), Color.green(color), Color.blue(color))
                    )
                )
                cornerRadius = px3.toFloat()
                binding.barProgress.background = this
            }
        }
        binding.rootCard.setCardBackgroundColor(color)
    }

}
