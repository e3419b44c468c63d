/*
 * Drives a vertical BaseSlider variant whose layout is inflated and bound by hand. init finds each
 * required child by id, throws if one is missing, and passes them all to na. setTextVisible
 * switches an expanded mode that shows the texts and one icon, hides the other icon, and decides
 * isBarSlider. setBarWidth and the color setters store their values, because setBarColor and the
 * iconState setter read them back later. updateIconState turns progress into a level bucket, and
 * the iconState setter then swaps both icons and recolors the icon or the texts by bucket.
 * refreshBar does nothing until setupSlider has set ready.
 */
package app.slider2

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.d_2
import androidx.cardview.widget.CardView
import app.ads.LevelBucket
import app.ads.ModeIcons
import app.config.SliderConfig
import views.ViewFinder
import app.work.MathUtils
import com.google.android.gms.internal.ads.na
import com.google.android.gms.internal.ads.zn1
import com.garverio.volumnbutton.R

class VerticalSlider(
    context: Context,
    config: SliderConfig
) : BaseSlider(context, config, null, 0) {
    /**
     * Assigned once in init from views looked up by id, not from an inflate call.
     */
    @JvmField val binding: na

    private var ready = false
    private var sliderWidth = 0
    /**
     * Kept so the iconState setter can reapply them per bucket; each one stays 0 until its setter
     * runs.
     */
    private var progressColor = 0
    private var inactiveColor = 0
    private var iconTint = 0
    private var textTint = 0
    /**
     * Set by setTextVisible; isBarSlider reports its inverse.
     */
    private var isExpanded = false

    init {
        // Inflated with attachToRoot false and then added explicitly, so root is the layout's own
        // root view rather than this slider.
        val root = LayoutInflater.from(context)
            .inflate(R.layout.layout_verticalslider_default, this, false)
        addView(root)

        // Fails on the first required child view missing from the inflated layout
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(id)
        )

        // Each lookup either yields the view or throws at once through missingView, so a layout
        // lacking any of these ids fails during construction.
        val barBackground = ViewFinder.findChildViewById(root, R.id.barBackground)
            ?: missingView(R.id.barBackground)
        val barCardView = ViewFinder.findChildViewById(root, R.id.barCardView) as CardView?
            ?: missingView(R.id.barCardView)
        val barProgress = ViewFinder.findChildViewById(root, R.id.barProgress)
            ?: missingView(R.id.barProgress)
        // The layout's root must be a CardView, or this cast throws.
        val rootCard = root as CardView
        val placeholder = ViewFinder.findChildViewById(root, R.id.placeholder) as ImageView?
            ?: missingView(R.id.placeholder)
        val placeholderLayout = ViewFinder.findChildViewById(root, R.id.placeholderLayout) as FrameLayout?
            ?: missingView(R.id.placeholderLayout)
        val progressPlaceholder = ViewFinder.findChildViewById(root, R.id.progressPlaceholder) as ImageView?
            ?: missingView(R.id.progressPlaceholder)
        val progressSecondTextPlaceholder =
            ViewFinder.findChildViewById(root, R.id.progressSecondTextPlaceholder) as TextView?
                ?: missingView(R.id.progressSecondTextPlaceholder)
        val progressTextPlaceholder =
            ViewFinder.findChildViewById(root, R.id.progressTextPlaceholder) as TextView?
                ?: missingView(R.id.progressTextPlaceholder)
        val progressTextPlaceholderLayout =
            ViewFinder.findChildViewById(root, R.id.progressTextPlaceholderLayout) as LinearLayout?
                ?: missingView(R.id.progressTextPlaceholderLayout)
        val subContainer = ViewFinder.findChildViewById(root, R.id.subContainer) as CardView?
            ?: missingView(R.id.subContainer)

        // The arguments are positional, so their order decides which view each binding member
        // refers to in the setters below.
        binding = na(
            barBackground,
            barCardView,
            barProgress,
            rootCard,
            placeholder,
            placeholderLayout,
            progressPlaceholder,
            progressSecondTextPlaceholder,
            progressTextPlaceholder,
            progressTextPlaceholderLayout,
            subContainer
        )
        setupBarTouch(barCardView, barProgress)
    }

    /**
     * True only while the text is hidden, so the value flips with every setTextVisible call.
     */
    override val isBarSlider: Boolean get() = !isExpanded

    /**
     * binding.e shows together with the text and binding.g shows without it, so exactly one of the
     * two images is visible at a time.
     */
    override fun setTextVisible(visible: Boolean, hasSecondary: Boolean) {
        isExpanded = visible
        (binding.i as TextView).visibility = if (visible) View.VISIBLE else View.GONE
        (binding.h as TextView).visibility =
            if (visible && hasSecondary) View.VISIBLE else View.GONE
        (binding.e as ImageView).visibility = if (visible) View.VISIBLE else View.GONE
        (binding.g as ImageView).visibility = if (visible) View.GONE else View.VISIBLE
    }

    /**
     * The image that is visible while the text is hidden.
     */
    override val innerVirtualThumbPlaceholder: View get() = binding.g as ImageView

    /**
     * The tint is also stored, because the iconState setter reapplies it in its fallback branch.
     */
    override fun setIconTint(color: Int) {
        iconTint = color
        (binding.e as ImageView).setColorFilter(color)
        (binding.g as ImageView).setColorFilter(color)
    }

    override fun setTextColor2(color: Int) {
        textTint = color
        (binding.i as TextView).setTextColor(color)
        (binding.h as TextView).setTextColor(color)
    }

    override fun setLabelText(text: String) {
        (binding.i as TextView).text = text
    }

    /**
     * Half the width sets every rounding. With width 60, binding.d, binding.k and binding.b get
     * radius 30 and binding.c gets corner radius 30. Both images are 30 by 30. binding.i has 21 px
     * text in a 24 px row, binding.h has 15 px text in a 20 px row, and binding.j gets a top
     * margin of 12. At width 1 the card radii clamp to 1, while the gradient corner becomes 0.5.
     */
    override fun setBarWidth(width: Int) {
        sliderWidth = width
        (binding.d as CardView).apply {
            layoutParams = layoutParams.apply { this.width = width }
            radius = (width / 2).coerceAtLeast(1).toFloat()
        }
        (binding.k as CardView).radius = (width / 2).coerceAtLeast(1).toFloat()

        (binding.b as CardView).apply {
            layoutParams = layoutParams.apply { this.width = width }
            radius = (width / 2).coerceAtLeast(1).toFloat()
        }

        (binding.a_3 as View).apply {
            layoutParams = layoutParams.apply { this.width = width }
        }

        (binding.c as View).apply {
            layoutParams = layoutParams.apply { this.width = width }
        }
        ((binding.c as View).background as? GradientDrawable)?.apply {
            cornerRadius = width / 2f
            (binding.c as View).background = this
        }

        (binding.e as ImageView).layoutParams = (binding.e as ImageView).layoutParams.apply {
            height = width / 2
            this.width = width / 2
        }

        (binding.g as ImageView).layoutParams = (binding.g as ImageView).layoutParams.apply {
            height = width / 2
            this.width = width / 2
        }

        (binding.i as TextView).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 0.35f)
            layoutParams = layoutParams.apply { height = width * 2 / 5 }
        }

        (binding.h as TextView).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 0.25f)
            layoutParams = layoutParams.apply { height = width / 3 }
        }

        (binding.j as LinearLayout).apply {
            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                topMargin = sliderWidth / 5
            }
        }
    }

    override fun setProgressColor(color: Int) {
        // Stored so the iconState setter can color both texts with it for ordinals 2 and 4.
        progressColor = color
        ((binding.a_3 as View).background as? GradientDrawable)?.apply {
            colors = intArrayOf(color, color)
            (binding.a_3 as View).background = this
        }
    }

    override fun setBarColor(color: Int) {
        inactiveColor = color
        ((binding.c as View).background as? GradientDrawable)?.apply {
            colors = intArrayOf(color, color)
            // The stored sliderWidth sets the corner. Called before setBarWidth, this gives a
            // corner of 0 until setBarWidth sets it again.
            cornerRadius = sliderWidth / 2f
            (binding.c as View).background = this
        }
    }

    override fun refreshBar() {
        if (!ready) return
        // Deferred with post to the view's message queue.
        post { updateBarUiWith() }
    }

    private fun updateBarUiWith() = d_2(27, this).run()

    override var iconState: LevelBucket
        get() = super.iconState
        set(value) {
            // Both images get the same resource: the one for this bucket from
            // ModeIcons.iconsMedium, or else the DEFAULT bucket's. If neither exists, both are
            // left unchanged.
            super.iconState = value
            (ModeIcons.iconsMedium[sliderType]?.get(value)
                ?: ModeIcons.iconsMedium[sliderType]?.get(LevelBucket.DEFAULT))
                ?.let {
                    (binding.e as ImageView).setImageResource(it)
                    (binding.g as ImageView).setImageResource(it)
                }

            // Branches are grouped by the ordinal of the level bucket
            when (value.ordinal) {
                // Tints only binding.e with inactiveColor and leaves both texts at whatever color
                // they already had.
                1, 3 -> {
                    (binding.e as ImageView).setColorFilter(inactiveColor)
                }
                // Colors both texts with progressColor and leaves binding.e's tint as it was. Any
                // other ordinal restores the stored iconTint and textTint.
                2, 4 -> {
                    (binding.i as TextView).setTextColor(progressColor)
                    (binding.h as TextView).setTextColor(progressColor)
                }
                else -> {
                    (binding.e as ImageView).setColorFilter(iconTint)
                    (binding.i as TextView).setTextColor(textTint)
                    (binding.h as TextView).setTextColor(textTint)
                }
            }
        }

    /**
     * Checks run in order, so ZERO and MAX win over the ranges. With maxValue 100, 0 is ZERO, 100
     * is MAX, and 1 to 7 are LOW (100 * 7 / 100 = 7). HIGH runs from MathUtils.roundToInt(93.0) up
     * to 99, and DEFAULT covers the values in between. For any maxValue of 14 or less, maxValue *
     * 7 / 100 is 0, so the LOW range 1..0 is empty. A progress above maxValue falls through to
     * DEFAULT.
     */
    override fun updateIconState(progress: Int) {
        val state = when {
            progress == 0 -> LevelBucket.ZERO
            progress == maxValue -> LevelBucket.MAX
            progress in 1..(maxValue * 7 / 100) -> LevelBucket.LOW
            progress >= MathUtils.roundToInt(maxValue * 93f / 100) && progress <= maxValue -> LevelBucket.HIGH
            else -> LevelBucket.DEFAULT
        }
        iconState = state
    }

    override fun setupSlider(slidersContainerCard: CardView) {
        slidersContainerCard.apply {
            setCardBackgroundColor(Color.TRANSPARENT)
            radius = 0f
        }
        zn1.r(binding.a_3 as View)
        zn1.r(binding.c as View)
        // Set last, so refreshBar posts only after both bar views have been passed to zn1.r.
        ready = true
    }
}
