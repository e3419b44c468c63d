/*
 * Holds the progress state shared by the slider views and turns it into label text, icon buckets
 * and bar geometry. Subclasses supply the rendering through the abstract and open setters.
 * updateProgress is the one path that clamps a new value, optionally lets the listener adjust it,
 * then pushes label text, icon state and a refresh in that order. maxValue comes from the slider
 * type, and layoutBar converts progress into margins and heights once views are measured.
 */
package app.slider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import app.ads.LevelBucket
import app.config.ColorKey
import app.config.SliderConfig
import app.slider2.OnProgressChangeListener
import kotlin.math.roundToInt
import com.google.android.gms.internal.ads.zn1

abstract class BaseSlider(
    context: Context, val sliderType: SliderConfig,
    attrs: AttributeSet?, defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The initializer writes the backing field directly, so a subclass setter override does not
     * run during construction.
     */
    open var iconState: LevelBucket = LevelBucket.DEFAULT
    /**
     * Starts at 50; only updateProgress and setMaxValue change it.
     */
    var progress: Int = 50
        private set
    val px3: Int = zn1.f(context, 1.143f)
    val px5: Int = zn1.f(context, 1.904f)
    val px6: Int = zn1.f(context, 2.2857f)
    val px10: Int = zn1.f(context, 3.8095f)
    val px20: Int = zn1.f(context, 7.619f)
    val px30: Int = zn1.f(context, 11.428f)
    val px40: Int = zn1.f(context, 15.238f)
    val px50: Int = zn1.f(context, 19.0476f)
    val px60: Int = zn1.f(context, 22.857f)
    val px70: Int = zn1.f(context, 26.667f)
    val px105: Int = zn1.f(context, 40f)
    val px110: Int = zn1.f(context, 41.905f)
    val px120: Int = zn1.f(context, 45.714f)
    private var listener: OnProgressChangeListener? = null
    /**
     * Written on ACTION_DOWN by BarTouchListener2 and subtracted from each later raw Y.
     */
    var touchOffset: Int = 0
    open val progressPlaceholder: View?
        get() = null

    open fun onValueStep(newValue: Int) {
    }

    open fun onSliderUpdate() {
    }

    open fun onReset() {
    }

    fun attachTouchListener(barCardView: View, barProgress: View) {
        // Type 0 selects the handler that casts the slider back to this class; the view passed as
        // the card must be a CardView.
        barCardView.setOnTouchListener(BarTouchListener2(this, barCardView as CardView, barProgress, 0))
    }

    open fun hasIconOffset(): Boolean {
        // Both offset checks are true only for BarSlider and its subclasses; layoutBar and the
        // touch handler use hasBarWidthOffset to reserve the bar width.
        return this is BarSlider
    }

    open fun hasBarWidthOffset(): Boolean {
        return this is BarSlider
    }

    abstract fun setSliderWidth(px: Int)

    abstract fun setLabelVisible(visible: Boolean, hasPercent: Boolean)

    abstract fun setLabelText(text: String)

    abstract fun refresh()

    open fun setIconTint(color: Int) {
    }

    open fun updateIconState(progress: Int) {
        // Checks run in order and the first match wins. With maxValue 100: 0 is ZERO, 100 MAX,
        // 1..7 LOW, 8..33 BELOW_33, 93..99 HIGH, 67..92 ABOVE_67 and 34..66 DEFAULT. With 255: LOW
        // is 1..17, BELOW_33 reaches 84, HIGH starts at 237 and ABOVE_67 at 171.
        iconState = when {
            progress == 0 -> LevelBucket.ZERO
            progress == maxValue -> LevelBucket.MAX
            progress in 1..(maxValue * 7 / 100) -> LevelBucket.LOW
            progress in 1..((maxValue * 33f) / 100).roundToInt() -> LevelBucket.BELOW_33
            progress <= maxValue && ((maxValue * 93f) / 100).roundToInt() <= progress -> LevelBucket.HIGH
            progress <= maxValue && ((maxValue * 67f) / 100).roundToInt() <= progress -> LevelBucket.ABOVE_67
            else -> LevelBucket.DEFAULT
        }
    }

    open fun setTextTint(color: Int) {
    }

    open fun setPrimaryColor(color: Int) {
    }

    open fun setAccentColor(color: Int) {
    }

    open fun setCardColor(color: Int) {
    }

    open fun setProgressColor(color: Int) {
    }

    /**
     * Sets all colors from a color map.
     */
    fun setColorsFromMap(colorMap: Map<ColorKey, Int>) {
        for (entry in colorMap.entries) {
            // Keys are matched by ordinal: 34 to 39 go to the six color setters and other keys are
            // ignored; entries apply in the map's iteration order.
            when (entry.key.ordinal) {
                34 -> setPrimaryColor(entry.value)
                35 -> setCardColor(entry.value)
                36 -> setProgressColor(entry.value)
                37 -> setAccentColor(entry.value)
                38 -> setIconTint(entry.value)
                39 -> setTextTint(entry.value)
                else -> {}
            }
        }
    }

    /**
     * Clamps the progress to the given maximum and refreshes.
     */
    fun setMaxValue(newMax: Int) {
        var newMaxValue = newMax
        // Values below 1 are treated as 1, and progress above the new limit is lowered to it
        // before refresh.
        if (newMaxValue < 1) newMaxValue = 1
        if (progress > newMaxValue) progress = newMaxValue
        refresh()
    }

    /**
     * Sets a listener to receive updates about the current progress.
     */
    fun setOnProgressChangerListener(listener: OnProgressChangeListener) {
        this.listener = listener
    }

    /**
     * Sets the user-interactable state of the slider.
     */
    open fun setProgressEnable(enabled: Boolean) {
    }

    /**
     * Sets the current progress to the specified value.
     */
    fun setProgress(newValue: Int) {
        // notify false means adjustProgress is not consulted, though formatValue still supplies
        // the label.
        updateProgress(newValue, false)
    }

    fun updateProgress(newValue: Int, notify: Boolean) {
        var newValue = newValue
        // Clamped to 0..maxValue first: 130 with maxValue 100 becomes 100.
        if (newValue < 0) newValue = 0 else if (newValue > maxValue) newValue = maxValue
        // The value is reapplied when it changed or when the current progress is exactly 50, the
        // starting value. With notify on, the listener may replace the clamped value, and its
        // result is stored without clamping again.
        if (progress != newValue || progress == 50) {
            var newProgress = newValue
            val listener = listener
            if (notify && listener != null) {
                newProgress = listener.adjustProgress(newValue)
            }
            progress = newProgress
        }
        // Label, icon and refresh run even when progress did not change; with no listener the
        // label becomes an empty string.
        val label = listener?.formatValue(progress) ?: ""
        setLabelText(label)
        updateIconState(progress)
        refresh()
    }

    /**
     * Initializes the slider with the given card view.
     */
    open fun setupSlider(slidersContainerCard: CardView) {
    }

    /**
     * Per-slider setup hook; empty by default.
     */
    open fun setupForEachVisibleSlider(visibleCount: Int) {
    }

    /**
     * Computed on each read from the slider type, so a slider's limit follows its type: ordinals 6
     * and 7 use 255 and 80, all others 100.
     */
    val maxValue: Int
        get() = when (sliderType.ordinal) {
            6 -> 255
            7 -> 80
            else -> 100
        }

    /**
     * Positions the icon, the bar and the progress placeholder from the current progress.
     */
    fun layoutBar(
        card: View, bar: View, barOutline: View,
        iconImage: View?
    ) {
        val cardLayoutParams = card.layoutParams as LayoutParams
        val cardHeight = card.measuredHeight
        // Distance from the card top down to the progress level: cardHeight 600, progress 25 and
        // maxValue 100 give 600 - 150 = 450.
        val progressFromMax = cardHeight - (progress * cardHeight / maxValue)
        val barOutlineParams = iconImage?.layoutParams as? LayoutParams
        if (iconImage != null && barOutlineParams != null) {
            barOutlineParams.topMargin = progressFromMax
            var outlineHalfHeight = iconImage.measuredHeight / 2
            if (outlineHalfHeight < 0) outlineHalfHeight = 0
            // When the card's top margin exceeds half the icon height, the icon moves down by the
            // difference to stay level with the card.
            if (cardLayoutParams.topMargin > outlineHalfHeight) {
                barOutlineParams.topMargin += (cardLayoutParams.topMargin - outlineHalfHeight)
            }
            iconImage.layoutParams = barOutlineParams
        }

        val progressParams = barOutline.layoutParams
        val barParams = if (progressParams is LayoutParams) progressParams else null
        if (barParams != null) {
            val baseSize = if (hasBarWidthOffset()) barOutline.width else 0
            // Fill height grows from baseSize at progress 0 to the full card height at maxValue:
            // width 60, card height 600 and progress 50 of 100 give 60 + 540 * 50 / 100 = 330.
            barParams.height = (baseSize + (card.height - baseSize) * progress / maxValue)
            barOutline.layoutParams = barParams
        }

        if (hasBarWidthOffset()) {
            val iconView = progressPlaceholder
            if (iconView != null) {
                // Lifts the placeholder by the fill height less half the bar width, then lowers it
                // by half its own height: fill 330, width 60 and icon 30 give -330 + 30 + 15 =
                // -285.
                val translationY =
                    (-barOutline.layoutParams.height).toFloat() + barOutline.layoutParams.width / 2f
                iconView.translationY = translationY + (progressPlaceholder?.layoutParams?.height ?: 0) / 2
            }
        }
    }
}
