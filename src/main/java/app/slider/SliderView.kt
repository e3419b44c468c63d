/*
 * Builds a slider card from an inflated view binding and maps BaseSlider callbacks onto its views:
 * colors, label visibility, widths and the bucket icon. A sweep-gradient ring behind the icon
 * grows with each value step and spins once onReset starts its animator. setSliderWidth stores the
 * base ring size that onValueStep adds to. setupSlider must run before refresh does anything,
 * because it is what sets needsLayout. Touch listeners are wired only for interactive instances.
 */
package app.slider

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.ads.LevelBucket
import app.ads.ModeIcons
import androidx.core.view.OneShotPreDrawListener
import app.config.SliderConfig
import app.volume.sensor.TaskRunner
import com.google.android.gms.internal.ads.zn1
import ui.slider.CardSliderBinding2

class SliderView(context: Context, config: SliderConfig, isInteractive: Boolean = true) : BaseSlider(context, config, null, 0) {

    /**
     * Exposed as a Java field; every view lookup below casts one of its members to the view type
     * it needs.
     */
    @JvmField val binding: ui.slider.CardSliderBinding2

    private var needsLayout = false

    /**
     * Base side of the gradient ring in pixels, taken from setSliderWidth; it stays 0 until that
     * is called.
     */
    private var iconSize = 0

    /**
     * Set on the first onReset and never cleared here, so the rotation starts at most once per
     * instance.
     */
    private var animating = false

    /**
     * Property initializers and init blocks run in declaration order, so binding must be assigned
     * here before rotationAnimator reads binding.gradientRing below.
     */
    init{
        val viewBinding = ui.slider.CardSliderBinding2.inflateRgb(LayoutInflater.from(context), this)

        binding = viewBinding
    }

    // Rainbow sweep gradient used as the icon background
    private val gradient = GradientDrawable().apply {
        setColors(
            intArrayOf(
                Color.RED,
                Color.YELLOW,
                Color.GREEN,
                Color.CYAN,
                Color.BLUE,
                Color.MAGENTA,
                Color.RED
            )
        ) // Set the gradient colors
        gradientType = GradientDrawable.SWEEP_GRADIENT
    }

    /**
     * Turns the ring one full circle every 5000 ms at constant speed, forever; auto-cancel stops
     * any other running animator on the same view and property when this one starts.
     */
    private val rotationAnimator = ObjectAnimator.ofFloat(binding.gradientRing as View, "rotation", 0f, 360f).apply {
        duration = 5000
        repeatMode = ObjectAnimator.RESTART
        repeatCount = ObjectAnimator.INFINITE
        interpolator = LinearInterpolator()
        setAutoCancel(true)
    }

    init {
        // Touch handling is attached only when isInteractive is true
        if (isInteractive) {
            val progressBar = binding.barProgress as View

            val sliderContainerCard = binding.barCard as CardView

            val touchArea = binding.touchArea as FrameLayout
            // The touch area and the bar card each get a listener, and both are tied to the
            // progress bar view.
            touchArea.setOnTouchListener(BarTouchListener2(this, sliderContainerCard, progressBar, 0))
            attachTouchListener(sliderContainerCard, progressBar)
        }
    }

     override fun onReset()
    {
        // Guarded by animating, so repeated resets don't restart the spin from 0 degrees.
        if (!animating)
        {
            animating = true
            rotationAnimator.start()
        }
    }

    override fun onValueStep(value: Int)
    {
        // The ring stays square: with iconSize 100 and value 20 it becomes 120 by 120 pixels.
        val sizePx = value

        val icon = binding.gradientRing as View
        val layoutParams = icon.layoutParams as ViewGroup.LayoutParams
        layoutParams.height = sizePx + iconSize
        layoutParams.width = sizePx + iconSize
        icon.layoutParams = layoutParams
    }

    override fun setLabelVisible(showLabel: Boolean, showValue: Boolean)
    {
        val labelText = binding.progressText as TextView
        labelText.visibility = if (showLabel) View.VISIBLE else View.GONE

        val valueText = binding.progressSecondText as TextView
        // The value text is shown only while the label is shown too.
        valueText.visibility = if (showLabel && showValue) View.VISIBLE else View.GONE

        val sliderContainerCard = binding.barCard as CardView
        val layoutParams = sliderContainerCard.layoutParams as FrameLayout.LayoutParams
        layoutParams.topMargin = if (showLabel) px110 else px50
        sliderContainerCard.layoutParams = layoutParams
    }

    override fun setLabelText(text: String)
    {
        val labelText = binding.progressText as TextView
        labelText.text = text
    }

    override fun setProgressEnable(state: Boolean)
    {
        val verticalSeekBar = binding.touchArea as FrameLayout
        verticalSeekBar.isEnabled=state

        val sliderContainerCard = binding.barCard as CardView
        sliderContainerCard.isEnabled=state

    }

    override fun refresh() {

        if(needsLayout)
        {
            // This runs only after setupSlider has set needsLayout; the TaskRunner is queued to
            // run once, just before the next draw of this view. The flag is not cleared, so each
            // later refresh queues another one.
            OneShotPreDrawListener.add(this, TaskRunner(this, 16, this))
        }
    }

    override fun updateIconState(value: Int)
    {
        // Zero is tested first, so with maxValue 0 a value of 0 gives ZERO, not MAX.
        val bucket = when
        {
            value == 0        -> LevelBucket.ZERO
            value == maxValue -> LevelBucket.MAX
            else              -> LevelBucket.DEFAULT
        }
        iconState = bucket
    }

    override fun setSliderWidth(width: Int) {
        // Saved so that later onValueStep calls size the ring relative to this width.
        iconSize = width

        val seekBarContainerCard = binding.frameCard as CardView

        // Get the LayoutParams of the CardView
        val layoutParams = seekBarContainerCard.layoutParams as ViewGroup.LayoutParams

        // Set the width
        layoutParams.width = width

        // Apply the modified LayoutParams back to the CardView
        seekBarContainerCard.layoutParams = layoutParams

        val sliderContainerCard = binding.barCard as CardView

        // Get the LayoutParams of the CardView
        val layoutParams1 = sliderContainerCard.layoutParams as ViewGroup.LayoutParams

        // Set the width
        layoutParams1.width = width

        // Apply the modified LayoutParams back to the CardView
        sliderContainerCard.layoutParams = layoutParams1
    }

    override var iconState: LevelBucket
        get() = super.iconState
        set(value) {
            super.iconState = value
            // Looks up the icon for this slider type and bucket, falling back to the DEFAULT
            // bucket; when neither is found, the current image stays.
            val bucketIcon = ModeIcons.iconsMedium[sliderType]?.get(value)
                ?: ModeIcons.iconsMedium[sliderType]?.get(LevelBucket.DEFAULT)

            bucketIcon?.let { resource ->
                val icon = binding.icon as android.widget.ImageView
                icon.setImageResource(resource)
            }
        }


    override fun setIconTint(color: Int) {
        val iconView = binding.icon as android.widget.ImageView


        // Apply the color filter to the ImageView
        iconView.setColorFilter(color)
    }

    override fun setTextTint(color: Int) {
        val labelText = binding.progressText as TextView
        labelText.setTextColor(color)

        val valueText = binding.progressSecondText as TextView
        valueText.setTextColor(color)
    }

    override fun setPrimaryColor(color: Int) {
        val iconCardView = binding.accentCard as CardView


        // Apply the background tint to the CardView
        iconCardView.setCardBackgroundColor(color)
    }

    override fun setAccentColor(color: Int) {
        val volumeText = binding.backgroundCard as CardView
        volumeText.setCardBackgroundColor(color)
    }

    override fun setCardColor(color: Int) {
        val backgroundFullLayout = binding.barBackground as View
        // Only a GradientDrawable background is recolored, and any other drawable leaves the view
        // unchanged. Two equal colors give a solid fill.
        val colorFillImage = backgroundFullLayout.background

        // Check if the drawable is a GradientDrawable
        if (colorFillImage is GradientDrawable) {
            // Set the gradient colors
            colorFillImage.colors = intArrayOf(
                color,
                color
            )
            // Set the corner radius
            colorFillImage.cornerRadius = px3.toFloat()
            // Update the view's background
            backgroundFullLayout.background = colorFillImage
        }
    }

    override fun setProgressColor(color: Int) {
        // Same handling as setCardColor, applied to the progress bar's background.
        val progressBarLayout = binding.barProgress as View

        // Get the background of the layout
        val recordView = progressBarLayout.background

        // Check if the drawable is a GradientDrawable
        if (recordView is GradientDrawable) {
            // Set the gradient colors
            recordView.colors = intArrayOf(
                color,
                color
            )
            // Set the corner radius
            recordView.cornerRadius = px3.toFloat()

            // Update the view's background
            progressBarLayout.background = recordView
        }
    }

    override fun setupSlider(slidersContainerCard: CardView)
    {
        // The outer card passed in loses its background color and its corner rounding.
        slidersContainerCard.setCardBackgroundColor(Color.TRANSPARENT)

        slidersContainerCard.radius = 0f

        val icon = binding.gradientRing as View

        icon.background = gradient

        zn1.r(binding.barBackground as View)
        zn1.r(binding.barProgress as View)

        // Enables the deferred work in refresh.
        needsLayout = true
    }
}
