/*
 * Draws a vertical bar slider from a VerticalSliderBinding and restyles its bar, thumb, icon and
 * labels whenever BaseSlider calls the overrides. Touch on the bar card and its progress view is
 * wired at construction through setupBarTouch. setBarColor records accentColor and setIconTint
 * records iconTint. The iconState setter then picks one of the two, so set colours before the icon
 * bucket changes. refreshBar does nothing until setupSlider has finished and set ready.
 */
package app.slider2

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.d_2
import androidx.cardview.widget.CardView
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.ads.LevelBucket
import app.ads.ModeIcons
import app.config.SliderConfig
import com.google.android.gms.internal.ads.zn1
import com.garverio.volumnbutton.application.MyApp
import ui.slider.VerticalSliderBinding

@Suppress("ViewConstructor")
internal class GradientSlider(context: Context, color: SliderConfig) :
    BaseSlider(context, color, null, 0) {
    @JvmField val binding = VerticalSliderBinding.inflateAndroid12Custom(LayoutInflater.from(context), this)
    /**
     * Sweep gradient with seven stops that alternate gray and near-white, so the colour turns
     * around the centre and starts and ends on gray. setupSlider installs it as the thumb's
     * multicolour background.
     */
    private val gradient =  GradientDrawable().apply {
        val gray  = "#757575".toColorInt()
        val light = "#F6F6F6".toColorInt()
        colors = intArrayOf(gray, light, gray, light, gray, light, gray)
        gradientType = GradientDrawable.SWEEP_GRADIENT
    }
    /**
     * Set true only at the end of setupSlider. Until then refreshBar returns at once.
     */
    private var ready = false
    init {
        // Drag handling for the bar card and its progress view. No separate listener is put on the
        // thumb in this class.
        setupBarTouch(
            binding.barCardView,
            binding.barProgress,
        )
    }

    override val innerVirtualThumbPlaceholder: View?
        get() = binding.thumbInner

    override val isBarStyle: Boolean get() = true

    override val isBarSlider: Boolean get() = true

    override fun setTextVisible(show: Boolean, isPercent: Boolean) {
        binding.apply {
            progressTextPlaceholder.isVisible = show
            progressSecondTextPlaceholder.isVisible = show
            barCardView.updateLayoutParams<FrameLayout.LayoutParams> {
                // The larger margin leaves room above the bar for the two labels. When they are
                // hidden, the bar moves up to px30.
                topMargin = if (show) px105 else px30
            }
            // Limit shown per slider type, chosen by the type's ordinal
            progressSecondTextPlaceholder.text = if (isPercent) "%" else when (sliderType.ordinal) {
                0 -> zn1.i(MyApp.defaultLimit, "/")
                2 -> zn1.i(MyApp.minSeconds, "/")
                3 -> zn1.i(MyApp.maxSeconds, "/")
                4 -> zn1.i(MyApp.loopCount, "/")
                5 -> zn1.i(MyApp.retryCount, "/")
                else -> ""
            }
        }
    }

    override fun setTextColor2(color: Int) {
        binding.apply {
            progressTextPlaceholder.setTextColor(color)
            progressSecondTextPlaceholder.setTextColor(color)
        }
    }

    override fun setIconTint(color: Int) {
        // Stored so the iconState setter can reapply it. It is applied at once even when the
        // current bucket uses accentColor, and stays until the next iconState assignment.
        iconTint = color
        binding.placeholder.setColorFilter(iconTint)
    }

    private var iconTint:Int = 0
    private var accentColor = 0
    override var iconState: LevelBucket
        get() = super.iconState
        set(value) {
            super.iconState = value
            // Looks up the icon for this type and bucket, falling back to the type's DEFAULT icon.
            // If the type has neither, the current image is kept.
            val selected = (ModeIcons.iconsMedium[sliderType]?.get(value)
                ?: ModeIcons.iconsMedium[sliderType]?.get(LevelBucket.DEFAULT))
            selected?.let {
                binding.placeholder.setImageResource(it)
            }
            // Buckets with ordinal 1 or 3 take accentColor from setBarColor; every other bucket
            // takes iconTint.
            when (value.ordinal) {
                1, 3 -> binding.placeholder.setColorFilter(accentColor)
                else -> binding.placeholder.setColorFilter(iconTint)
            }
        }
    override fun updateIconState(level: Int) {
        // Branches are checked in order. With maxValue 100: level 0 gives ZERO, 100 gives MAX, 1
        // to 10 give LOW and 11 to 99 give DEFAULT. If maxValue is below 10, the range 1..0 is
        // empty and LOW never occurs.
        iconState = when (level) {
            0 -> LevelBucket.ZERO
            maxValue -> LevelBucket.MAX
            in 1..(maxValue / 10) -> LevelBucket.LOW
            else -> LevelBucket.DEFAULT
        }
    }

    override fun setLabelText(text: String) {
        binding.progressTextPlaceholder.text = text
    }

    /**
     * Sizes every part from one width. With width 80: root, bar and thumb are 80 wide, the card
     * and thumb radius is 40, the thumb is 80 tall, the icon is 40 by 40, and its bottom margin is
     * 20 plus px30.
     */
    override fun setBarWidth(width: Int){
        binding.apply {
            rootView.updateLayoutParams { this.width = width }
            barCardView.apply {
                updateLayoutParams {
                    this.width = width
                }
                // coerceAtLeast keeps the radius at 1 px when width is 0 or 1, where integer
                // halving would give 0.
                radius = (width / 2).coerceAtLeast(1).toFloat()
            }
            barProgress.updateLayoutParams {
                this.width = width
            }
            (barProgress.background as? GradientDrawable)?.apply {
                // A radius of half the width rounds the progress ends into semicircles that match
                // the card.
                cornerRadius = width / 2f
                barProgress.background = this
            }
            (thumbInner as CardView).apply {
                updateLayoutParams {
                    this.width = width
                    height = width
                }
                radius = width / 2f
            }
            placeholder.updateLayoutParams{
                this.width = width/2
                height = width/2
            }
            placeholderLayout.updateLayoutParams<FrameLayout.LayoutParams> {
                bottomMargin = width / 4 + px30
            }
        }
    }

    override fun setProgressColor(color: Int) {
        (binding.barBackground.background as? GradientDrawable)?.let {
            // Two equal colours give a solid fill. The radius is fixed at px5 and does not follow
            // setBarWidth.
            it.colors = intArrayOf(color, color)
            it.cornerRadius = px5.toFloat()
            binding.barBackground.background = it
        }
    }

    override fun setBarColor(color: Int) {
        // Kept for the tint choice in the iconState setter.
        accentColor = color
        (binding.barProgress.background
                as? GradientDrawable)?.let {
            it.colors = intArrayOf(color, color)
            binding.barProgress.background = it
        }
    }

    override fun refreshBar() {
        if (!ready) return
        // Queued with post, so the reset runs later on the view's UI thread instead of inside the
        // caller.
        post {
            resetBarState()
        }
    }
    private fun resetBarState() = d_2(21, this).run()

    override fun setupSlider(
        slidersContainerCard: CardView,
    ) {
        // Restyles the container card it is given (white, px40 corners), not only this slider's
        // own views.
        slidersContainerCard.setCardBackgroundColor(Color.WHITE)
        slidersContainerCard.radius = px40.toFloat()
        binding.apply {
            zn1.r(barBackground)
            zn1.r(barProgress)
            thumbMultiColorBackground.background = gradient
        }
        // Set last, so refreshBar acts only once all the styling above is in place.
        ready = true
    }
}
