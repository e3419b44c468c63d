/*
 * Builds a slider from HeartSliderBinding with a separate draggable thumb, and plugs it into
 * BaseSlider through its sizing, color, label and icon overrides. setSliderWidth scales the bar to
 * nine tenths of the given width and rounds only its bottom corners. The color setters recolor
 * GradientDrawable backgrounds in place, and applyIconState swaps the thumb icon by level bucket.
 * setupSlider styles the outer card and sets sliderReady, which refresh needs before it schedules
 * work. No colors are cached, so a state change swaps only the image and leaves the tint alone.
 */
package app.slider

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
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

class CompactSlider @JvmOverloads constructor(
    context: Context, config: SliderConfig,
    isInteractive: Boolean = true,
) : BaseSlider(context, config, null, 0) {

    override fun hasIconOffset() = true

    /**
     * Initialized before the init block, which reads thumb, barProgress and barCardView from it.
     */
    @JvmField val binding: HeartSliderBinding =
        HeartSliderBinding.inflateAndroid12Heart(LayoutInflater.from(context), this)

    /**
     * Only setupSlider sets this; until then refresh is a no-op.
     */
    private var sliderReady = false

    init {

        val progressView = binding.barProgress
        val touchArea = binding.barCardView

        // When interactive, both the thumb and the bar card accept drags, each given the same bar
        // card and progress view; a non-interactive instance gets neither.
        if (isInteractive) {
            binding.thumb.setOnTouchListener(BarTouchListener2(this, touchArea, progressView, 0))
            attachTouchListener(touchArea, progressView)
        }
    }

    /**
     * For a width of 50, the root card is 50, the bar and progress are 45, the bottom corner
     * radius is 22.5, the thumb is 50x50 and the thumb icon is 20x20.
     */
    override fun setSliderWidth(sliderWidth: Int) {
        // SLIDER CARD
        binding.rootCard.layoutParams = binding.rootCard.layoutParams.apply {
            width = sliderWidth
        }

        // Integer division truncates, so a width of 55 gives 49.
        val containerWidth = (sliderWidth * 9) / 10

        // BAR CONTAINER VIEW
        binding.barCardView.layoutParams = binding.barCardView.layoutParams.apply {
            width = containerWidth
        }

        // PROGRESS BAR
        binding.barProgress.layoutParams = binding.barProgress.layoutParams.apply {
            width = containerWidth
        }

        (binding.barProgress.background as? GradientDrawable)?.run {
            // Float division, so the radius is half of nine tenths of the width before any
            // truncation: for 55 it is 24.75 while containerWidth is 49.
            val rightCorner = (sliderWidth * 9) / 20f
            // GradientDrawable reads these as x/y radius pairs per corner, and setting cornerRadii
            // replaces any single cornerRadius, so the top edge stays square.
            cornerRadii = floatArrayOf(
                0f,0f,   // top-left
                0f,0f,   // top-right
                rightCorner, rightCorner,          // bottom-right
                rightCorner, rightCorner           // bottom-left
            )
            binding.barProgress.background = this
        }

        // THUMB view
        binding.thumb.layoutParams = binding.thumb.layoutParams.apply {
            width  = sliderWidth
            height = sliderWidth
        }

        // THUMB ICON
        binding.thumbIcon.layoutParams = binding.thumbIcon.layoutParams.apply {
            // Integer 40% of the width, so 48 gives 19.
            val graphicSize = (sliderWidth * 4) / 10
            height = graphicSize
            width = graphicSize
        }
    }

    override fun setCardColor(color: Int) {
        val gradientDrawable = binding.barBackground.background as? GradientDrawable
        if (gradientDrawable != null) {
            // Equal stops keep the track solid, and px5 sets one radius for all four corners.
            gradientDrawable.colors = intArrayOf(color, color)
            gradientDrawable.cornerRadius = px5.toFloat()
            binding.barBackground.background = gradientDrawable
        }
    }

    override fun setProgressColor(value: Int) {
        val gradientDrawable = binding.barProgress.background as? GradientDrawable
        if (gradientDrawable != null) {
            // Set a single color for both start and end to make it a "solid color gradient"
            gradientDrawable.colors = intArrayOf(value, value)
            binding.barProgress.background = gradientDrawable // Re-apply the drawable
        }
    }

    override fun setIconTint(value: Int) {
        // Tints the thumb icon, which is also where applyIconState places the state image.
        binding.thumbIcon.setColorFilter(value)
    }

    override fun setAccentColor(color: Int) {
        // The accent color goes to progressPlaceholder rather than the thumb icon.
        binding.progressPlaceholder.setColorFilter(color)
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
        sliderReady = true
    }

    override fun setProgressEnable(enable: Boolean) {
        // Disables both touch targets, so neither the thumb nor the bar reacts.
        binding.thumb.isEnabled = enable
        binding.barCardView.isEnabled = enable
    }

    override fun setLabelVisible(show: Boolean, isEnhanceVisible: Boolean) {
        val progressText = binding.progressTextPlaceholder
        val progressSecondText = binding.progressSecondTextPlaceholder

        progressText.visibility = if (show) View.VISIBLE else View.GONE
        progressSecondText.visibility = if (show) View.VISIBLE else View.GONE

        binding.barCardView.updateLayoutParams<FrameLayout.LayoutParams> {
            // Showing labels pushes the bar to px120 from the top, and hiding them to px60.
            topMargin = if (show) px120 else px60
        }

        // isEnhanceVisible forces a percent sign. Otherwise ordinals 0 and 2 to 5 select a MyApp
        // value followed by a slash, so ordinal 4 gives loopCount, and ordinal 1 or any above 5
        // gives an empty suffix.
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
        (progressSecondText as TextView).text = text
    }

    /**
     * The setter routes every assignment, including the one from updateIconState, through
     * applyIconState.
     */
    override var iconState: LevelBucket
        get() = super.iconState
        set(value) = applyIconState(value)

    override fun updateIconState(progress: Int) {
        // There is no LOW bucket here: with maxValue 100, 0 is ZERO, 100 is MAX and everything in
        // between, including 1, is DEFAULT. ZERO is checked first, so a maxValue of 0 yields ZERO.
        val state = when {
            progress == 0 -> LevelBucket.ZERO
            progress == maxValue -> LevelBucket.MAX
            else -> LevelBucket.DEFAULT
        }
        iconState = state
    }

    private fun applyIconState(value: LevelBucket) {
        super.iconState = value
        // Falls back to this type's DEFAULT icon; if the type has no icon map, the image is left
        // unchanged.
        val iconRes = ModeIcons.iconsMedium[sliderType]?.get(value) ?: ModeIcons.iconsMedium[sliderType]?.get(
            LevelBucket.DEFAULT)
        if (iconRes != null) {
            binding.thumbIcon.setImageResource(iconRes)
        }
    }

    override fun refresh(){
        // Schedules the TaskRunner to run once before the next draw, but only after setupSlider
        // has run.
        if (sliderReady){
            OneShotPreDrawListener.add(this, TaskRunner(this, 8, this))
        }
    }
}
