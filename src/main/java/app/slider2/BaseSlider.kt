/*
 * An abstract FrameLayout base for sliders that holds a progress value clamped to a maximum that
 * depends on sliderType. Each change updates the label, the icon bucket and the bar through hooks
 * the subclasses implement. layoutBar turns progress into a fill height and thumb offsets from the
 * card's size. setColorsFromMap routes each ColorKey to a color hook, and pixel sizes are computed
 * once for subclasses to share.
 */
package app.slider2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import app.ads.LevelBucket
import app.slider.BarTouchListener2
import com.google.android.gms.internal.ads.zn1
import app.config.ColorKey
import app.config.SliderConfig
import kotlin.math.roundToInt

abstract class BaseSlider(
    context: Context,
    val sliderType: SliderConfig,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Computed once at construction through zn1.f with the given context.
     */
    val px3 = zn1.f(context, 1.143f)
    val px5 = zn1.f(context, 1.904f)
    val px6 = zn1.f(context, 2.2857f)
    val px10 = zn1.f(context, 3.8095f)
    val px20 = zn1.f(context, 7.619f)
    val px30 = zn1.f(context, 11.428f)
    val px40 = zn1.f(context, 15.238f)
    val px50 = zn1.f(context, 19.0476f)
    val px60 = zn1.f(context, 22.857f)
    val px70 = zn1.f(context, 26.667f)
    val px105 = zn1.f(context, 40f)
    val px110 = zn1.f(context, 41.905f)
    val px120 = zn1.f(context, 45.714f)

    // Backing value of progress; changed only through applyProgress and the maxValue setter.
    private var currentProgress = 50
    val progress: Int get() = currentProgress
    var listener: OnProgressChangeListener? = null
    /**
     * Open so a subclass setter can swap its icon whenever a bucket is assigned.
     */
    open var iconState = LevelBucket.DEFAULT

    abstract fun setTextVisible(visible: Boolean, isPercent: Boolean)
    abstract fun setLabelText(text: String)
    abstract fun setBarWidth(width: Int)
    abstract fun refreshBar()
    open fun onBarChanged(newValue: Int) {}
    open fun setTextColor2(c: Int) {}
    open fun setAccentColor(c: Int) {}
    open fun setCardColor(c: Int) {}
    open fun setProgressColor(c: Int) {}
    open fun setBarColor(c: Int) {}

    open fun setupForEachVisibleSlider(newValue: Int) {}

    open val innerVirtualThumbPlaceholder: View? get() = null

    open fun setIconTint(c: Int) {}
    /**
     * The first matching branch wins. With maxValue 100: 5 is LOW (1..7), 20 is BELOW_33 (1..33),
     * 95 is HIGH (93..100), 70 is ABOVE_67 (67..100) and 50 is DEFAULT. With 255 the bounds are
     * 17, 84, 237 and 171.
     */
    open fun updateIconState(value: Int){
        iconState = when {
            value == 0 -> LevelBucket.ZERO
            value == maxValue -> LevelBucket.MAX
            value in 1..(7*maxValue/100) -> LevelBucket.LOW
            value in 1..((33f*maxValue/100).roundToInt()) -> LevelBucket.BELOW_33
            value in (((93f*maxValue)/100).roundToInt())..maxValue -> LevelBucket.HIGH
            value in (((67f*maxValue)/100).roundToInt())..maxValue -> LevelBucket.ABOVE_67
            else -> LevelBucket.DEFAULT
        }
    }
    open val isBarStyle: Boolean get() = this is BarSlider

    var pendingOffset = 0

    open val isBarSlider: Boolean get() = this is BarSlider

    fun setupBarTouch(barCardView: CardView, barProgress: View) {
        // The listener gets this slider, the card, the fill and the constant 1.
        barCardView.setOnTouchListener(BarTouchListener2(this, barCardView, barProgress, 1))
    }

    open fun onBarShown() {}
    open fun onBarHidden() {}

    fun layoutBar(
        barCardView: View,
        barBackground: View,
        barProgress: View,
        virtualThumb: View?
    ) {
        val cardLp = barCardView.layoutParams as LayoutParams
        val cardHeight = barCardView.measuredHeight

        // Distance from the card top down to the progress level, e.g. height 300, progress 50, max
        // 100 gives 150. The maxValue getter never returns zero.
        val thumbOffset = cardHeight - (progress * cardHeight / maxValue)

        virtualThumb?.let {
            val vlp = it.layoutParams as? LayoutParams ?: return@let

            vlp.topMargin = thumbOffset

            // Clamped at zero. The thumb is pushed further down by the card's top margin minus
            // half the thumb when that margin is larger.
            var halfThumb = it.measuredHeight / 2
            if (halfThumb < 0) halfThumb = 0

            if (cardLp.topMargin > halfThumb) {
                vlp.topMargin += cardLp.topMargin - halfThumb
            }

            it.layoutParams = vlp
        }

        (barProgress.layoutParams as? LayoutParams)?.let {lp ->
            val minHeight = if (isBarSlider) barProgress.width else 0

            // For bar style, the fill never falls below its own width, so its rounded ends still
            // show at 0. Card height 300, width 40, progress 50 and max 100 give 40 + 260*50/100 =
            // 170. This uses the laid-out height, not measuredHeight.
            lp.height = minHeight + ((barCardView.height - minHeight) * progress / maxValue)
            // The bar-only step below lifts the icon by the fill height, less half the fill width
            // and half the icon height. Fill 170, width 40 and icon 20 give -170 + 20 + 10 = -140.
            barProgress.layoutParams = lp
        }

        // Bar slider only
        if (isBarSlider) innerVirtualThumbPlaceholder?.translationY =
             -barProgress.layoutParams.height.toFloat() +
                    barProgress.layoutParams.width / 2f +
                    (innerVirtualThumbPlaceholder?.layoutParams?.height ?: 0) / 2
        invalidate()
    }

    /**
     * The getter is fixed per type: 255, 80 or 100. The setter leaves the getter unchanged; it
     * only lowers currentProgress to the given limit (at least 1) and refreshes, so setting 0
     * turns progress 50 into 1.
     */
    var maxValue: Int
        get() = when (sliderType) {
            SliderConfig.BRIGHTNESS -> 255
            SliderConfig.DARKNESS -> 80
            else -> 100
        }
        set(newValue) {
            val limit = newValue.coerceAtLeast(1)
            if (currentProgress > limit) currentProgress = limit
            refreshBar()
        }

    /**
     * Applies the value without calling the listener's adjustProgress.
     */
    fun setProgress(newProgress: Int) {
        applyProgress(newProgress, notify = false)
    }

    fun applyProgress(newProgress: Int, notify: Boolean) {
        // Clamps to the range, so 120 becomes 100 and -5 becomes 0 with max 100. When notifying,
        // the listener's adjusted value is stored as returned.
        var np = newProgress.coerceIn(0, maxValue)
        if (currentProgress != np || np == 50) {
            if (notify) {
                listener?.adjustProgress(np)?.let { np = it }
            }
            currentProgress = np
        }

        // Runs on every call, even when the value is unchanged; without a listener the label is
        // empty.
        val newValue = listener?.formatValue(progress) ?: ""
        setLabelText(newValue)
        updateIconState(progress)
        refreshBar()
    }

    fun setOnProgressChangerListener(listener: OnProgressChangeListener) {
        this.listener = listener
    }

    open fun setupSlider(slidersContainerCard: CardView){}

    /** Applies every color this slider supports from the given map. */
    fun setColorsFromMap(colorMap: Map<ColorKey, Int>) {
        // Keys with no branch are ignored. Hooks not overridden do nothing, so BarSlider ignores
        // SLIDER_BG_COLOR and THUMB_BG_COLOR.
        for ((key, c) in colorMap) {
            when (key) {
                ColorKey.SLIDER_BG_COLOR -> setAccentColor(c)
                ColorKey.TRACK_BG_COLOR -> setProgressColor(c)
                ColorKey.TRACK_FG_COLOR -> setBarColor(c)
                ColorKey.THUMB_BG_COLOR -> setCardColor(c)
                ColorKey.THUMB_ICON_COLOR -> setIconTint(c)
                ColorKey.PROGRESS_NUM_COLOR -> setTextColor2(c)
                else -> {}
            }
        }
    }
}
