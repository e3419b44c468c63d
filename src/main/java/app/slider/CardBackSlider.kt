/*
 * Renders a slider card whose views come from the na binding, with colors, icon, label text and
 * width pushed in through BaseSlider's override hooks. Construction wires touch handling onto the
 * binding's views when isInteractive is set. setupSlider sets ready, and refresh does nothing
 * until then; after that it hands a TaskRunner to the next pre-draw pass. updateIconState maps a
 * progress value to a LevelBucket, and the iconState setter turns that bucket into a drawable from
 * ModeIcons.iconsMedium.
 */
package app.slider

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.updateLayoutParams
import app.ads.LevelBucket
import app.ads.ModeIcons
import androidx.core.view.OneShotPreDrawListener
import app.config.SliderConfig
import app.volume.sensor.TaskRunner
import com.google.android.gms.internal.ads.na
import com.google.android.gms.internal.ads.zn1

class CardBackSlider(
    context: Context,
    config: SliderConfig,
    isInteractive: Boolean = true
): BaseSlider(context, config, null, 0){
    /**
     * Inflated once per instance, with this slider passed as the second argument. Every setter
     * below reaches child views through unchecked casts on this object, so a view of another type
     * throws ClassCastException.
     */
    @JvmField val binding: na = na.a(LayoutInflater.from(context), this)

    init {
        // The same progress view and bar card go to both BarTouchListener2 and
        // attachTouchListener, so both handlers act on one pair of views.
        val progressView = binding.c as View
        val barCard = binding.b as CardView
        // The touch handler is only attached when isInteractive is true
        if (isInteractive) {
            (binding.j as FrameLayout).setOnTouchListener(BarTouchListener2(this, barCard, progressView, 0))
            // Without isInteractive, attachTouchListener is skipped as well.
            attachTouchListener(barCard, progressView)
        }
    }

    override fun setIconTint(color: Int) {
        (binding.e as ImageView).setColorFilter(color)
    }

    override fun setTextTint(color: Int) {
        binding.apply {
            (h as TextView).setTextColor(color)
            (g as TextView).setTextColor(color)
        }
    }

    override fun setLabelText(text: String) {
        (binding.h as TextView).text = text
    }

    override fun setPrimaryColor(color: Int) {
        (binding.i as CardView).setCardBackgroundColor(color)
    }

    /**
     * Assigning layoutParams back, rather than only mutating the returned object, goes through
     * View.setLayoutParams, which requests a new layout. Both cards get the same pixel width.
     */
    override fun setSliderWidth(cardViewWidthValue: Int) {
        binding.apply {
            (d as CardView).apply {
                layoutParams = layoutParams.apply {
                    width = cardViewWidthValue
                }
            }
            (b as CardView).apply {
                layoutParams = layoutParams.apply {
                    width = cardViewWidthValue
                }
            }
        }
    }

    override fun setAccentColor(color: Int) {
        (binding.k as CardView).setCardBackgroundColor(color)
    }

    /**
     * The safe cast means the call does nothing when the background is not a GradientDrawable. Two
     * identical stops give a flat fill, and setting the drawable again as the background applies
     * it.
     */
    override fun setCardColor(cardColor: Int) {
        binding.apply {
            val background = (a_3 as View).background as? GradientDrawable
            background?.apply {
                colors = intArrayOf(cardColor, cardColor)
                cornerRadius = px3.toFloat()
                (a_3 as View).background = this
            }
        }
    }

    /**
     * Uses the same steps as setCardColor on the progress view: a flat two-stop fill with corner
     * radius px3, skipped when the background is not a GradientDrawable.
     */
    override fun setProgressColor(progressColor: Int) {
        binding.apply {
            val background = (c as View).background as? GradientDrawable
            background?.apply {
                colors = intArrayOf(progressColor, progressColor)
                cornerRadius = px3.toFloat()
                (c as View).background = this
            }
        }
    }

    override var iconState: LevelBucket
        get() = super.iconState
        set(value) {
            super.iconState = value
            // Tries the icon for the new bucket first, then the DEFAULT bucket's icon, and returns
            // with the image unchanged if neither exists. super.iconState is already updated by
            // then, so the stored state and the shown image can differ.
            val icon: Int = ModeIcons.iconsMedium[sliderType]?.get(value) ?: ModeIcons.iconsMedium[sliderType]?.get(LevelBucket.DEFAULT) ?: return
            (binding.e as ImageView).setImageResource(icon)
        }

    /**
     * Zero is checked before max, so with maxValue 0 a progress of 0 maps to ZERO. With maxValue
     * 100, progress 100 gives MAX and 37 gives DEFAULT.
     */
    override fun updateIconState(progress: Int) {
        val bucket = when {
            progress == 0 -> LevelBucket.ZERO
            progress == maxValue -> LevelBucket.MAX
            else -> LevelBucket.DEFAULT
        }
        iconState = bucket
    }

    /**
     * Clears the container's color and corner radius, then sets ready last, which is what lets
     * refresh schedule work.
     */
    override fun setupSlider(slidersContainerCard: CardView) {
        slidersContainerCard.setCardBackgroundColor(Color.TRANSPARENT)
        slidersContainerCard.radius = 0f
        binding.apply {
            zn1.r(a_3 as View)
            zn1.r(c as View)
        }
        ready = true
    }

    /**
     * Stays false until setupSlider has run, and refresh is a no-op while it is false.
     */
    var ready: Boolean = false

    override fun refresh() {
        // OneShotPreDrawListener runs the TaskRunner once, just before this view's next draw, and
        // then removes itself, so each refresh call queues its own run.
        if (ready) OneShotPreDrawListener.add(this, TaskRunner(this, 5, this))
    }

    override fun setProgressEnable(enable: Boolean) {
        binding.apply {
            (j as FrameLayout).isEnabled = enable
            (b as CardView).isEnabled = enable
        }
    }

    /**
     * The second text view needs both flags. label true with textBelow false shows only the first
     * text and sets the bar's top margin to px110. label false hides both texts and sets the
     * margin to px50.
     */
    override fun setLabelVisible(label: Boolean, textBelow: Boolean) {
        binding.apply {
            (this.h as TextView).visibility = if(label) VISIBLE else GONE
            (this.g as TextView).visibility = if(label && textBelow) VISIBLE else GONE
            (b as CardView).updateLayoutParams<FrameLayout.LayoutParams> {
                topMargin = if(label) px110 else px50
            }
        }
    }
}
