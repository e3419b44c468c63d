/*
 * Renders a slider card through the named views of CardSliderBinding, inflated with
 * inflateAndroidHeart. Its bar and progress fills are three-stop gradients that fade one end to a
 * translucent copy of the color. BaseSlider's hooks push in tints, label, width and colors, and
 * touch handlers go on the thumb and bar card only when isInteractive is set. setupSlider sets
 * ready, which refresh checks before handing a TaskRunner to the next pre-draw pass;
 * updateIconState picks a LevelBucket that the iconState setter resolves to a drawable through
 * ModeIcons.iconsMedium.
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
import ui.slider.CardSliderBinding

class ColorCardSlider(
    context: Context,
    config: SliderConfig,
    isInteractive: Boolean = true
): BaseSlider(context, config, null, 0) {
    @JvmField val binding: CardSliderBinding = CardSliderBinding.inflateAndroidHeart(LayoutInflater.from(context), this)

    init {
        val progressView = binding.barProgress
        val barCard = binding.barCardView
        // The touch handler is only attached when isInteractive is true
        if (isInteractive) {
            // The listener sits on the thumb image but is given the bar card and progress view to
            // act on. attachTouchListener receives the same pair.
            binding.thumb.setOnTouchListener(BarTouchListener2(this, barCard, progressView, 0))
            // isInteractive also gates attachTouchListener.
            attachTouchListener(barCard, progressView)
        }
    }

    override fun setIconTint(color: Int) {
        binding.placeholder.setColorFilter(color)
    }

    override fun setTextTint(color: Int) {
        binding.apply {
            progressTextPlaceholder.setTextColor(color)
            progressSecondTextPlaceholder.setTextColor(color)
        }
    }

    override fun setLabelText(text: String) {
        binding.progressTextPlaceholder.text = text
    }

    override fun setPrimaryColor(color: Int) {
        binding.subContainer.setCardBackgroundColor(color)
    }

    override fun setSliderWidth(cardViewWidthValue: Int) {
        binding.apply {
            // Reassigning layoutParams calls View.setLayoutParams, which requests a new layout.
            // rootCard and barCardView receive the same pixel width.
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

    override fun setAccentColor(color: Int) {
        // The accent color tints the thumb image through a color filter instead of filling a card,
        // so it applies over whatever drawable the thumb shows.
        binding.thumb.setColorFilter(color)
    }

    override fun setCardColor(cardColor: Int) {
        binding.apply {
            val background = barBackground.background as? GradientDrawable
            background?.apply {
                // The first stop is cardColor with its alpha replaced by 50 out of 255: 0xFF2196F3
                // becomes 0x322196F3, so the fill runs from that faded copy into two full-strength
                // stops. Nothing changes when the background is not a GradientDrawable.
                colors = intArrayOf(Color.argb(50, Color.red(cardColor), Color.green(cardColor), Color.blue(cardColor)), cardColor, cardColor)
                cornerRadius = px3.toFloat()
                barBackground.background = this
            }
        }
    }

    override fun setProgressColor(progressColor: Int) {
        binding.apply {
            val background = barProgress.background as? GradientDrawable
            background?.apply {
                // The stop order is the reverse of setCardColor, so the faded copy sits at the
                // progress fill's far end.
                colors = intArrayOf(progressColor, progressColor, Color.argb(50, Color.red(progressColor), Color.green(progressColor), Color.blue(progressColor)))
                cornerRadius = px3.toFloat()
                barProgress.background = this
            }
            // This runs even when the gradient cast fails, because it is outside the safe-call
            // block.
            rootCard.setCardBackgroundColor(progressColor)
        }
    }

    override var iconState: LevelBucket
        get() = super.iconState
        set(value) {
            super.iconState = value
            // Falls back to the DEFAULT bucket's icon, and returns without touching the image if
            // both lookups miss. The stored state is already updated at that point.
            val icon: Int = ModeIcons.iconsMedium[sliderType]?.get(value) ?: ModeIcons.iconsMedium[sliderType]?.get(LevelBucket.DEFAULT) ?: return
            binding.placeholder.setImageResource(icon)
        }

    override fun updateIconState(progress: Int) {
        // ZERO is tested first, so progress 0 with maxValue 0 yields ZERO, not MAX. With maxValue
        // 15, progress 15 gives MAX and 7 gives DEFAULT.
        val bucket = when {
            progress == 0 -> LevelBucket.ZERO
            progress == maxValue -> LevelBucket.MAX
            else -> LevelBucket.DEFAULT
        }
        iconState = bucket
    }

    /**
     * Makes the container transparent with square corners, and sets ready only at the end, so
     * refresh cannot schedule a TaskRunner before this has run.
     */
    override fun setupSlider(slidersContainerCard: CardView) {
        slidersContainerCard.setCardBackgroundColor(Color.TRANSPARENT)
        slidersContainerCard.radius = 0f
        binding.apply {
            zn1.r(barBackground)
            zn1.r(barProgress)
        }

        ready = true
    }

    var ready: Boolean = false

    override fun refresh() {
        // Does nothing until setupSlider has set ready. Each call adds a one-shot pre-draw
        // listener that runs the TaskRunner once before the next draw.
        if (ready) OneShotPreDrawListener.add(this, TaskRunner(this, 12, this))
    }

    override fun setProgressEnable(enable: Boolean) {
        binding.apply {
            thumb.isEnabled = enable
            barCardView.isEnabled = enable
        }
    }

    override fun setLabelVisible(label: Boolean, textBelow: Boolean) {
        binding.apply {
            // The second text view is shown only when label and textBelow are both true. The bar's
            // top margin is px110 with a label and px50 without one.
            this.progressTextPlaceholder.visibility = if(label) VISIBLE else GONE
            this.progressSecondTextPlaceholder.visibility = if(label && textBelow) VISIBLE else GONE
            barCardView.updateLayoutParams<FrameLayout.LayoutParams> {
                topMargin = if(label) px110 else px50
            }
        }
    }
}
