/*
 * Implements a vertical slider: a container card with an optional spinning RGB border, a bar track
 * with a progress view, a draggable thumb, placeholder icons and a two-part progress label, all
 * read through the inflated binding. Style properties push each new value straight into the
 * matching child view through small apply and update helpers. Plain properties such as
 * placeholderSize, placeholderPosition, progressTextPosition and thumbSize take effect only when
 * applyLayout runs; it computes margins and gravities, installs the touch listeners and posts
 * layoutThumb. Touches on the bar or thumb turn a y coordinate into a value for setProgressValue,
 * which clamps it, lets the ProgressChanger adjust and format it, picks an IconState and posts
 * layoutThumb again. iconState then selects a drawable and colors from three maps, falling back to
 * the DEFAULT entry.
 */
package com.garverio.volumnbutton.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import app.volume.ui.databinding.VerticalSeekBarBinding
import app.volume.ui.model.SliderType
import app.volume.ui.state.IconState
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that Android uses when it
 * creates the view in code or inflates it from XML.
 */
class VerticalSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the child views become children of this FrameLayout
     * during construction. It must be declared before rgbAnimator, whose initializer reads
     * binding.borderView, because Kotlin runs property initializers in declaration order.
     */
    private val binding = VerticalSeekBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * If this value is greater than zero, then when the layout is applied, the thumb and bar will reserve space on top and bottom.
     */
    var barExtraVerticalMargin = 0

    /**
     * The settings related to the bar background.
     */

    /**
     * The width of progressbar background view
     */
    var barBackgroundWidth = 0
        set(value) {
            field = value
            applyBarBackgroundWidth()
        }

    /*
     * The corner radius of progressbar background view
     */
    var barBackgroundRadius = 0
        set(value) {
            field = value
            updateBarBackgroundRadius()
        }

    /*
     * The drawable representing the background of the progress bar.
     */
    var barBackgroundDrawable: Drawable? = null
        set(value) {
            field = value
            // A null value is ignored, so assigning null (as reset does) leaves whatever
            // background the track already has.
            if (value != null) {
                binding.barBackground.background = value
            }
        }

    /*
     * The background color for the track of the bar.
     */
    var barBackgroundColor = 0
        set(value) {
            field = value
            // applyBarBackground writes into the track's background only if it is a
            // GradientDrawable, and otherwise installs a new one. Either way, a custom
            // barBackgroundDrawable that is not a GradientDrawable is replaced.
            applyBarBackground()
        }

    /**
     * The settings related to the progress of the bar.
     */

    /*
     * Width of the bar's progress.
     */
    var barProgressWidth = 0
        set(value) {
            field = value
            applyBarProgressWidth()
            // The placeholder on the progress view is sized from this width. For example, a 40 px
            // progress width gives a 20 x 20 px icon.
            applyProgressIconSize()
        }

    /*
     * The corner radius of progressbar  view
     */
    var barProgressRadius = 0
        set(value) {
            field = value
            updateBarProgressRadius()
        }

    /*
     * The drawable representing the bar view.
     */
    var barProgressDrawable: Drawable? = null
        set(value) {
            field = value
            if (value != null) {
                binding.barProgress.background = value
            }
        }

    /**
     * The starting color of the gradient applied to the progress bar.
     */
    var barProgressStartColor = 0
        set(value) {
            field = value
            // Either gradient color rebuilds the whole progress background, so setting both colors
            // recolors it twice. The start color sits at the top.
            applyBarProgressBackground()
        }

    /**
     * Represents the end color of the gradient used to indicate progress.
     */
    var barProgressEndColor = 0
        set(value) {
            field = value
            applyBarProgressBackground()
        }

    /**
     * The minimum width required for the layout.
     */
    var minLayoutWidth = 0

    /**
     * The minimum height required for the layout.
     */
    var minLayoutHeight = 0

    /**
     * Position of the placeholder icon relative to the bar.
     */
    var placeholderPosition = Position.NONE

    /**
     * The size of the placeholder icon.
     */
    var placeholderSize = 0

    /*
     * Indicates whether there is a placeholder on the progress bar.
     */
    var showPlaceholderOnProgressBar = false
        set(value) {
            field = value
            // Besides toggling the icon, this flag is read by layoutThumb, which reserves space
            // for the icon on the progress view.
            binding.progressPlaceholder.visibility = if (value) VISIBLE else GONE
        }

    /*
     * Indicates whether there is a placeholder on the thumb.
     */
    var showPlaceholderOnThumb = false
        set(value) {
            field = value
            binding.thumbPlaceholder.visibility = if (value) VISIBLE else GONE
        }

    /*
     * The size of the thumb component.
     */
    var thumbSize = 0
        set(value) {
            field = value
            applyThumbSize()
            // A size of 0 hides the whole thumb. applyLayout also installs no thumb touch listener
            // while the size is 0.
            updatePlaceholderVisibility()
        }

    /*
     * The elevation level of the thumb.
     */
    var thumbElevation = 0
        set(value) {
            field = value
            applyThumbElevation()
            // The border card gets a margin of twice the elevation on each side. For example,
            // elevation 4 leaves 8 px around it.
            applyThumbElevationMargins()
        }

    /*
     * The background color of the thumb.
     */
    var thumbBackgroundColor = Color.BLUE
        set(value) {
            field = value
            binding.thumbInner.setCardBackgroundColor(value)
        }

    /*
     * The corner radius of thumb view.
     */
    var thumbCornerRadius = 0
        set(value) {
            field = value
            updateThumbRadius()
            // The inner radius depends on both this radius and thumbBorderWidth, so it is
            // recomputed here and in the border-width setter.
            updateThumbInnerRadius()
        }

    /*
     * The color of the thumb's border.
     */
    var thumbBorderColor = Color.BLUE
        set(value) {
            field = value
            binding.thumbBorder.setCardBackgroundColor(value)
        }

    /*
     * The width of the thumb's border.
     */
    var thumbBorderWidth = 0
        set(value) {
            field = value
            updateThumbInnerRadius()
            // The border is drawn by insetting the inner card by this width so the outer card's
            // color shows around it. Radius 20 with border 3 gives an outer radius of 20 and an
            // inner radius of 17.
            applyThumbBorderMargins()
        }

    /*
     * The color applied to the placeholders on the thumb and on the progress bar.
     */
    var thumbPlaceholderColor = Color.WHITE
        set(value) {
            field = value
            binding.progressPlaceholder.setColorFilter(value)
            // One color tints both the thumb icon and the progress icon. The main placeholder is
            // tinted separately, through placeholderColorMap.
            binding.thumbPlaceholder.setColorFilter(value)
        }

    /*
     * If true, thumb can be dragged to set progress.
     */
    var useThumbToSetProgress = true


    /**
     * Whether the progress text is shown.
     */
    var showProgressText = false
        set(value) {
            field = value
            binding.progressTextView.visibility = if (value) VISIBLE else GONE
            // Both text views share one visibility flag. Sizes and margins are applied only by
            // applyLayout, and only while this flag is true.
            binding.progressSecondTextView.visibility = if (value) VISIBLE else GONE
        }

    /*
     * Indicates the position of the progress text.
     */
    var progressTextPosition = Position.NONE

    /*
     * Base size of the progress text, in pixels.
     */
    var progressTextSize = 0

    // The following two properties have no actual function, only to display text

    /**
     * Text with size 70% of progressTextSize. It usually represents the value of progress.
     */
    var progressText: String = "50"
        set(value) {
            field = value
            // Besides explicit assignment, this text is overwritten on every setProgressValue call
            // with the listener's formatted value, or with an empty string when no listener is
            // set.
            binding.progressTextView.text = value
        }

    /**
     * Text with size 50% of progressTextSize. It usually represents the unit of progress.
     */
    var progressSecondText: String = "%"
        set(value) {
            field = value
            binding.progressSecondTextView.text = value
        }

    /**
     * Max progress value
     */
    var maxValue = 100
        set(value) {
            // Maximum value should be at least 1.
            val max = if (value >= 1) value else 1
            // The current progress is lowered before the new maximum is stored. For example,
            // progress 80 with maxValue set to 60 becomes 60. Values below 1 become 1, so
            // layoutThumb never divides by zero.
            if (progress > max) {
                progress = max
            }
            field = max
            postLayoutIfPending()
        }
    /**
     * Changed only through setProgressValue and the maxValue setter, so it stays within
     * 0..maxValue unless adjustProgress returns a value outside that range.
     */
    private var progress = 50

    /**
     * Guards the layout application; thumb positioning is only posted while it is set.
     */
    private var layoutPending = false

    /**
     * Rgb Border
     */
    var rgbBorder = false
        set(value) {
            field = value
            applyRgbBorder()
        }


    /**
     * formatProgress supplies progressText, and adjustProgress is consulted only for touch-driven
     * changes. The tracking callbacks fire on ACTION_DOWN and ACTION_UP from either the bar or the
     * thumb.
     */
    interface ProgressChanger {
        fun formatProgress(progress: Int): String
        fun adjustProgress(progress: Int): Int
        fun onStartTrackingProgress(progress: Int)
        fun onStopTrackingProgress(progress: Int)
    }

    /**
     * Used for both the placeholder and the progress text. Placeholder NONE hides the icon; text
     * NONE leaves the text margins as they are.
     */
    enum class Position {
        NONE,
        TOP_OUTSIDE,
        TOP_INSIDE,
        BOTTOM_OUTSIDE,
        BOTTOM_INSIDE
    }

    private var progressChanger: ProgressChanger? = null

    /**
     * Flag indicating if the RGB border animation is running.
     */
    private var animating = false

    /*
     * Represents the type of slider
     */
    var sliderType = SliderType.MUSIC

    /**
     * Current state of the icon, providing default support.
     */
    var iconState = IconState.DEFAULT
        set(value) {
            field = value

            // Each of the three lookups falls back to the DEFAULT entry. If a map has neither key,
            // that aspect of the icon is left unchanged.
            placeholderDrawableResMap[value]?.let {
                setPlaceholderDrawableRes(it)
            } ?: run {
                placeholderDrawableResMap[IconState.DEFAULT]?.let { setPlaceholderDrawableRes(it) }
            }

            placeholderColorMap[value]?.let {
                setPlaceholderColor(it)
            } ?: run {
                placeholderColorMap[IconState.DEFAULT]?.let { setPlaceholderColor(it) }
            }

            progressTextColorMap[value]?.let {
                setProgressTextColor(it)
            } ?: run {
                progressTextColorMap[IconState.DEFAULT]?.let { setProgressTextColor(it) }
            }
        }

    /**
     * The sweep starts and ends on the same color, so the ring has no hard edge where the sweep
     * wraps around.
     */
    private val rgbGradientDrawable = GradientDrawable().apply {
        colors = intArrayOf(
            Color.RED,
            Color.YELLOW,
            Color.GREEN,
            Color.CYAN,
            Color.BLUE,
            Color.MAGENTA,
            Color.RED
        )
        gradientType = GradientDrawable.SWEEP_GRADIENT
    }

    /**
     * Rotates the border view a full turn every 5 s at constant speed, forever, until
     * stopRgbBorder or onDetachedFromWindow cancels it. On API 18 and above, setAutoCancel makes
     * another ObjectAnimator started on the same target and property cancel this one.
     */
    private val rgbAnimator = ObjectAnimator.ofFloat(binding.borderView, "rotation", 0f, 360f).apply {
        duration = 5000 // duration for one rotation in ms
        repeatMode = ValueAnimator.RESTART
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setAutoCancel(true)
        }
    }

    /**
     * Maps each [IconState] to a specific drawable resource ID for placeholders.
     * Updating this map will automatically apply the drawable based on the current [iconState].
     */
    var placeholderDrawableResMap = emptyMap<IconState, Int>()
        set(value) {
            field = value
            // The new map is applied at once for the current iconState, so the order in which the
            // maps and iconState are set does not matter.
            value[iconState]?.let { setPlaceholderDrawableRes(it) }
                ?: value[IconState.DEFAULT]?.let { setPlaceholderDrawableRes(it) }
        }

    /**
     * Maps each [IconState] to a specific color for placeholders.
     */
    var placeholderColorMap = emptyMap<IconState, Int>()
        set(value) {
            field = value
            value[iconState]?.let { setPlaceholderColor(it) }
                ?: value[IconState.DEFAULT]?.let { setPlaceholderColor(it) }
        }

    /**
     * Maps each [IconState] to a specific text color for progress text.
     */
    var progressTextColorMap: Map<IconState, Int> = mutableMapOf()
        set(value) {
            field = value
            value[iconState]?.let { setProgressTextColor(it) }
                ?: value[IconState.DEFAULT]?.let { setProgressTextColor(it) }
        }

    /**
     * Read only inside applyLayout, so a change takes effect on the next applyLayout call.
     */
    var clickToSetProgress: Boolean = true

    var heightForBorderView: Int = 0
        set(value) {
            field = value
            // The border view is kept square with a side of heightForBorderView + containerWidth.
            // For example, 300 and 60 give 360 x 360 px.
            applyHeightForBorderView()
        }

    var containerWidth = 0
        set(value) {
            field = value
            applyContainerWidth()
            applyHeightForBorderView()
        }

    var containerRadius = 0
        set(value) {
            field = value
            updateContainerRadius()
            // The inner card's radius is derived from the outer radius minus the border width, so
            // it is refreshed whenever either value changes.
            updateContainerBorderRadius()
        }

    var containerColor = 0
        set(value) {
            field = value
            applyContainerColor()
        }

    var containerBorderColor = 0
        set(value) {
            field = value
            // The flat border color is visible only while rgbBorder is false; otherwise the sweep
            // gradient is shown.
            applyRgbBorder()
        }

    var containerBorderWidth = 0
        set(value) {
            field = value
            applyContainerBorderMargins()
            updateContainerBorderRadius()
        }

    var barWidth = 0
        set(value) {
            field = value
            applyBarWidth()
        }

    var barCornerRadius = 0
        set(value) {
            field = value
            updateBarCornerRadius()
        }

    /**
     * Runs applyLayout once with default values, before any caller has set sizes. The five cards
     * then have preventCornerOverlap turned off, so CardView adds no inner padding to keep content
     * clear of the rounded corners.
     */
    init {
        init(context, attrs)

        binding.container.preventCornerOverlap = false
        binding.containerInner.preventCornerOverlap = false
        binding.barContainer.preventCornerOverlap = false
        binding.thumbBorder.preventCornerOverlap = false
        binding.thumbInner.preventCornerOverlap = false
    }

    //================== Init ==================

    private fun init(context: Context, attrs: AttributeSet?) {
        // Sets the flag so the guard inside applyLayout lets the first pass run.
        layoutPending = true
        applyLayout()
    }


    /**
     * Callers run this after changing placeholder, text, thumb, margin or touch-flag properties,
     * which have no setters of their own. The guard runs the body only while layoutPending is set,
     * and the body sets it again at the end.
     */
    fun applyLayout() {
        if (layoutPending) {
            layoutPending = false

            // The outer card and bar card are made transparent; visible colors come from
            // containerInner, the bar background and the border view.
            binding.container.setCardBackgroundColor(Color.TRANSPARENT)
            binding.barContainer.setCardBackgroundColor(Color.TRANSPARENT)


            // The casts require barContainer, placeholder, placeholderContainer and
            // progressTextContainer to have FrameLayout parents and the two text views to have a
            // LinearLayout parent; any other parent throws here.
            val bParam = (binding.barContainer.layoutParams as LayoutParams)
            val eParam = (binding.placeholder.layoutParams as LayoutParams)
            val fParam = (binding.placeholderContainer.layoutParams as LayoutParams)
            val iParams = (binding.progressTextView.layoutParams as LinearLayout.LayoutParams)
            val hParams = (binding.progressSecondTextView.layoutParams as LinearLayout.LayoutParams)
            val jParams = (binding.progressTextContainer.layoutParams as LayoutParams)

            eParam.height = placeholderSize
            eParam.width = placeholderSize
            binding.placeholder.visibility = VISIBLE

            // Half the thumb is reserved at each bar end so the thumb centre can reach both ends.
            // For example, thumbSize 40 with an extra margin of 10 gives 30 px top and bottom.
            val barMargin = thumbSize / 2 + barExtraVerticalMargin
            bParam.topMargin = barMargin
            bParam.bottomMargin = barMargin

            when (placeholderPosition) {
                Position.TOP_OUTSIDE -> {
                    // For TOP_OUTSIDE the icon gets half its height above and below it, and the
                    // bar is pushed down by 1.5 icon heights. A 24 px icon gives 12 px margins,
                    // and the bar's top margin grows from 30 to 66.
                    eParam.topMargin = eParam.height / 2
                    eParam.bottomMargin = eParam.height / 2
                    fParam.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    bParam.topMargin = bParam.topMargin + (eParam.height + eParam.height / 2)
                }

                Position.BOTTOM_OUTSIDE -> {
                    eParam.bottomMargin = eParam.height / 2
                    eParam.topMargin = eParam.height / 2
                    fParam.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    bParam.bottomMargin = bParam.bottomMargin + (eParam.height + eParam.height / 2)
                }

                Position.TOP_INSIDE -> {
                    // Inside positions leave the bar margins alone and offset the icon by the bar
                    // margin plus half its own height, which places it over the bar's end.
                    eParam.topMargin = bParam.topMargin + eParam.height / 2
                    eParam.bottomMargin = bParam.topMargin + eParam.height / 2
                    fParam.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                }

                Position.BOTTOM_INSIDE -> {
                    eParam.topMargin = bParam.bottomMargin + eParam.height / 2
                    eParam.bottomMargin = bParam.bottomMargin + eParam.height / 2
                    fParam.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                }

                Position.NONE -> {
                    // With NONE the icon is hidden, and its margins and the bar margins stay as
                    // computed above.
                    binding.placeholder.visibility = GONE
                }
            }
            binding.placeholder.layoutParams = eParam
            binding.placeholderContainer.layoutParams = fParam

            if (showProgressText) {
                // Main text is 70% and unit text 50% of progressTextSize, with view heights of 4/5
                // and 2/3 of it. Size 40 gives 28 px text in a 32 px view and 20 px text in a 26
                // px view.
                binding.progressTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    progressTextSize * 0.7f
                )
                iParams.height = progressTextSize * 4 / 5
                binding.progressSecondTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    progressTextSize * 0.5f
                )
                hParams.height = progressTextSize * 2 / 3
                when (progressTextPosition) {
                    Position.TOP_OUTSIDE -> {
                        jParams.topMargin = iParams.height / 2
                        jParams.bottomMargin = iParams.height / 2
                        jParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                        // The outside text cases start again from barMargin instead of the current
                        // bar margin, so they replace any extra space an outside placeholder added
                        // on the same side. A 32 px text height gives 30 + 48 = 78.
                        bParam.topMargin = barMargin + (iParams.height + iParams.height / 2)
                    }

                    Position.BOTTOM_OUTSIDE -> {
                        jParams.bottomMargin = iParams.height / 2
                        jParams.topMargin = iParams.height / 2
                        jParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                        bParam.bottomMargin =
                            barMargin + (iParams.height + iParams.height / 2)
                    }

                    Position.TOP_INSIDE -> {
                        // The inside text cases read the bar margin as it stands after the
                        // placeholder step, so a top-outside placeholder also moves top-inside
                        // text down.
                        jParams.topMargin = bParam.topMargin + iParams.height / 2
                        jParams.bottomMargin = bParam.topMargin + iParams.height / 2
                        jParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    }

                    Position.BOTTOM_INSIDE -> {
                        jParams.topMargin = bParam.bottomMargin + iParams.height / 2
                        jParams.bottomMargin = bParam.bottomMargin + iParams.height / 2
                        jParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    }

                    else -> {}
                }
                binding.progressTextView.layoutParams = iParams
                binding.progressSecondTextView.layoutParams = hParams
                binding.progressTextContainer.layoutParams = jParams
            }

            // Assigned only after both the placeholder and text steps, because either may have
            // changed the bar margins.
            binding.barContainer.layoutParams = bParam

            // onTouch Listeners

            if (thumbSize > 0 && useThumbToSetProgress) {
                // The thumb handles drags only when it is visible and dragging is enabled.
                // Otherwise any listener from an earlier applyLayout call is removed.
                binding.thumb.setOnTouchListener { view, event ->
                    onThumbTouch(this@VerticalSeekBar, view, event)
                }
            } else {
                binding.thumb.setOnTouchListener(null)
            }
            // With clickToSetProgress false, the bar loses its listener, so taps and drags on the
            // bar are ignored.
            binding.barContainer.setOnTouchListener(
                if (clickToSetProgress)
                    OnTouchListener { view, event ->
                        onBarTouch(this@VerticalSeekBar, view, event)
                    }
                else null
            )

            // Because the flag is left set, later applyLayout, setProgressValue and maxValue calls
            // all post a new layoutThumb.
            layoutPending = true
            postLayoutIfPending()
        }
    }

    /**
     * Posting defers layoutThumb until after the queued layout pass, when height and
     * barBackground.height hold measured values. Each call posts another runnable; nothing merges
     * them.
     */
    private fun postLayoutIfPending() {
        if (layoutPending) {
            post {
                layoutThumb(this@VerticalSeekBar)
            }
        }
    }

    /**
     * Apply the background color for the progress bar.
     */
    private fun applyBarBackground() {
        (binding.barBackground.background as? GradientDrawable)?.apply {
            // Two equal colors give a solid fill through the gradient API. An existing
            // GradientDrawable is updated in place; otherwise a new one is built and installed.
            setColors(intArrayOf(barBackgroundColor, barBackgroundColor))
            cornerRadius = barBackgroundRadius.toFloat()
        } ?: run {
            GradientDrawable().apply {
                setColors(intArrayOf(barBackgroundColor, barBackgroundColor))
                cornerRadius = barBackgroundRadius.toFloat()
                binding.barBackground.background = this
            }
        }
    }

    /**
     * Does nothing until the track has a GradientDrawable background, for example after
     * applyBarBackground has run.
     */
    private fun updateBarBackgroundRadius() {
        (binding.barBackground.background as? GradientDrawable)?.apply {
            cornerRadius = barBackgroundRadius.toFloat()
            binding.barBackground.background = this
        }
    }

    private fun applyBarBackgroundWidth() {
        binding.barBackground.apply {
            updateLayoutParams {
                this.width = barBackgroundWidth
            }
        }
    }

    private fun updateBarCornerRadius() {
        binding.barContainer.apply {
            // The radius never drops below 1 px, so 0 gives 1.
            radius = barCornerRadius.coerceAtLeast(1).toFloat()
        }
    }

    private fun applyBarWidth() {
        binding.barContainer.apply {
            updateLayoutParams {
                this.width = barWidth
            }
        }
    }

    /**
     * Apply the background color for the progress bar.
     */
    private fun applyBarProgressBackground() {
        (binding.barProgress.background as? GradientDrawable)?.apply {
            // TOP_BOTTOM puts barProgressStartColor at the top of the progress view and
            // barProgressEndColor at the bottom.
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
            colors = intArrayOf(barProgressStartColor, barProgressEndColor)
            cornerRadius = barProgressRadius.toFloat()
        } ?: run {
            GradientDrawable().apply {
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
                colors = intArrayOf(barProgressStartColor, barProgressEndColor)
                cornerRadius = barProgressRadius.toFloat()
                binding.barProgress.background = this
            }
        }
    }

    private fun updateBarProgressRadius() {
        (binding.barProgress.background as? GradientDrawable)?.apply {
            cornerRadius = barProgressRadius.toFloat()
            binding.barProgress.background = this
        }
    }

    private fun applyBarProgressWidth() {
        binding.barProgress.apply {
            updateLayoutParams {
                this.width = barProgressWidth
            }
        }
    }

    private fun updateContainerRadius() {
        binding.container.apply {
            this.radius = containerRadius.coerceAtLeast(1).toFloat()
        }
    }

    private fun applyContainerWidth() {
        binding.container.apply {
            updateLayoutParams {
                this.width = containerWidth
            }
        }
    }

    private fun applyContainerColor() {
        binding.containerInner.apply {
            this.setCardBackgroundColor(containerColor)
        }
    }

    private fun applyContainerBorderMargins() {
        binding.containerInner.apply {
            // If containerInner's layout params are not FrameLayout params, the border inset is
            // skipped without error.
            val lp = layoutParams as? LayoutParams

            if (lp != null) {
                lp.updateMargins(
                    containerBorderWidth,
                    containerBorderWidth,
                    containerBorderWidth,
                    containerBorderWidth
                )

                layoutParams = lp
            }
        }
    }

    private fun updateContainerBorderRadius() {
        binding.containerInner.apply {
            // The inner card's radius is the outer radius minus the border, with a minimum of 1
            // px. For example, 24 and 4 give 20.
            radius = (containerRadius - containerBorderWidth).coerceAtLeast(1).toFloat()
        }
    }

    /**
     * set placeholder color for the placeholder ImageView
     */
    private fun setPlaceholderColor(color: Int) {
        binding.placeholder.setColorFilter(color)
    }

    private fun setPlaceholderDrawableRes(resId: Int) {
        // One resource is loaded into all three icons, so they always show the same image.
        binding.placeholder.setImageResource(resId)
        binding.thumbPlaceholder.setImageResource(resId)
        binding.progressPlaceholder.setImageResource(resId)
    }

    private fun applyThumbSize() {
        binding.thumb.apply {
            updateLayoutParams {
                width = thumbSize
                height = thumbSize
            }
        }
    }

    private fun updatePlaceholderVisibility() {
        // Uses the same rule as applyLayout: the thumb is visible only when thumbSize is above 0.
        binding.thumb.visibility = if (thumbSize > 0) VISIBLE else GONE
    }

    private fun applyThumbElevation() {
        binding.thumbBorder.apply {
            cardElevation = thumbElevation.toFloat()
        }
    }

    private fun applyThumbElevationMargins() {
        binding.thumbBorder.apply {
            val lp = layoutParams as? LayoutParams

            if (lp != null) {
                // The margin is twice the elevation on every side. For example, elevation 3 gives
                // 6 px.
                lp.updateMargins(
                    thumbElevation * 2,
                    thumbElevation * 2,
                    thumbElevation * 2,
                    thumbElevation * 2
                )

                layoutParams = lp
            }
        }
    }

    private fun updateThumbRadius() {
        binding.thumbBorder.apply {
            radius = thumbCornerRadius.coerceAtLeast(1).toFloat()
        }
    }

    private fun updateThumbInnerRadius() {
        binding.thumbInner.apply {
            radius = (thumbCornerRadius - thumbBorderWidth).coerceAtLeast(1).toFloat()
        }
    }

    private fun applyThumbBorderMargins() {
        binding.thumbInner.apply {
            val lp = layoutParams as? LayoutParams

            if (lp != null) {
                lp.updateMargins(
                    thumbBorderWidth,
                    thumbBorderWidth,
                    thumbBorderWidth,
                    thumbBorderWidth
                )

                layoutParams = lp
            }
        }
    }
    /**
     * Set text color for the progress TextViews
     */
    private fun setProgressTextColor(color: Int) {
        binding.progressTextView.setTextColor(color)
        binding.progressSecondTextView.setTextColor(color)
    }

    /**
     * Update the icon according to the progress value
     */
    private fun updateIconForProgress(progress: Int) {
        // The cases are checked in order, so earlier ranges take priority. With maxValue 100: 0 is
        // ZERO, 100 is MAX, 1..7 is LOW, 8..33 is BELOW_33, 93..99 is HIGH, 67..92 is ABOVE_67,
        // and 34..66 is DEFAULT. With maxValue 10, the LOW range 1..0 is empty, giving BELOW_33
        // for 1..3, ABOVE_67 for 7..8 and HIGH for 9. Assigning iconState reapplies the drawable
        // and colors each time.
        iconState = when {
            progress == 0 -> IconState.ZERO
            progress == maxValue -> IconState.MAX
            progress in 1..(maxValue * 7 / 100) -> IconState.LOW
            progress in 1..(maxValue * 33f / 100).roundToInt() -> IconState.BELOW_33
            progress >= (maxValue * 93f / 100).roundToInt() && progress <= maxValue -> IconState.HIGH
            progress >= (maxValue * 67f / 100).roundToInt() && progress <= maxValue -> IconState.ABOVE_67
            else -> IconState.DEFAULT
        }
    }

    /**
     * Specify the progress value of the ProgressBar.
     *
     * @param value The progress value.
     * @param updateViews Whether the listener may adjust the value before it is stored.
     */
    private fun setProgressValue(value: Int, updateViews: Boolean) {
        var value = value

        // Clamps the input to 0..maxValue. For example, -5 gives 0, and 130 with maxValue 100
        // gives 100.
        if (value < 0) {
            value = 0
        } else {
            val max = maxValue
            if (value > max) {
                value = max
            }
        }

        if (progress != value || value == 50) {
            // Only touch-driven calls pass updateViews as true, so only they let the listener
            // replace the value. setProgress stores the clamped value as is.
            if (updateViews) {
                value = progressChanger?.adjustProgress(value) ?: value
            }
            progress = value
        }
        // Runs on every call, whether or not progress changed, so the text and icon state are
        // always refreshed. With no listener the text becomes empty.
        progressText = if (progressChanger == null) "" else progressChanger!!.formatProgress(progress)
        updateIconForProgress(progress)

        // Repositions the thumb and progress view asynchronously, through the same post used by
        // applyLayout.
        postLayoutIfPending()
    }

    private fun applyProgressIconSize() {
        binding.progressPlaceholder.apply {
            updateLayoutParams {
                // The icon is a square half as wide as the progress view.
                this.width = barProgressWidth / 2
                this.height = barProgressWidth / 2
            }
        }
    }

    private fun applyRgbBorder() {
        binding.borderView.apply {
            // Shows either the sweep gradient that rgbAnimator spins, or a flat ColorDrawable in
            // containerBorderColor.
            background =
                if (rgbBorder) rgbGradientDrawable else ColorDrawable(containerBorderColor)
        }
    }

    private fun applyHeightForBorderView() {
        binding.borderView.apply {
            updateLayoutParams {
                height = heightForBorderView + containerWidth
                width = heightForBorderView + containerWidth
            }
        }
    }

    /**
     * The thumb's top margin is barHeight minus the progress share of it. With height 400, bar
     * margins 30 and 30, progress 25 of 100: barHeight is 340 and thumbY is 340 - 85 = 255. With
     * thumbSize 40, halfThumb is 20, and the bar top margin of 30 exceeds it by 10, so the top
     * margin becomes 265. Multiplying before dividing keeps integer precision.
     */
    private fun layoutThumb(verticalSeekBarNew: VerticalSeekBar) {
        // Height available to the bar between its margins
        val bLayoutParams = binding.barContainer.layoutParams as LayoutParams
        // Uses this view's measured height, which is why the method is only run through post.
        val barHeight = height - bLayoutParams.topMargin - bLayoutParams.bottomMargin
        val thumbY = barHeight - progress * barHeight / maxValue

        // Position the thumb
        binding.thumb.apply {
            val layoutParams = layoutParams as LayoutParams
            layoutParams.topMargin = thumbY

            // Shift the thumb down by the part of the bar's top margin that exceeds half the thumb
            val halfThumb = (thumbSize / 2).coerceAtLeast(0)
            val barTopMargin = bLayoutParams.topMargin
            if (barTopMargin > halfThumb) {
                layoutParams.topMargin += barTopMargin - halfThumb
            }

            this.layoutParams = layoutParams
        }

        // Position the progress bar
        binding.barProgress.apply {
            // Space taken by the placeholder on the progress view, if shown.
            val barProgressHeight = if (verticalSeekBarNew.showPlaceholderOnProgressBar)
                // When the progress icon is shown, a height equal to the progress view's width is
                // kept free for it.
                binding.barProgress.width else 0

            // The progress view slides down by the unfilled share of this space. For example, 300
            // px available and progress 25 of 100 give a translation of 225. Progress maxValue
            // gives 0, and progress 0 gives the full 300.
            val availableSpace = binding.barBackground.height - barProgressHeight

            // Translate the progress view according to the current progress
            translationY =
                ((availableSpace * (verticalSeekBarNew.maxValue - progress)) / verticalSeekBarNew.maxValue).toFloat()

            if (verticalSeekBarNew.showPlaceholderOnProgressBar) {
                // The icon follows the top of the progress view, a quarter of the progress width
                // below it. A 40 px wide view puts its 20 px icon 10 px down.
                binding.progressPlaceholder.translationY = translationY + binding.barProgress.layoutParams.width / 4
            }
        }

        // Invalidated after the params and translations change.
        verticalSeekBarNew.invalidate()
    }

    //================== Properties ==================

    fun setOnProgressChangerListener(listener: ProgressChanger) {
        // Only one listener is held; a new call replaces the previous one.
        progressChanger = listener
    }

    fun setProgress(progress: Int) {
        // A programmatic change: no adjustProgress and no tracking callbacks, but the text, icon
        // state and thumb position are still updated.
        setProgressValue(progress, false)
    }

    /**
     * Sets the styling properties back to zero through their setters. Progress, maxValue, the icon
     * maps, the listener and the touch flags keep their values. Plain properties such as
     * placeholderSize affect the views only after the next applyLayout.
     */
    fun reset() {

        // Reset all properties to zero or empty values
        heightForBorderView = 0
        containerWidth = 0
        containerRadius = 0
        containerColor = 0
        containerBorderWidth = 0
        containerBorderColor = 0
        barWidth = 0
        barCornerRadius = 0

        barExtraVerticalMargin = 0

        barBackgroundWidth = 0
        barBackgroundRadius = 0
        barBackgroundDrawable = null
        barBackgroundColor = 0

        barProgressWidth = 0
        barProgressRadius = 0
        barProgressDrawable = null
        barProgressStartColor = 0
        barProgressEndColor = 0

        thumbSize = 0
        thumbElevation = 0
        thumbCornerRadius = 0
        thumbBackgroundColor = 0
        thumbBorderColor = 0
        thumbBorderWidth = 0
        thumbPlaceholderColor = 0

        placeholderSize = 0
        placeholderPosition = Position.NONE

        showPlaceholderOnProgressBar = false
        showPlaceholderOnThumb = false
        showProgressText = false
        progressTextSize = 0
        progressTextPosition = Position.NONE


        // Switching rgbBorder off shows a flat border in containerBorderColor, already 0 here.
        // stopRgbBorder then cancels the spin.
        rgbBorder = false

        stopRgbBorder()
    }


    fun startRgbBorder() {
        // The animating flag makes repeated calls harmless. It also tells onAttachedToWindow to
        // resume the spin after the view is detached and reattached.
        if (!animating) {
            animating = true
            rgbAnimator.start()
        }
    }

    fun stopRgbBorder() {
        // Clears the flag before cancelling, so a later attach does not restart the spin.
        if (animating) {
            animating = false
            rgbAnimator.cancel()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes the spin that was paused when the view left its window.
        if (animating && !rgbAnimator.isStarted) {
            rgbAnimator.start()
        }
    }

    override fun onDetachedFromWindow() {
        // Pauses the spin while detached; the flag stays set so it resumes on reattach.
        if (animating) {
            rgbAnimator.cancel()
        }
        super.onDetachedFromWindow()
    }

    /**
     * Maps a y position inside the bar to a value in which the top is maxValue and the bottom is
     * 0. For a 300 px bar with maxValue 100, a touch at y 75 gives 100 - 25 = 75. Touches at or
     * above the top give maxValue, and touches at or below the bottom give 0.
     */
    private fun onBarTouch(verticalSeekBar: VerticalSeekBar, barView: View, event: MotionEvent): Boolean {
        try {

            val touchY = event.y.roundToInt()

            fun updateProgress() {
                val barViewHeight = barView.measuredHeight
                if (touchY in 1 until barViewHeight) {
                    verticalSeekBar.setProgressValue(
                        (verticalSeekBar.maxValue -
                                (touchY.toFloat() * verticalSeekBar.maxValue / barViewHeight))
                            .roundToInt(),
                        true
                    )
                } else if (touchY <= 0) {
                    verticalSeekBar.setProgressValue(verticalSeekBar.maxValue, true)
                } else if (touchY >= barViewHeight) {
                    verticalSeekBar.setProgressValue(0, true)
                }
            }

            // ACTION_MASK strips the pointer index, so secondary-pointer actions fall through and
            // are ignored.
            val pointerAction = event.action and MotionEvent.ACTION_MASK
            when (pointerAction) {
                MotionEvent.ACTION_MOVE -> {
                    // Dragging along the bar follows the same useThumbToSetProgress flag as the
                    // thumb. Taps still set progress on ACTION_DOWN.
                    if (verticalSeekBar.useThumbToSetProgress) updateProgress()
                }

                MotionEvent.ACTION_DOWN -> {
                    updateProgress()
                    // The progress is updated before the start callback, so the listener receives
                    // the tapped value.
                    verticalSeekBar.progressChanger?.onStartTrackingProgress(verticalSeekBar.progress)
                }

                MotionEvent.ACTION_UP -> verticalSeekBar.progressChanger?.onStopTrackingProgress(verticalSeekBar.progress)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returns true for every event, so the bar keeps receiving the rest of the gesture.
        // Exceptions are printed and swallowed.
        return true
    }

    // Offset between the raw touch position and the thumb, captured on ACTION_DOWN
    private var touchOffset = 0

    companion object {
        /**
         * Kept in the companion, it works only through the instance passed in, including its
         * private binding, progress and touchOffset, as Kotlin allows within the same class.
         */
        private fun onThumbTouch(
            verticalSeekBar: VerticalSeekBar,
            thumbView: View,
            event: MotionEvent,
        ): Boolean {
            try {
                // Screen coordinates are used because the thumb moves under the finger, which
                // would shift view-local y values during the drag.
                val touchY = event.rawY.roundToInt()
                val pointerAction = event.action and MotionEvent.ACTION_MASK
                when (pointerAction) {
                    MotionEvent.ACTION_MOVE -> {
                        // Subtracting the offset from ACTION_DOWN turns the finger position into
                        // the thumb-centre position relative to the bar top, then applies the same
                        // mapping as onBarTouch.
                        val newTouchY: Int = touchY - verticalSeekBar.touchOffset
                        val barViewHeight = verticalSeekBar.binding.barContainer.measuredHeight
                        if (newTouchY in 1 until barViewHeight) {
                            verticalSeekBar.setProgressValue(
                                (verticalSeekBar.maxValue -
                                        (newTouchY.toFloat() * verticalSeekBar.maxValue / barViewHeight))
                                    .roundToInt(),
                                true
                            )
                        } else if (newTouchY <= 0) {
                            verticalSeekBar.setProgressValue(verticalSeekBar.maxValue, true)
                        } else if (newTouchY >= barViewHeight) {
                            verticalSeekBar.setProgressValue(0, true)
                        }
                    }

                    MotionEvent.ACTION_DOWN -> {
                        // The offset is the raw y minus the thumb centre measured from the bar
                        // top. With the thumb at 265, halfThumb 20 and bar margin 30, the centre
                        // is at 255. Dragging up 55 px gives 200, which in a 340 px bar maps to
                        // 100 - 58.8, rounded to 41.
                        verticalSeekBar.touchOffset = touchY + (verticalSeekBar.binding.barContainer.layoutParams as LayoutParams).topMargin - (thumbView.layoutParams as LayoutParams).topMargin - verticalSeekBar.thumbSize / 2
                        verticalSeekBar.progressChanger?.onStartTrackingProgress(verticalSeekBar.progress)
                    }

                    // Reports the stored progress, which may already include the listener's
                    // adjustProgress change.
                    MotionEvent.ACTION_UP -> verticalSeekBar.progressChanger?.onStopTrackingProgress(
                        verticalSeekBar.progress
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Always consumes the event, including after an exception, so the thumb keeps the
            // gesture until ACTION_UP.
            return true
        }
    }
}
