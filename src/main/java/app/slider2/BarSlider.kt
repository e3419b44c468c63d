/*
 * A vertical bar slider that inflates SliderBinding into itself and hands touches on the bar card
 * to BarTouchListener2 as soon as it is built. BaseSlider owns the progress value, and this class
 * supplies the view hooks: label and unit text, an icon picked by LevelBucket, fill colors and
 * sizes derived from the bar width. refreshBar stays a no-op until setupSlider has run. After
 * that, each refresh posts a layoutBar call so it runs with measured sizes.
 */
package app.slider2

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.ads.LevelBucket
import app.ads.ModeIcons
import com.google.android.gms.internal.ads.zn1
import com.garverio.volumnbutton.application.MyApp
import databinding.SliderBinding
import app.config.SliderConfig

class BarSlider(
    context: Context,
    sliderType: SliderConfig
) : BaseSlider(context, sliderType, null, 0) {

    /**
     * Inflated with this as parent, so the slider views become children of this FrameLayout.
     */
    @JvmField val b = SliderBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Set only by setupSlider; until then refreshBar returns early.
     */
    private var initialized = false

    init {
        // Attached in init, so the bar takes touches before setupSlider runs.
        setupBarTouch(
            b.barCard,
            b.barFill
        )

    }

    override fun setTextVisible(visible: Boolean, isPercent: Boolean) {
        b.labelText.isVisible = visible
        b.unitText.isVisible = visible

        // The cast throws if barCard's params are not FrameLayout params. The top margin is px105
        // while the texts show and px30 otherwise, and reassigning the params requests a new
        // layout.
        val lp = b.barCard.layoutParams as LayoutParams
        lp.topMargin = if (visible) px105 else px30
        b.barCard.layoutParams = lp
        // Percent mode shows "%". Otherwise the unit is built by zn1.i from a per-type MyApp
        // value, and other types get an empty string.
        b.unitText.text = if (isPercent) "%" else when (sliderType) {
            SliderConfig.MUSIC -> zn1.i(MyApp.defaultLimit, "/")
            SliderConfig.RING -> zn1.i(MyApp.minSeconds, "/")
            SliderConfig.NOTIFICATION -> zn1.i(MyApp.maxSeconds, "/")
            SliderConfig.CALL -> zn1.i(MyApp.loopCount, "/")
            SliderConfig.BLUETOOTH_CALL -> zn1.i(MyApp.retryCount, "/")
            else -> ""
        }
    }

    override var iconState: LevelBucket
        set(value) {
            super.iconState = value
            // Falls back to the DEFAULT icon when the type has none for this bucket. If the type
            // has no icon map, the image is left unchanged.
            val icon = ModeIcons.iconsMedium[sliderType]?.get(value) ?: ModeIcons.iconsMedium[sliderType]?.get(LevelBucket.DEFAULT)
            icon?.let {
                b.progressPlaceholder.setImageResource(it)
            }
        }
        get() = super.iconState

    /**
     * layoutBar shifts this view with translationY to follow the fill.
     */
    override val innerVirtualThumbPlaceholder: View get() = b.progressPlaceholder

    override fun setIconTint(c: Int) {
        b.progressPlaceholder.setColorFilter(c)
    }
    /**
     * Uses three buckets only; with maxValue 100, 0 gives ZERO, 100 gives MAX, and 5 or 50 give
     * DEFAULT.
     */
    override fun updateIconState(value: Int){
        iconState = when {
            value == 0 -> LevelBucket.ZERO
            value == maxValue -> LevelBucket.MAX
            else -> LevelBucket.DEFAULT
        }
    }
    override fun setTextColor2(c: Int) {
        b.labelText.setTextColor(c)
        b.unitText.setTextColor(c)
    }

    override fun setLabelText(text: String) {
        b.labelText.text = text
    }

    override fun setBarWidth(width: Int) {
        b.barBackground.updateLayoutParams { this.width = width }
        b.barCard.updateLayoutParams { this.width = width }
        // Half the width, at least 1: width 40 gives 20, and width 1 gives 1 instead of 0.
        b.barCard.radius = (width / 2).coerceAtLeast(1).toFloat()
        b.barFill.updateLayoutParams { this.width = width }

        (b.barFill.background as? GradientDrawable)?.apply {
            // Applied only when the fill's background is a GradientDrawable; otherwise no corner
            // change is made.
            cornerRadius = width / 2f
            b.barFill.background = this
        }

        // The icon is a square half the bar width, so width 40 gives 20 by 20.
        b.progressPlaceholder.updateLayoutParams {
            this.width = width / 2
            this.height = width / 2
        }
    }

    override fun setProgressColor(c: Int) {
        (b.accentFill.background as? GradientDrawable)?.apply {
            // The same color at both ends gives a flat fill.
            setColors(intArrayOf(c, c))
            cornerRadius = px5.toFloat()
            b.accentFill.background = this
        }
    }

    override fun setBarColor(c: Int) {
        (b.barFill.background as? GradientDrawable)?.apply {
            setColors(intArrayOf(c, c))
            b.barFill.background = this
        }
    }

    override fun refreshBar() {
        // applyProgress always ends here, so progress set before setupSlider does not lay out the
        // bar.
        if(initialized == false) return

        // Posting defers layoutBar until after pending layout, so the card's measured sizes are
        // set. With a null thumb, only the fill and the icon placeholder move.
        post {
            layoutBar(
                b.barCard,
                b.barBackground,
                b.barFill,
                virtualThumb = null
            )
        }

    }

    /**
     * Must run before refreshBar has any effect, since it is the only place that sets initialized.
     */
    override fun setupSlider(slidersContainerCard: CardView){
        slidersContainerCard.setCardBackgroundColor(Color.WHITE)
        slidersContainerCard.radius = px40.toFloat()
        zn1.r(b.accentFill)
        zn1.r(b.barFill)
        initialized = true
    }
}
