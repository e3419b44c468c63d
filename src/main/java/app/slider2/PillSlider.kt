/*
 * Draws a bar slider with a separate draggable thumb, built from a HeartSliderBinding, and
 * restyles its parts when BaseSlider calls the overrides. The thumb gets its own
 * BarTouchListener2, and the bar card goes through setupBarTouch; both are handed the same
 * progress view. The icon bucket is kept in this class's own field instead of BaseSlider's
 * property. The last progress and bar colours stay readable as accentColor and barColor.
 * refreshBar does nothing until setupSlider has set ready.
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
internal class PillSlider(context: Context, color: SliderConfig) :
    BaseSlider(context, color, null, 0) {
    @JvmField val binding = HeartSliderBinding.inflateAndroid16(LayoutInflater.from(context), this)
    /**
     * Last colour passed to setProgressColor. It starts white and is readable from Java as a plain
     * field.
     */
    @JvmField var accentColor = Color.WHITE
    /**
     * Last colour passed to setBarColor, starting white.
     */
    @JvmField var barColor = Color.WHITE
    init {
        val progress = binding.barProgress
        val cardView = binding.barCardView
        // The thumb is its own view, so it needs a listener besides the bar touch set up below.
        binding.thumb.setOnTouchListener(
            BarTouchListener2(this, cardView, progress, 1)
        )
        setupBarTouch(
            cardView,
            progress
        )
    }
    /**
     * Backing store for iconState. The setter writes here instead of to BaseSlider's property.
     */
    private var iconState3 = LevelBucket.DEFAULT

    override val isBarStyle: Boolean get() = true

    override fun setTextVisible(show: Boolean, isPercent: Boolean) {
        binding.apply {
            progressTextPlaceholder.isVisible = show
            progressSecondTextPlaceholder.isVisible = show
            barCardView.updateLayoutParams<FrameLayout.LayoutParams> {
                // The larger margin leaves room for the labels above the bar. px30 is used when
                // they are hidden.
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

    override var iconState: LevelBucket
        get() = iconState3
        set(value) {
            iconState3 = value
            // Falls back to the type's DEFAULT icon. If neither is found, the image stays as it
            // was.
            val selected = (ModeIcons.iconsMedium[sliderType]?.get(value)
                ?: ModeIcons.iconsMedium[sliderType]?.get(LevelBucket.DEFAULT))
            selected?.let{
                binding.progressPlaceholder.setImageResource(it)
            }
        }
    override fun updateIconState(level: Int){
        // Only the two ends are told apart, so LOW is never chosen here. 0 is tested first, so
        // with maxValue 0 the result is ZERO.
        iconState = when(level){
            0 -> LevelBucket.ZERO
            maxValue -> LevelBucket.MAX
            else -> LevelBucket.DEFAULT
        }
    }

    override fun setLabelText(text: String) {
        binding.progressTextPlaceholder.text = text
    }
    override fun setAccentColor(color: Int){
        // Paints the thumb icon's background, while setCardColor tints its image.
        binding.thumbIcon.setBackgroundColor(color)
    }
    /**
     * The bar takes 80% of the width, and each multiplication happens before the integer division.
     * Width 55 gives a 440/10 = 44 px bar, corner radius 11, a thumb 55 wide and 16 tall, and an
     * icon 22 by 22.
     */
    override fun setBarWidth(width: Int){
        binding.apply {
            rootCard.updateLayoutParams { this.width = width }

            barCardView.apply {
                updateLayoutParams {
                    this.width = width*8/10
                }
            }

            barBackground.apply {
                updateLayoutParams {
                    this.width = width*8/10
                }
                (background as? GradientDrawable)?.apply {
                    val c= width*2/10f
                    // The eight values are x and y radii for the top-left, top-right, bottom-right
                    // and bottom-left corners. The track is rounded on all four.
                    cornerRadii = floatArrayOf(
                        c, c, c, c,
                        c, c, c, c
                    )
                    barBackground.background = this
                }
            }

            barProgress.apply {
                updateLayoutParams {
                    this.width = width*8/10
                }

                (background as? GradientDrawable)?.apply {
                    val c = width*2/10f
                    // The first four zeros keep the top corners square, so the progress view is
                    // rounded only at the bottom.
                    cornerRadii = floatArrayOf(
                        0f, 0f, 0f, 0f,
                        c, c, c, c
                    )
                    barProgress.background = this
                }
            }

            thumb.apply {
                updateLayoutParams{
                    this.width = width
                    height = width * 3/10
                }
            }

            progressPlaceholder.apply {
                updateLayoutParams {
                    this.height = width * 4/10
                    this.width = width * 4/10
                }
            }
        }
    }

    override fun setCardColor(mode: Int){
        binding.thumbIcon.setColorFilter(mode)
    }
    override fun setProgressColor(color: Int) {
        (binding.barBackground.background as? GradientDrawable)?.let {
            // Two equal colours give a solid fill. The corner radii set in setBarWidth are left as
            // they are.
            it.colors = intArrayOf(color, color)
            binding.barBackground.background = it
        }
        accentColor = color
    }

    override fun setBarColor(color: Int) {
        (binding.barProgress.background
                    as? GradientDrawable)?.let {
            it.colors = intArrayOf(color, color)
            binding.barProgress.background = it
        }
        barColor = color
    }
    /**
     * Set true by setupSlider. While false, refreshBar does nothing.
     */
    var ready = false
    override fun refreshBar() {
        if (!ready) return
        // Queued with post, so the reset runs later on the view's UI thread instead of inside the
        // caller.
        post {
            resetBarState()
        }
    }
    private fun resetBarState() = d_2(23, this).run()

    override fun setupSlider(
        slidersContainerCard: CardView,
    ) {
        slidersContainerCard.setCardBackgroundColor(Color.WHITE)
        // Restyles the container card passed in, not only this slider's views.
        slidersContainerCard.radius = px40.toFloat()
        binding.apply {
            zn1.r(barBackground)
            zn1.r(barProgress)
        }
        // Set last, so refreshBar acts only after the styling above.
        ready = true
    }
}
