/*
 * Renders a card-suit-themed slider whose colors come from its position: setupForEachVisibleSlider
 * maps an index to one of four suits and applies a matching thumb drawable and tint.
 * applyTintColor is the shared path that paints the progress gradient and root card for every
 * suit. setupSlider puts a fresh drawable on the progress view, paints the bar background with a
 * fixed color, and sets ready, which refresh requires. Label, width, enablement and icon state go
 * through BaseSlider hooks; there are no setters for icon, text, card or progress colors here,
 * because the suit choice supplies them.
 */
package app.slider

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.view.updateLayoutParams
import app.ads.LevelBucket
import app.ads.ModeIcons
import androidx.core.view.OneShotPreDrawListener
import app.config.SliderConfig
import app.volume.sensor.TaskRunner
import com.google.android.gms.internal.ads.zn1
import com.garverio.volumnbutton.R
import ui.slider.CardSliderBinding

class SuitCardSlider(
    context: Context,
    config: SliderConfig,
    isInteractive: Boolean = true,
): BaseSlider(context, config, null, 0) {
    /**
     * Inflated with inflateAndroidCards; all view access below goes through the binding's named
     * fields.
     */
    @JvmField val binding: CardSliderBinding = CardSliderBinding.inflateAndroidCards(LayoutInflater.from(context), this)

    init {
        val progressView = binding.barProgress
        val barCard = binding.barCardView
        // The touch handler is only attached when isInteractive is true
        if (isInteractive) {
            // The thumb gets the listener, which acts on the bar card and progress view.
            // attachTouchListener receives the same pair.
            binding.thumb.setOnTouchListener(BarTouchListener2(this, barCard, progressView, 0))
            attachTouchListener(barCard, progressView)
        }
    }

    /**
     * The second text view shows only when label and textBelow are both true. The bar's top margin
     * switches between px110 with a label and px50 without.
     */
    override fun setLabelVisible(label: Boolean, textBelow: Boolean) {
        binding.apply {
            this.progressTextPlaceholder.visibility = if(label) VISIBLE else GONE
            this.progressSecondTextPlaceholder.visibility = if(label && textBelow) VISIBLE else GONE
            barCardView.updateLayoutParams<FrameLayout.LayoutParams> {
                topMargin = if(label) px110 else px50
            }
        }
    }

    override fun setLabelText(text: String) {
        binding.progressTextPlaceholder.text = text
    }

    override fun setPrimaryColor(color: Int) {
        binding.subContainer.setCardBackgroundColor(color)
    }

    /**
     * Both cards get the same width through reassigned layoutParams, which goes through
     * setLayoutParams and requests a layout.
     */
    override fun setSliderWidth(cardViewWidthValue: Int) {
        binding.apply {
            rootCard.apply {
                layoutParams = layoutParams.apply {
                    width = cardViewWidthValue
                }
            }
            barCardView.apply {
                layoutParams = layoutParams.apply {
                    width = cardViewWidthValue
                }
            }
        }
    }

    /**
     * Progress stops run full, full, then the same color at alpha 50, so for Color.BLACK
     * (0xFF000000) the last stop is 0x32000000. The gradient only applies once barProgress holds a
     * GradientDrawable, which setupSlider installs. rootCard gets the full color even when the
     * cast fails.
     */
    fun applyTintColor(tintColor: Int) {
        binding.apply {
            val background = barProgress.background as? GradientDrawable
            background?.apply {
                colors = intArrayOf(tintColor, tintColor, Color.argb(50, Color.red(tintColor), Color.green(tintColor), Color.blue(tintColor)))
                cornerRadius = px3.toFloat()
                barProgress.background = this
            }
            rootCard.setCardBackgroundColor(tintColor)
        }
    }

    override fun setupForEachVisibleSlider(index: Int) {
        // Suits cycle with the slider index: 1 hearts, 2 clubs, 3 diamonds, otherwise spades
        val suit = index.mod(4)

        // Kotlin's mod stays non-negative for a positive divisor, unlike %. Index 5 gives 1
        // (hearts), index 8 gives 0 (spades) and index -1 gives 3 (diamonds).
        binding.apply {
            when(suit) {
                1 -> {
                    // Suits 1 and 3 use highlightColor, and suit 2 and the rest use Color.BLACK.
                    // Each branch sets the same five things, so a branch that skipped one would
                    // keep the styling from a previous index.
                    applyTintColor(highlightColor)
                    thumb.setImageResource(R.drawable.ic_cards_heart)
                    placeholder.setColorFilter(highlightColor)
                    progressTextPlaceholder.setTextColor(highlightColor)
                    progressSecondTextPlaceholder.setTextColor(highlightColor)
                }
                2 -> {
                    applyTintColor(Color.BLACK)
                    thumb.setImageResource(R.drawable.ic_cards_club)
                    placeholder.setColorFilter(Color.BLACK)
                    progressTextPlaceholder.setTextColor(Color.BLACK)
                    progressSecondTextPlaceholder.setTextColor(Color.BLACK)
                }
                3 -> {
                    applyTintColor(highlightColor)
                    thumb.setImageResource(R.drawable.ic_cards_diamond)
                    placeholder.setColorFilter(highlightColor)
                    progressTextPlaceholder.setTextColor(highlightColor)
                    progressSecondTextPlaceholder.setTextColor(highlightColor)
                }
                else -> {
                    applyTintColor(Color.BLACK)
                    thumb.setImageResource(R.drawable.ic_cards_spade)
                    placeholder.setColorFilter(Color.BLACK)
                    progressTextPlaceholder.setTextColor(Color.BLACK)
                    progressSecondTextPlaceholder.setTextColor(Color.BLACK)
                }
            }
        }
    }

    override var iconState: LevelBucket
        get() = super.iconState
        set(value) {
            super.iconState = value
            // Falls back to the DEFAULT icon, then returns with the old image if both lookups
            // miss, after super.iconState has already changed.
            val icon: Int = ModeIcons.iconsMedium[sliderType]?.get(value) ?: ModeIcons.iconsMedium[sliderType]?.get(LevelBucket.DEFAULT) ?: return
            binding.placeholder.setImageResource(icon)
        }

    override fun updateIconState(progress: Int) {
        // ZERO is tested before MAX, so progress 0 with maxValue 0 gives ZERO. With maxValue 10,
        // progress 10 gives MAX and 4 gives DEFAULT.
        val bucket = when {
            progress == 0 -> LevelBucket.ZERO
            progress == maxValue -> LevelBucket.MAX
            else -> LevelBucket.DEFAULT
        }
        iconState = bucket
    }

    override fun setupSlider(slidersContainerCard: CardView) {
        slidersContainerCard.setCardBackgroundColor(Color.TRANSPARENT)
        slidersContainerCard.radius = 0f
        zn1.r(binding.barBackground)
        // A new empty GradientDrawable replaces the old background and discards any gradient
        // applyTintColor put on it. Suit tinting set before this call is lost on barProgress, and
        // from here on applyTintColor's cast succeeds.
        binding.barProgress.background = GradientDrawable()

        val pinkColor = Color.parseColor("#cccccc")
        binding.barBackground.background.apply {
            (this as? GradientDrawable)?.apply {
                // The first stop is the parsed color at alpha 50, followed by two full stops, so
                // this bar fades at its leading end, opposite to applyTintColor's trailing fade.
                // It is skipped when the background is not a GradientDrawable.
                colors = intArrayOf(Color.argb(50, Color.red(pinkColor), Color.green(pinkColor), Color.blue(pinkColor)), pinkColor, pinkColor)
                cornerRadius = px3.toFloat()
                binding.barBackground.background = this
            }
        }

        // Set last, so refresh schedules nothing until both backgrounds have been prepared.
        ready = true
    }

    var ready: Boolean = false

    override fun refresh() {
        // Before setupSlider this does nothing. Afterwards each call queues one TaskRunner, which
        // runs just before the next draw.
        if (ready) OneShotPreDrawListener.add(this, TaskRunner(this, 10, this))
    }

    /**
     * The thumb and the bar card always receive the same enabled value.
     */
    override fun setProgressEnable(enable: Boolean) {
        binding.apply {
            thumb.isEnabled = enable
            barCardView.isEnabled = enable
        }
    }

    /**
     * Read only by setupForEachVisibleSlider. Property initializers and init blocks run top to
     * bottom, so a read from the init block above would still see 0.
     */
    val highlightColor = Color.parseColor("#d63232")
}
