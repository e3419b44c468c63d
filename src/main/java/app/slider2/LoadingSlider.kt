/*
 * Shows a slider card with a ring behind the bar that carries a rainbow sweep gradient and spins
 * while the bar is shown. The init block builds the gradient and an endless rotation animator, and
 * wires touch handling to the bar. onBarShown and onBarHidden start and cancel the spin, and
 * onBarChanged resizes the ring with the bar value. setupSlider attaches the gradient and sets
 * ready, which refreshBar needs before it posts layoutBar.
 */
package app.slider2

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.view.updateLayoutParams
import app.ads.LevelBucket
import app.ads.ModeIcons
import app.config.SliderConfig
import app.slider.BarTouchListener2
import com.google.android.gms.internal.ads.zn1
import ui.slider.CardSliderBinding2

internal class LoadingSlider(
    context: Context,
    config: SliderConfig,
) : BaseSlider(context, config, null, 0) {

    private val binding: CardSliderBinding2 = CardSliderBinding2.inflateRgb(LayoutInflater.from(context), this)
    /**
     * Also the ring's base side length in onBarChanged. It is 0 until setBarWidth runs.
     */
    private var size = 0
    private var ready = false


    override fun setLabelText(text: String) {
        binding.progressText.text = text
    }


    override fun setTextColor2(colour: Int) {
        binding.progressText.setTextColor(colour)
        binding.progressSecondText.setTextColor(colour)
    }


    override fun setBarWidth(width: Int) {
        // Only the two cards' widths change here. The bar is laid out again only through
        // refreshBar.
        size = width
        binding.frameCard.updateLayoutParams {
            this.width = width
        }
        binding.barCard.updateLayoutParams {
            this.width = width
        }
    }


    /**
     * With maxValue 100: 0 gives ZERO, 100 gives MAX and 1..99 give DEFAULT. The 0 branch is
     * checked first, so maxValue 0 also gives ZERO.
     */
    override fun updateIconState(value: Int) {
        iconState = (
            when (value) {
                0 -> {
                    LevelBucket.ZERO
                }

                maxValue -> {
                    LevelBucket.MAX
                }

                else -> {
                    LevelBucket.DEFAULT
                }
            }
        )
    }


    override fun setAccentColor(colour: Int) {
        binding.accentCard
            .setCardBackgroundColor(colour)
    }


    override fun setCardColor(colour: Int) {
        binding.backgroundCard
            .setCardBackgroundColor(colour)
    }


    override fun setIconTint(colour: Int) {
        binding.icon
            .setColorFilter(colour)
    }


    /**
     * Keeps repeated onBarShown calls from restarting the animator, and lets onBarHidden cancel it
     * only while it runs.
     */
    private var running = false
    /**
     * Assigned in the init block, which Kotlin allows for a val declared without an initializer.
     */
    private val gradientDrawable: GradientDrawable
    private val rotationAnimator: ObjectAnimator
    override fun onBarShown() {
        if (!running) {
            running = true
            rotationAnimator.start()
        }
    }

    override fun onBarHidden() {
        if (running) {
            running = false
            rotationAnimator.cancel()
        }
    }

    override fun onBarChanged(value: Int) {
        binding.gradientRing.updateLayoutParams {
            // The ring stays square and grows with the value. For example, size 80 and value 40
            // give a 120 x 120 ring.
            height = value + size
            width = value + size
        }
    }

    override fun setTextVisible(visible: Boolean, excSecond: Boolean) {
        binding.progressText.visibility = if (visible) View.VISIBLE else View.GONE

        binding.progressSecondText.visibility = if (visible && excSecond) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.barCard.updateLayoutParams<FrameLayout.LayoutParams> {
            // Visible texts push the bar card down to px110 instead of px50.
            topMargin = if (visible) px110 else px50
        }
    }

    init {
        val root = this
        val bar = binding.barProgress
        val barcard = binding.barCard
        gradientDrawable = GradientDrawable().apply {
            // Red at both ends hides the seam where the sweep's end meets its start.
            colors = intArrayOf(
                Color.RED,
                Color.YELLOW,
                Color.GREEN,
                Color.CYAN,
                Color.BLUE,
                Color.MAGENTA,
                Color.RED,
            )

            gradientType = GradientDrawable.SWEEP_GRADIENT
        }

        // One full turn every 5000 ms at constant speed, repeated without end. setAutoCancel(true)
        // cancels any other ObjectAnimator on the same target and property when this one starts.
        rotationAnimator = ObjectAnimator.ofFloat(binding.gradientRing, "rotation", 0f, 360f).apply {
            duration = 5000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            setAutoCancel(true)
        }

        // Touch is wired twice: BarTouchListener2 on the touch area, and setupBarTouch from the
        // base class on the bar card.
        binding.touchArea
            .setOnTouchListener(
                BarTouchListener2(
                    root,
                    barcard,
                    bar,
                    1,
                ),
            )
        setupBarTouch(barcard, bar)
    }



    override fun setProgressColor(
        colour: Int,
    ) {
        (binding.barBackground.background as? GradientDrawable)
            ?.let {
                // The same colour twice gives a solid fill.
                it.setColors(
                    intArrayOf(
                        colour,
                        colour,
                    ),
                )

                // keep rounded
                it.cornerRadius = px3.toFloat()
                binding.barBackground.background = it
            }
    }


    override fun setBarColor(
        colour: Int,
    ) {
        (binding.barProgress.background as? GradientDrawable)
            ?.let {
                it.setColors(
                    intArrayOf(
                        colour,
                        colour,
                    ),
                )

                // keep rounded
                it.cornerRadius = px3.toFloat()
                binding.barProgress.background = it
            }
    }


    override fun refreshBar() {
        if (!ready) return
        // layoutBar receives the touch area along with the bar views.
        post { layoutContent() }
    }


    private fun layoutContent() {
        layoutBar(binding.barCard, binding.barBackground, binding.barProgress, binding.touchArea)
    }




    override var iconState: LevelBucket
        get() = super.iconState
        set(value) {
            // Falls back to the DEFAULT image for this sliderType and keeps the current image if
            // neither exists. Unlike CardIconSlider, no tints change here.
            super.iconState = value
            (ModeIcons.iconsMedium[sliderType]?.get(value)
                ?: ModeIcons.iconsMedium[sliderType]?.get(LevelBucket.DEFAULT))?.run {
                binding.icon.setImageResource(this)
            } ?: Unit
        }


    override fun setupSlider(slidersContainerCard: CardView) {
        slidersContainerCard.setCardBackgroundColor(Color.TRANSPARENT)
        slidersContainerCard.radius = 0f
        // The ring shows no gradient until this call. ready is set last so that refreshBar works
        // from then on.
        binding.gradientRing
            .background = gradientDrawable
        zn1.r(binding.barBackground)

        zn1.r(binding.barProgress)


        ready = true
    }
}
