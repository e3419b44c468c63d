/*
 * Drives a card-style BaseSlider variant built from CardSliderBinding2, whose named child views
 * each override casts and styles. init sets up two touch hooks on the bar. refreshBar stays inert
 * until setupSlider sets ready, and after that it posts the bar update. Colors go either straight
 * to card backgrounds or, for the track and progress views, into their GradientDrawable
 * backgrounds. updateIconState maps progress to one of three level buckets, and the iconState
 * setter shows the matching icon from ModeIcons.iconsMedium.
 */
package app.slider2

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.d_2
import androidx.cardview.widget.CardView
import app.ads.LevelBucket
import app.ads.ModeIcons
import app.config.SliderConfig
import app.slider.BarTouchListener2
import com.google.android.gms.internal.ads.zn1
import ui.slider.CardSliderBinding2

class ProgressSlider(
    context: Context,
    config: SliderConfig
) : BaseSlider(context, config, null, 0) {
    @JvmField val binding =
        CardSliderBinding2.inflate(LayoutInflater.from(context), this)

    /**
     * False until setupSlider runs; refreshBar checks it before posting anything.
     */
    private var ready = false

    /**
     * touchArea gets a BarTouchListener2 built from the bar card and the progress view, and
     * setupBarTouch receives those same two views.
     */
    init {
        (binding.touchArea as FrameLayout).setOnTouchListener(
            BarTouchListener2(this, binding.barCard as CardView, binding.barProgress as View, 1)
        )
        setupBarTouch(binding.barCard as CardView, binding.barProgress as View)
    }

    override fun setTextVisible(visible: Boolean, hasSecondary: Boolean) {
        (binding.titleText as TextView).visibility = if (visible) View.VISIBLE else View.GONE
        (binding.subtitleText as TextView).visibility =
            if (visible && hasSecondary) View.VISIBLE else View.GONE
        (binding.barCard as CardView).apply {
            // Showing the text pushes the bar card down to px110 instead of px50.
            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                topMargin = if (visible) px110 else px50
            }
        }
    }

    override fun setIconTint(color: Int) = (binding.icon as ImageView).setColorFilter(color)

    override fun setTextColor2(color: Int) {
        (binding.titleText as TextView).setTextColor(color)
        (binding.subtitleText as TextView).setTextColor(color)
    }

    override fun setLabelText(text: String) {
        (binding.titleText as TextView).text = text
    }

    override fun setAccentColor(color: Int) {
        (binding.accentCard as CardView).setCardBackgroundColor(color)
    }

    /**
     * Only the bar container and the bar card follow width here; text and icon sizes are not
     * touched.
     */
    override fun setBarWidth(width: Int) {
        (binding.barContainer as CardView).apply {
            layoutParams = layoutParams.apply { this.width = width }
        }
        (binding.barCard as CardView).apply {
            layoutParams = layoutParams.apply { this.width = width }
        }
    }

    override fun setCardColor(color: Int) {
        (binding.colorCard as CardView).setCardBackgroundColor(color)
    }

    /**
     * Two equal stops give a solid fill, and px3 rounds the corners. Without a GradientDrawable
     * background nothing changes.
     */
    override fun setProgressColor(color: Int) {
        ((binding.barTrack as View).background as? GradientDrawable)?.apply {
            colors = intArrayOf(color, color)
            cornerRadius = px3.toFloat()
            (binding.barTrack as View).background = this
        }
    }

    /**
     * highlightCard takes the same color, even when the gradient branch is skipped.
     */
    override fun setBarColor(color: Int) {
        ((binding.barProgress as View).background as? GradientDrawable)?.apply {
            colors = intArrayOf(color, color)
            cornerRadius = px3.toFloat()
            (binding.barProgress as View).background = this
        }

        (binding.highlightCard as CardView).setCardBackgroundColor(color)
    }

    override fun refreshBar() {
        if (!ready) return

        // Deferred with post to the view's message queue.
        post {
            updateBarUiWith()
        }
    }

    private fun updateBarUiWith() = d_2(28, this).run()

    override var iconState: LevelBucket
        get() = super.iconState
        set(value) {
            // The icon comes from ModeIcons.iconsMedium for this sliderType, with the DEFAULT
            // bucket as fallback. If neither entry exists, the image stays as it was.
            super.iconState = value
            (ModeIcons.iconsMedium[sliderType]?.get(value)
                ?: ModeIcons.iconsMedium[sliderType]?.get(LevelBucket.DEFAULT))
                ?.let { (binding.icon as ImageView).setImageResource(it) }
        }

    override fun setupSlider(slidersContainerCard: CardView) {
        slidersContainerCard.apply {
            setCardBackgroundColor(Color.TRANSPARENT)
            radius = 0f
        }
        zn1.r(binding.barTrack as View)
        zn1.r(binding.barProgress as View)
        ready = true
    }

    /**
     * Only three buckets are used. With maxValue 100, 0 gives ZERO, 100 gives MAX, and 1 to 99
     * give DEFAULT. ZERO is tested first, so when maxValue is 0 a progress of 0 still yields ZERO.
     */
    override fun updateIconState(progress: Int) {
        val state = when {
            progress == 0 -> LevelBucket.ZERO
            progress == maxValue -> LevelBucket.MAX
            else -> LevelBucket.DEFAULT
        }
        iconState = state
    }
}
