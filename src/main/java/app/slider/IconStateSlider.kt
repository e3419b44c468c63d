/*
 * Builds a slider from HeartSliderBinding's inflateAndroid16 layout: a bar at eight tenths of the
 * slider width with a full-width, short thumb. It plugs into BaseSlider through the same sizing,
 * color, label and icon overrides as its sibling classes. Unlike them, it keeps its level bucket
 * in its own iconState2 field, and the iconState getter returns that field instead of
 * BaseSlider's. progressColor is cached so updateProgressColor can reapply it. setupSlider styles
 * the outer card and sets sliderReady, which refresh requires before it schedules work.
 */
package app.slider

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.view.updateLayoutParams
import app.ads.LevelBucket
import app.ads.ModeIcons
import androidx.core.view.OneShotPreDrawListener
import app.volume.sensor.TaskRunner
import com.google.android.gms.internal.ads.zn1
import com.garverio.volumnbutton.application.MyApp
import app.config.SliderConfig
import ui.slider.HeartSliderBinding

class IconStateSlider @JvmOverloads constructor(
    context: Context, config: SliderConfig,
    isInteractive: Boolean = true,
) : BaseSlider(context, config, null, 0) {

    override fun hasIconOffset() = true

    private var sliderReady = false
    /**
     * Initialized before the init block, which needs thumb, barProgress and barCardView.
     */
    @JvmField val binding: HeartSliderBinding = HeartSliderBinding.inflateAndroid16(LayoutInflater.from(context), this)

     /**
      * Records the last color passed to setCardColor.
      */
     @JvmField var startColor: Int = Color.WHITE
     /**
      * Kept so updateProgressColor can rebuild the bar fill from the stored value; it stays white
      * until setProgressColor runs.
      */
     @JvmField var progressColor: Int = Color.WHITE

    init {

        // The thumb and the bar card get touch handling only when interactive, and both share the
        // same progress view.
        if (isInteractive){
            val progressView = binding.barProgress
            val touchArea = binding.barCardView
            binding.thumb.setOnTouchListener(BarTouchListener2(this, touchArea, progressView, 0))
            attachTouchListener(touchArea, progressView)
        }
    }

     /**
      * Backing store for the iconState override; it starts at DEFAULT, and the iconState setter
      * writes it through applyIconState.
      */
     var iconState2: LevelBucket = LevelBucket.DEFAULT

    /**
     * For a width of 50, the bar card, track and fill are 40 wide, the corner radius is 10, the
     * thumb is 50x15 and the icon is 20x20. Integer division truncates, so 52 gives widths of 41
     * and a thumb height of 15.
     */
    override fun setSliderWidth(sliderWidth: Int) {
        // 1) Root slider width
        binding.rootCard.layoutParams = binding.rootCard.layoutParams.apply {
            width = sliderWidth
        }

        // 2) Container view (parent gradient)
        binding.barCardView.layoutParams = binding.barCardView.layoutParams.apply {
            width = (sliderWidth * 8) / 10
        }

        // 3 Bar container width
        binding.barBackground.layoutParams = binding.barBackground.layoutParams.apply {
            width = (sliderWidth * 8) / 10
        }
        (binding.barBackground.background as? GradientDrawable)?.run {
            // Float division, so a width of 52 gives 10.4 while the bar width truncates to 41.
            val rightCorner = (sliderWidth * 2) / 10f
            // The track rounds all four corners, while the fill below rounds only its bottom pair,
            // so the top of the fill stays square against the track.
            cornerRadii = floatArrayOf(
                rightCorner, rightCorner,  // top-left
                rightCorner, rightCorner,           // top-right
                rightCorner, rightCorner,          // bottom-right
                rightCorner, rightCorner           // bottom-left
            )
            binding.barBackground.background = this
        }

        // 4) Progress (child gradient)
        binding.barProgress.layoutParams = binding.barProgress.layoutParams.apply {
            width = (sliderWidth * 8) / 10
        }
        (binding.barProgress.background as? GradientDrawable)?.run {
            val rightCorner = (sliderWidth * 2) / 10f
            cornerRadii = floatArrayOf(
                0f, 0f, // top-left
                0f, 0f, // top-right
                rightCorner, rightCorner,
                rightCorner, rightCorner
            )
            binding.barProgress.background = this
        }

        // 5) Thumb
        binding.thumb.layoutParams = binding
            .thumb.layoutParams.apply {
                width  = sliderWidth
                height = (sliderWidth * 3) / 10
            }

        // 6) Icon
        binding.progressPlaceholder.layoutParams =
            binding.progressPlaceholder.layoutParams.apply {
                height = (sliderWidth * 4) / 10
                width = (sliderWidth * 4) / 10
            }
    }

    override fun setAccentColor(color: Int) {
        // The accent color tints thumbIcon, while setPrimaryColor paints the same view's
        // background.
        binding.thumbIcon.setColorFilter(color)
    }

    /**
     * The getter bypasses BaseSlider's iconState and reads iconState2.
     */
    override var iconState: LevelBucket
        get() = iconState2
        set(value) = applyIconState(value)

    override fun updateIconState(progress: Int) {
        // With maxValue 100, 0 is ZERO, 100 is MAX and 1 to 99 are DEFAULT. ZERO is checked first,
        // so a maxValue of 0 yields ZERO.
        val state = when {
            progress == 0 -> LevelBucket.ZERO
            progress == maxValue -> LevelBucket.MAX
            else -> LevelBucket.DEFAULT
        }
        iconState = state
    }

     private fun applyIconState(value: LevelBucket) {
        // Stores the state, then shows this type's icon for it in progressPlaceholder, falling
        // back to the DEFAULT icon; with no match the image stays unchanged.
        iconState2 = value
        val iconRes = ModeIcons.iconsMedium[sliderType]?.get(value) ?: ModeIcons.iconsMedium[sliderType]?.get(
            LevelBucket.DEFAULT)
        if (iconRes != null) {
            binding.progressPlaceholder.setImageResource(iconRes)
        }
    }

    override fun setCardColor(color: Int) {
        // START COLOR
        val gradientDrawable = binding.barBackground.background as? GradientDrawable
        if (gradientDrawable != null) {
            // Only the colors change, so the per-corner radii set in setSliderWidth remain on the
            // track.
            gradientDrawable.colors = intArrayOf(color, color)
            binding.barBackground.background = gradientDrawable // Re-apply the drawable
        }

        startColor = color
    }

    /**
     * Reads the cached progressColor, so it can run again without the caller resupplying the
     * color.
     */
    private fun updateProgressColor() {
        // PROGRESS COLOR
        val gradientDrawable = binding.barProgress.background as? GradientDrawable
        if (gradientDrawable != null) {
            gradientDrawable.colors = intArrayOf(progressColor, progressColor)
            binding.barProgress.background = gradientDrawable // Re-apply the drawable
        }
    }

    override fun setProgressColor(value: Int) {
        progressColor = value
        updateProgressColor()
    }

    override fun setPrimaryColor(color: Int) {
        binding.thumbIcon.setBackgroundColor(color)
    }

    override fun setLabelText(text: String) {
        binding.progressTextPlaceholder.text = text
    }

    override fun setTextTint(color: Int) {
        binding.progressTextPlaceholder.setTextColor(color)
        binding.progressSecondTextPlaceholder.setTextColor(color)
    }

    override fun setupSlider(slidersContainerCard: CardView) {
        slidersContainerCard.run {
            setCardBackgroundColor(Color.WHITE)
            radius = px40.toFloat() // Corner radius
        }
        zn1.r(binding.barBackground)
        zn1.r(binding.barProgress)
        // This is the only place sliderReady becomes true.
        sliderReady = true
    }

    override fun setProgressEnable(enable: Boolean) {
        binding.thumb.isEnabled = enable
        binding.barCardView.isEnabled = enable
    }

    override fun setLabelVisible(show: Boolean, isEnhanceVisible: Boolean) {
        val progressText = binding.progressTextPlaceholder
        val progressSecondText = binding.progressSecondTextPlaceholder

        progressText.visibility = if (show) View.VISIBLE else View.GONE
        progressSecondText.visibility = if (show) View.VISIBLE else View.GONE

        binding.barCardView.updateLayoutParams<FrameLayout.LayoutParams> {
            // Showing labels moves the bar to px105 from the top, and hiding them to px30.
            topMargin = if (show) px105 else px30
        }

        // isEnhanceVisible forces a percent suffix. Otherwise ordinal 0 gives defaultLimit, 2
        // minSeconds, 3 maxSeconds, 4 loopCount and 5 retryCount, each followed by a slash, and
        // any other ordinal gives an empty string.
        val text = when {
            isEnhanceVisible -> "%"
            else -> when (sliderType.ordinal) {
                0 -> "${MyApp.defaultLimit}/"
                2 -> "${MyApp.minSeconds}/"
                3 -> "${MyApp.maxSeconds}/"
                4 -> "${MyApp.loopCount}/"
                5 -> "${MyApp.retryCount}/"
                else -> ""
            }
        }
        progressSecondText.text = text
    }

    override fun refresh() {
        if (sliderReady){
             // Posts a TaskRunner to run once before this view's next draw; before setupSlider,
             // refresh does nothing.
             OneShotPreDrawListener.add(this, TaskRunner(this, 9, this))
        }
    }
}
