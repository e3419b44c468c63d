/*
 * Lays out and colours a vertical slider whose width drives every inner size: setBarWidth stores
 * the width, and layoutContent derives the corner radii, bar, icon and text sizes from it. The
 * colour setters keep their values in fields so that the iconState setter can later swap the icon
 * image and retint the icon or the texts for the level bucket that updateIconState picks.
 * refreshBar does nothing until setupSlider sets ready.
 */
package app.slider2

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.view.updateLayoutParams
import app.ads.LevelBucket
import app.ads.ModeIcons
import app.config.SliderConfig
import app.work.MathUtils
import com.google.android.gms.internal.ads.zn1
import ui.slider.VerticalSliderBinding

internal class CardIconSlider(
    context: Context,
    config: SliderConfig,
) : BaseSlider(context, config, null, 0) {

    /**
     * Inflated before the init block runs, so setupBarTouch there can reach the bar views.
     */
    private val binding: VerticalSliderBinding = VerticalSliderBinding.inflateMiui(LayoutInflater.from(context), this)
    /**
     * Width in pixels from setBarWidth. It stays 0 until that call, and the coerceAtLeast(1) calls
     * in layoutContent allow for this.
     */
    private var size = 0
    /**
     * The iconState setter reapplies these colours whenever the bucket changes. Each stays 0 until
     * its setter runs.
     */
    private var progressColor = 0
    private var gradientEndColor = 0
    private var iconTint = 0
    private var textTint = 0
    /**
     * Set only by setupSlider.
     */
    private var ready = false

    init {
        setupBarTouch(binding.barCardView, binding.barProgress)
    }


    override fun refreshBar() {
        if (!ready) return
        // Both calls run later on the UI thread, with layoutContent first so that layoutBar gets
        // the bar views after their widths and radii are set. Null goes where LoadingSlider passes
        // its touch area.
        post {
            layoutContent()
            layoutBar(binding.barCardView, binding.barBackground, binding.barProgress, null)
        }
    }

    private fun layoutContent() {
        // With size 120, the root is 120 wide with radius 60. The bar views are 120 - px6 wide,
        // the icon is 60 x 60, the main text is 48 high at 42 px, the second text is 40 high at 30
        // px, and the thumb's top margin is 24.
        val width = this.size

        binding.rootView
            .updateLayoutParams {
                this.width = width
            }

        binding.rootView
            .radius = (width / 2)
            .coerceAtLeast(1)
            .toFloat()

        (binding.thumbMultiColorBackground as CardView)
            .radius = ((width / 2) - px3)
            .coerceAtLeast(1)
            .toFloat()

        binding.barCardView
            .updateLayoutParams {
                this.width = (width - px6)
            }

        binding.barCardView
            .radius = ((width - px6) / 2)
            .coerceAtLeast(1)
            .toFloat()


        binding.barBackground
            .updateLayoutParams {
                this.width = (width - px6)
            }

        binding.barProgress
            .updateLayoutParams {
                this.width = (width - px6)
            }

        binding.run {

            placeholder.updateLayoutParams {
                this.height = width / 2
                this.width = width / 2
            }

            progressTextPlaceholder.updateLayoutParams {
                this.height = width * 2 / 5
            }

            // Sizes are raw pixels, so the text scales with the slider's width rather than with
            // the user's font scale.
            progressTextPlaceholder
                .setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    width * 0.35f,
                )

            progressSecondTextPlaceholder
                .updateLayoutParams {
                    this.height = width / 3
                }

            progressSecondTextPlaceholder
                .setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    width * 0.25f,
                )
        }

        binding.thumbInner
            .updateLayoutParams<FrameLayout.LayoutParams> {
                topMargin = size / 5
            }
    }


    override fun setProgressColor(
        colour: Int,
    ) {
        // Stored even when the background is not a GradientDrawable. Passing the same colour twice
        // makes the gradient a solid fill.
        progressColor = colour
        (binding.barBackground.background as? GradientDrawable)
            ?.let {
                it.setColors(
                    intArrayOf(
                        colour,
                        colour,
                    ),
                )
                binding.barBackground.background = it
            }
    }


    override fun setBarColor(
        colour: Int,
    ) {
        // The iconState setter also uses this value as the icon tint for two of the buckets.
        gradientEndColor = colour
        (binding.barProgress.background as? GradientDrawable)
            ?.let {
                it.setColors(
                    intArrayOf(
                        colour,
                        colour,
                    ),
                )
                binding.barProgress.background = it
            }
    }


    override fun setLabelText(
        text: String,
    ) {
        binding.progressTextPlaceholder.text = text
    }


    override fun setTextColor2(
        colour: Int,
    ) {
        textTint = colour
        binding.progressTextPlaceholder.setTextColor(colour)
        binding.progressSecondTextPlaceholder.setTextColor(colour)
    }


    override fun setBarWidth(
        width: Int,
    ) {
        // Lays out at once, without the ready check or post that refreshBar uses.
        size = width
        layoutContent()
    }


    override fun setIconTint(
        colour: Int,
    ) {
        iconTint = colour
        binding.placeholder.setColorFilter(colour)
    }


    override fun updateIconState(
        value: Int,
    ) {
        // With maxValue 100: 0 gives ZERO, 100 gives MAX, 1..7 give LOW (700 / 100 in integer
        // maths), values from MathUtils.roundToInt(93.0) upward give HIGH, and the rest give
        // DEFAULT. ZERO and MAX are matched before the ranges, and below maxValue 15 the LOW range
        // is empty.
        iconState = (
            when (value) {
                0 -> {
                    LevelBucket.ZERO
                }

                maxValue -> {
                    LevelBucket.MAX
                }

                else -> {
                    when (value) {
                        in 1..(maxValue * 7 / 100) -> {
                            LevelBucket.LOW
                        }

                        in (MathUtils.roundToInt((maxValue * 93f / 100)))..maxValue -> {
                            LevelBucket.HIGH
                        }

                        else -> {
                            LevelBucket.DEFAULT
                        }
                    }
                }
            }
        )
    }


    override fun setupSlider(slidersContainerCard: CardView) {
        // The container gets no colour and no corners, so only this slider's own cards show. ready
        // is set last.
        slidersContainerCard.setCardBackgroundColor(Color.TRANSPARENT)
        slidersContainerCard.radius = 0f
        zn1.r(binding.barBackground)
        zn1.r(binding.barProgress)
        ready = true
    }


    override fun setAccentColor(colour: Int) {
        binding.rootView
            .setCardBackgroundColor(colour)
    }


    override fun setTextVisible(
        visible: Boolean,
        excSecond: Boolean,
    ) {
        binding.progressTextPlaceholder.visibility =
            if (visible) View.VISIBLE
            else View.GONE

        binding.progressSecondTextPlaceholder.visibility =
            if (
                visible &&
                excSecond
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

    }




    override var iconState: LevelBucket
        get() = super.iconState
        set(value) {
        super.iconState = value
        (ModeIcons.iconsMedium[sliderType]?.get(value)
            ?: ModeIcons.iconsMedium[sliderType]?.get(LevelBucket.DEFAULT))?.let {
            binding.placeholder.setImageResource(it)
        }

        // Branches go by the declaration order of LevelBucket
        when (value.ordinal) {
            // Ordinals 1 and 3 retint only the icon, and 2 and 4 recolour only the texts, so the
            // other views keep their last colour. Any other ordinal restores the tints stored by
            // setIconTint and setTextColor2.
            1, 3 -> {
                binding.placeholder.setColorFilter(gradientEndColor)
            }

            2, 4 -> {
                binding.progressTextPlaceholder.setTextColor(progressColor)
                binding.progressSecondTextPlaceholder.setTextColor(progressColor)
            }

            else -> {
                binding.placeholder.setColorFilter(iconTint)
                binding.progressTextPlaceholder.setTextColor(textTint)
                binding.progressSecondTextPlaceholder.setTextColor(textTint)
            }
        }
        }
}
