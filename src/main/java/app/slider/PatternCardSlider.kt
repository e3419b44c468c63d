/*
 * Renders a slider card from the na binding and backs one of its views with a sweep-gradient
 * pattern built once per instance. Construction inflates the binding and builds gradientBackground
 * before the init block attaches touch handlers, which only happens when isInteractive is set.
 * Colors, tints, label and width arrive through BaseSlider's override hooks. setupSlider installs
 * the pattern and sets ready, which refresh needs before it schedules a TaskRunner for the next
 * pre-draw pass; progress values map to a LevelBucket whose icon comes from ModeIcons.iconsMedium.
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

class PatternCardSlider(
    context: Context,
    config: SliderConfig,
    isInteractive: Boolean = true
): BaseSlider(context, config, null, 0){
    @JvmField val binding: na = na.b(LayoutInflater.from(context), this)

    /**
     * The seven stops alternate the two parsed colors and start and end on the first one. A sweep
     * gradient therefore shows three full first-second-first cycles around its center (stops 0 to
     * 2, 2 to 4, 4 to 6) and meets itself at the wrap point with matching colors. Because it is
     * declared above init, it is built before any touch handler is attached.
     */
    val gradientBackground: GradientDrawable = GradientDrawable().apply {
        colors = IntArray(7).apply {
            val fillColor = Color.parseColor("#757575")
            val fillColor1 = Color.parseColor("#F6F6F6")
            set(0, fillColor)
            set(1, fillColor1)
            set(2, fillColor)
            set(3, fillColor1)
            set(4, fillColor)
            set(5, fillColor1)
            set(6, fillColor)
        }
        // A sweep gradient spreads the stops by angle around the center instead of along a line.
        gradientType = GradientDrawable.SWEEP_GRADIENT
        cornerRadius = px20.toFloat()
    }

    init {
        // Both touch handlers share this progress view and bar card, so they move the same views.
        val progressView = binding.c as View
        val barCard = binding.b as CardView
        // The touch handler is only attached when isInteractive is true
        if (isInteractive) {
            (binding.j as FrameLayout).setOnTouchListener(BarTouchListener2(this, barCard, progressView, 0))
            // Without isInteractive, attachTouchListener is also skipped.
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

    override fun setSliderWidth(cardViewWidthValue: Int) {
        // Width is set by reassigning layoutParams, which goes through setLayoutParams and
        // requests a layout. Both cards take the same value.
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

    override fun setCardColor(cardColor: Int) {
        binding.apply {
            // The safe cast makes this a no-op for a background that is not a GradientDrawable.
            // Two equal stops give a flat color with corner radius px3.
            val background = (a_3 as View).background as? GradientDrawable
            background?.apply {
                colors = intArrayOf(cardColor, cardColor)
                cornerRadius = px3.toFloat()
                (a_3 as View).background = this
            }
        }
    }

    override fun setProgressColor(progressColor: Int) {
        // Paints the progress view flat the same way as setCardColor, then fills card d with the
        // same color. That last step sits outside the safe-call block and runs even when the cast
        // fails.
        binding.apply {
            val background = (c as View).background as? GradientDrawable
            background?.apply {
                colors = intArrayOf(progressColor, progressColor)
                cornerRadius = px3.toFloat()
                (c as View).background = this
            }
            (d as CardView).setCardBackgroundColor(progressColor)
        }
    }

    override var iconState: LevelBucket
        get() = super.iconState
        set(value) {
            super.iconState = value
            // Tries the bucket's own icon, then DEFAULT's, and returns early with the old image if
            // both are missing, even though super.iconState has changed.
            val icon: Int = ModeIcons.iconsMedium[sliderType]?.get(value) ?: ModeIcons.iconsMedium[sliderType]?.get(LevelBucket.DEFAULT) ?: return
            (binding.e as ImageView).setImageResource(icon)
        }

    override fun updateIconState(progress: Int) {
        // Because ZERO is checked first, maxValue 0 with progress 0 yields ZERO. With maxValue 7,
        // progress 7 gives MAX and 3 gives DEFAULT.
        val bucket = when {
            progress == 0 -> LevelBucket.ZERO
            progress == maxValue -> LevelBucket.MAX
            else -> LevelBucket.DEFAULT
        }
        iconState = bucket
    }

    /**
     * Clears the container's color and radius, then puts the shared gradientBackground instance on
     * view k. The pattern is visible only once this has run, and repeated calls reuse the same
     * drawable. ready is set last.
     */
    override fun setupSlider(slidersContainerCard: CardView) {
        slidersContainerCard.setCardBackgroundColor(Color.TRANSPARENT)
        slidersContainerCard.radius = 0f
        zn1.r(binding.a_3 as View)
        zn1.r(binding.c as View)
        (binding.k as View).background = gradientBackground
        ready = true
    }

    /**
     * Gates refresh and is set only by setupSlider.
     */
    var ready: Boolean = false

    override fun refresh() {
        // Does nothing before setupSlider. Otherwise it queues a TaskRunner that
        // OneShotPreDrawListener runs once, right before this view's next draw.
        if (ready) OneShotPreDrawListener.add(this, TaskRunner(this, 11, this))
    }
    override fun setProgressEnable(enable: Boolean) {
        binding.apply {
            (j as FrameLayout).isEnabled = enable
            (b as CardView).isEnabled = enable
        }
    }

    /**
     * label false hides both texts and uses the px50 top margin. label true shows the first text,
     * shows the second only if textBelow is also true, and uses px110.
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
