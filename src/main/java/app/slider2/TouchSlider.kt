/*
 * Draws a bar slider whose square thumb carries the mode icon, built from a HeartSliderBinding,
 * and restyles its parts when BaseSlider calls the overrides. The thumb has its own
 * BarTouchListener2, and the bar card goes through setupBarTouch; both are handed the same
 * progress view. The icon bucket is stored through super.iconState. It chooses only the thumb
 * icon's image, while the tint comes from setIconTint. refreshBar does nothing until setupSlider
 * has set ready.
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
import app.config.SliderConfig
import app.slider.BarTouchListener2
import com.google.android.gms.internal.ads.zn1
import com.garverio.volumnbutton.application.MyApp
import ui.slider.HeartSliderBinding

@Suppress("ViewConstructor")
internal class TouchSlider(context: Context, color: SliderConfig) :
    BaseSlider(context, color, null, 0) {
    @JvmField val binding = HeartSliderBinding.inflateAndroid12Heart(LayoutInflater.from(context), this)

    init {
        val progress = binding.barProgress
        val cardView = binding.barCardView
        // The thumb is a separate view, so it needs its own listener besides the bar touch below.
        binding.thumb.setOnTouchListener(
            BarTouchListener2(this, cardView, progress, 1)
        )
        setupBarTouch(
            cardView,
            progress
        )
    }

    override val isBarStyle: Boolean get() = true

    override fun setTextVisible(show: Boolean, isPercent: Boolean) {
        binding.apply {
            progressTextPlaceholder.isVisible = show
            progressSecondTextPlaceholder.isVisible = show
            barCardView.updateLayoutParams<FrameLayout.LayoutParams> {
                // px120 leaves room for the labels above the bar; px60 is used when they are
                // hidden.
                topMargin = if (show) px120 else px60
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

    override fun setIconTint(color:Int){
        // Tints only the icon image on the thumb. setCardColor tints progressPlaceholder instead.
        binding.thumbIcon.setColorFilter(color)
    }
    override var iconState: LevelBucket
        get() = super.iconState
        set(value) {
            super.iconState = value
            // Falls back to the type's DEFAULT icon. If neither exists, the thumb icon keeps its
            // image.
            val selected = (ModeIcons.iconsMedium[sliderType]?.get(value)
            ?: ModeIcons.iconsMedium[sliderType]?.get(LevelBucket.DEFAULT))
            selected?.let{
                binding.thumbIcon.setImageResource(it)
            }
        }
    override fun updateIconState(level: Int){
        // Only the ends are told apart, so LOW never occurs. 0 is tested before maxValue.
        iconState = when(level){
            0 -> LevelBucket.ZERO
            maxValue -> LevelBucket.MAX
            else -> LevelBucket.DEFAULT
        }
    }

    override fun setLabelText(text: String) {
        binding.progressTextPlaceholder.text = text
    }

    /**
     * The bar card and progress view take 90% of the width. Width 100 gives a 90 px bar, a 100 by
     * 100 thumb and a 40 by 40 icon. barBackground is not resized here.
     */
    override fun setBarWidth(width: Int){
        binding.apply {
            rootCard.updateLayoutParams { this.width = width }
            barCardView.apply {
                updateLayoutParams {
                    this.width = width*9/10
                }
            }

            barProgress.updateLayoutParams {
                this.width = width*9/10
            }
            (barProgress.background as? GradientDrawable)?.apply {
                // width*9 is an integer product, then divided as a float. Width 100 gives 45, half
                // the 90 px bar, so the progress bottom is a semicircle; width 50 gives 22.5.
                val c = width*9/20f
                // Top-left and top-right radii are zero; bottom-right and bottom-left use c.
                cornerRadii = floatArrayOf(
                    0f,
                    0f,
                    0f,
                    0f,
                    c, c, c, c
                )
                barProgress.background = this
            }
            thumb.apply {
                updateLayoutParams{
                    this.width = width
                    height = width
                }
            }
            thumbIcon.apply {
                updateLayoutParams{
                    this.height = width*4/10
                    this.width = width*4/10
                }
            }
        }
    }

    override fun setCardColor(mode: Int){
        binding.progressPlaceholder.setColorFilter(mode)
    }
    override fun setProgressColor(color: Int) {
        (binding.barBackground.background as? GradientDrawable)?.let {
            it.colors = intArrayOf(color, color)
            // Solid fill with a fixed px5 radius, independent of setBarWidth.
            it.cornerRadius = px5.toFloat()
            binding.barBackground.background = it
        }
    }

    override fun setBarColor(color: Int) {
        (binding.barProgress.background
                as? GradientDrawable)?.let {
            it.colors = intArrayOf(color, color)
            binding.barProgress.background = it
        }
    }
    var ready = false
    override fun refreshBar() {
        // ready is set only by setupSlider, so calls before it are dropped, not queued.
        if (!ready) return
        // Queued with post, so the reset runs later on the view's UI thread instead of inside the
        // caller.
        post {
            resetBarState()
        }
    }
    private fun resetBarState() = d_2(22, this).run()

    override fun setupSlider(
        slidersContainerCard: CardView,
    ) {
        // Restyles the container card it is given (white, px40 corners).
        slidersContainerCard.setCardBackgroundColor(Color.WHITE)
        slidersContainerCard.radius = px40.toFloat()
        binding.apply {
            zn1.r(barBackground)
            zn1.r(barProgress)
        }
        // Set last, so refreshBar acts only after the styling above.
        ready = true
    }
}
