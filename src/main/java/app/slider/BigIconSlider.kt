/*
 * Builds a vertical slider whose views come from VerticalSliderBinding, and plugs it into
 * BaseSlider by overriding the sizing, color, label and icon hooks. setSliderWidth derives every
 * child size from one width value, and the color setters recolor the bars' GradientDrawable
 * backgrounds in place. setupSlider styles the outer card and sets sliderReady, which refresh
 * requires before it schedules any work. progressColor and iconTint are cached so applyIconState
 * can choose between them each time the level bucket changes. updateIconState maps a raw progress
 * to a LevelBucket and passes it through the iconState setter.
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
import androidx.core.graphics.toColorInt
import androidx.core.view.updateLayoutParams
import app.ads.LevelBucket
import app.ads.ModeIcons
import androidx.core.view.OneShotPreDrawListener
import app.volume.sensor.TaskRunner
import com.google.android.gms.internal.ads.zn1
import com.garverio.volumnbutton.application.MyApp
import app.config.SliderConfig
import kotlin.math.max
import ui.slider.VerticalSliderBinding

class BigIconSlider(
    context: Context, config: SliderConfig,
    isInteractive: Boolean = true
) : BaseSlider(context, config, null, 0) {

    override fun hasIconOffset() = true
    override fun hasBarWidthOffset() = true

    /**
     * Initialized before the init block, which reads barCardView and barProgress from it.
     */
    @JvmField val binding = VerticalSliderBinding.inflateAndroid12Custom(LayoutInflater.from(context),this)
    /**
     * Set only by setupSlider; until then refresh does nothing.
     */
    private var sliderReady = false

    /**
     * Cached by setIconTint and setProgressColor so applyIconState can re-tint the icon on a state
     * change without the caller resending colors.
     */
    private var iconTint: Int = 0
    private var progressColor: Int = 0
    /**
     * Sweep gradient of seven stops alternating two grey tones, giving three light bands around
     * the circle; setupSlider assigns it to the thumb background.
     */
    private val gradientBackground =
        GradientDrawable().apply {
            colors = intArrayOf(
                "#757575".toColorInt(),
                "#F6F6F6".toColorInt(),
                "#757575".toColorInt(),
                "#F6F6F6".toColorInt(),
                "#757575".toColorInt(),
                "#F6F6F6".toColorInt(),
                "#757575".toColorInt()
            )
            gradientType = GradientDrawable.SWEEP_GRADIENT
        }

    init {
        if (isInteractive) {
            // Drags on the bar card drive the progress view; a non-interactive instance gets no
            // touch handling at all.
            attachTouchListener(binding.barCardView, binding.barProgress)
        }
    }

    /**
     * All sizes follow from sliderWidth: for 60 the bar is 60 wide with radius 30, the thumb
     * circle is 60x60, the icon is 30x30 and the icon layout's bottom margin is px30 + 15.
     */
    override fun setSliderWidth(sliderWidth: Int) {
        binding.rootView.layoutParams = binding.rootView.layoutParams.apply {
            width = sliderWidth
        }

        // Set bar container width
        binding.barCardView.layoutParams = binding.barCardView.layoutParams.apply {
            width = sliderWidth
        }

        // max keeps the radius at least 1 for a width of 0 or 1, where integer halving gives 0.
        binding.barCardView.radius = max(sliderWidth / 2, 1).toFloat()

        // Set bar progress width
        binding.barProgress.layoutParams = binding.barProgress.layoutParams.apply {
            width = sliderWidth
        }
        (binding.barProgress.background as? GradientDrawable)?.apply {
            cornerRadius = sliderWidth / 2f
            binding.barProgress.background = this
        }


        // Set thumb inner circle
        binding.thumbInner.layoutParams = binding.thumbInner.layoutParams.apply {
            width = sliderWidth
            height = sliderWidth
        }
        (binding.thumbInner as CardView).radius = sliderWidth / 2f

        // Set placeholder icon
        binding.placeholder.layoutParams = binding.placeholder.layoutParams.apply {
            width = sliderWidth / 2
            height = sliderWidth / 2
        }

        // Set placeholder layout margin
        binding.placeholderLayout.layoutParams =
            (binding.placeholderLayout.layoutParams as FrameLayout.LayoutParams).apply {
                // Integer division drops the remainder, so a width of 62 also adds 15.
                bottomMargin = px30 + (sliderWidth / 4)
            }
    }

    /**
     * Both gradient stops get the same color so the track renders solid, and the fixed px5 radius
     * replaces any earlier corner radius.
     */
    override fun setCardColor(color: Int) {
        val background = binding.barBackground.background as? GradientDrawable

        if (background != null) {
            background.colors = intArrayOf(color, color)
            background.cornerRadius = px5.toFloat()
            binding.barBackground.background = background
        }
    }

    override fun setProgressColor(value: Int) {
        // Stored even when the background is not a GradientDrawable, so applyIconState can still
        // use it as the icon tint.
        progressColor = value
        val gradientDrawable = binding.barProgress.background as? GradientDrawable
        if (gradientDrawable != null) {
            // Set a single color for both start and end to make it a "solid color gradient"
            gradientDrawable.colors = intArrayOf(value, value)
            binding.barProgress.background = gradientDrawable // Re-apply the drawable
        }
    }

    override fun setIconTint(value: Int) {
        iconTint = value
        // Applied at once, but applyIconState replaces it with progressColor for states whose
        // ordinal is 1 or 3.
        binding.placeholder.setColorFilter(value)
    }

    /**
     * Exposes the thumb circle to BaseSlider as the progress placeholder.
     */
    override val progressPlaceholder: View? get() = binding.thumbInner

    override fun setLabelText(text: String) {
        binding.progressTextPlaceholder.text = text
    }

    override fun setTextTint(color: Int) {
        binding.progressTextPlaceholder.setTextColor(color)
        binding.progressSecondTextPlaceholder.setTextColor(color)
    }

    /**
     * Must run before refresh has any effect, because this is the only place sliderReady becomes
     * true.
     */
    override fun setupSlider(slidersContainerCard: CardView) {
        slidersContainerCard.run {
            setCardBackgroundColor(Color.WHITE)
            radius = px40.toFloat()
        }
        zn1.r(binding.barBackground)
        zn1.r(binding.barProgress)
        // The same drawable instance is reused on every call; it is built once per slider.
        binding.thumbMultiColorBackground.background = gradientBackground
        sliderReady = true
    }

    override fun setProgressEnable(enable: Boolean) {
        binding.barCardView.isEnabled = enable
    }

    override fun setLabelVisible(show: Boolean, isEnhanceVisible: Boolean) {
        val progressText = binding.progressTextPlaceholder as TextView
        val progressSecondText = binding.progressSecondTextPlaceholder as TextView
        progressText.visibility = if (show) View.VISIBLE else View.GONE
        progressSecondText.visibility = if (show) View.VISIBLE else View.GONE

        binding.barCardView.updateLayoutParams<FrameLayout.LayoutParams> {
            // Showing labels pushes the bar down to px105 from the top, and hiding them pulls it
            // up to px30.
            topMargin = if (show) px105 else px30
        }

        // The percent sign wins whenever isEnhanceVisible is set; otherwise ordinal 2 gives
        // minSeconds followed by a slash, and ordinal 1 or any above 5 gives an empty string.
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

    /**
     * Reads come from BaseSlider, but every write goes through applyIconState, so the icon image
     * and tint update along with the stored state.
     */
    override var iconState: LevelBucket
        get() = super.iconState
        set(value) = applyIconState(value)

    override fun updateIconState(progress: Int) {

        // Order matters because ZERO and MAX are checked before LOW. With maxValue 100, 0 is ZERO,
        // 7 and 10 are LOW, 11 is DEFAULT and 100 is MAX. With maxValue below 10, maxValue / 10 is
        // 0, the range 1..0 is empty and LOW never occurs.
        val state = when {
            progress == 0 -> LevelBucket.ZERO
            progress == maxValue -> LevelBucket.MAX
            progress in 1..(maxValue / 10) -> LevelBucket.LOW
            else -> LevelBucket.DEFAULT
        }
        iconState = state
    }

    private fun applyIconState(value: LevelBucket) {
        super.iconState = value
        // Falls back to this slider type's DEFAULT icon when the state has no entry; if neither
        // exists, the current image stays.
        val iconRes = ModeIcons.iconsMedium[sliderType]?.get(value) ?: ModeIcons.iconsMedium[sliderType]?.get(
            LevelBucket.DEFAULT)
        if (iconRes != null) {
            binding.placeholder.setImageResource(iconRes)
        }

        // Branches on ordinal, so reordering LevelBucket's constants changes which states take
        // progressColor.
        when (value.ordinal) {
            1, 3 -> {
                binding.placeholder.setColorFilter(progressColor)
            }
            else -> {
                binding.placeholder.setColorFilter(iconTint)
            }
        }
    }

    override fun refresh() {
        if (sliderReady) {
            // OneShotPreDrawListener runs the TaskRunner once, just before this view's next draw,
            // and then removes itself.
            OneShotPreDrawListener.add(this, TaskRunner(this, 7, this))
        }
    }
}
