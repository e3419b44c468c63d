/*
 * Drives a compact BaseSlider variant whose views come from binding, the value wk.a returns for an
 * inflater and this view; each override casts a binding member to the widget type it needs and
 * styles it. setBarWidth derives every size from one width, and the color setters recolor the bar
 * backgrounds only when those are GradientDrawables. setupSlider must run first: until it sets
 * ready, refreshBar does nothing, and afterwards refreshBar posts the bar update. Assigning
 * iconState swaps the icon from ModeIcons.iconsService for the current sliderType.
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
import com.google.android.gms.internal.ads.wk
import com.google.android.gms.internal.ads.zn1

class CompactSlider(
    context: Context,
    config: SliderConfig
) : BaseSlider(context, config, null, 0) {
    @JvmField val binding = wk.a(LayoutInflater.from(context), this)
    private var sliderWidth = 0
    /**
     * False until setupSlider runs, so refreshBar drops any call made before then.
     */
    private var ready = false

    init {
        setupBarTouch(binding.c as CardView, binding.d as View)
    }

    override fun setTextVisible(visible: Boolean, hasSecondary: Boolean) {
        (binding.a_3 as TextView).visibility = if (visible) View.VISIBLE else View.GONE
        (binding.h as TextView).visibility =
            if (visible && hasSecondary) View.VISIBLE else View.GONE
    }

    override fun setIconTint(color: Int) = (binding.f as ImageView).setColorFilter(color)

    override fun setTextColor2(color: Int) {
        (binding.a_3 as TextView).setTextColor(color)
        (binding.h as TextView).setTextColor(color)
    }

    override fun setLabelText(text: String) {
        (binding.a_3 as TextView).text = text
    }

    /**
     * Every size follows from one width. With width 60, both cards get radius 20 and the icon is
     * 30 by 30. The main text is 21 px in a 24 px row, the second text is 15 px in a 20 px row,
     * and binding.i gets a top margin of 12. Below width 3 the card radius is clamped to 1.
     */
    override fun setBarWidth(width: Int) {
        sliderWidth = width
        (binding.e as CardView).apply {
            layoutParams = layoutParams.apply { this.width = width }
            radius = (width / 3).coerceAtLeast(1).toFloat()
        }
        (binding.c as CardView).apply {
            layoutParams = layoutParams.apply { this.width = width }
            radius = (width / 3).coerceAtLeast(1).toFloat()
        }
        (binding.b as View).apply {
            layoutParams = layoutParams.apply { this.width = width }
        }
        (binding.d as View).apply {
            layoutParams = layoutParams.apply { this.width = width }
        }
        (binding.f as ImageView).apply {
            layoutParams = layoutParams.apply {
                this.width = width / 2
                this.height = width / 2
            }
        }
        (binding.a_3 as TextView).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 0.35f)
            layoutParams = layoutParams.apply { height = width * 2 / 5 }
        }
        (binding.h as TextView).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 0.25f)
            layoutParams = layoutParams.apply { height = width / 3 }
        }
        (binding.i as LinearLayout).apply {
            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                topMargin = sliderWidth / 5
            }
        }
    }

    /**
     * Two equal stops make the gradient a solid color. A background that is not a GradientDrawable
     * is left as it was, and setBarColor below does the same for binding.d.
     */
    override fun setProgressColor(color: Int) {
        ((binding.b as View).background as? GradientDrawable)?.apply {
            colors = intArrayOf(color, color)
            (binding.b as View).background = this
        }
    }

    override fun setBarColor(color: Int) {
        ((binding.d as View).background as? GradientDrawable)?.apply {
            colors = intArrayOf(color, color)
            (binding.d as View).background = this
        }
    }

    override fun refreshBar() {
        if (!ready) return
        // post runs the update later on the view's message queue, not inside the caller.
        post { updateBarUiWith() }
    }

    private fun updateBarUiWith() = d_2(29, this).run()

    override var iconState: LevelBucket
        get() = super.iconState
        set(value) {
            // The icon for the new bucket comes from ModeIcons.iconsService for the current
            // sliderType, and the DEFAULT bucket's icon is the fallback. If neither exists, the
            // image is left unchanged.
            super.iconState = value
            (ModeIcons.iconsService[sliderType]?.get(value)
                ?: ModeIcons.iconsService[sliderType]?.get(LevelBucket.DEFAULT))
                ?.let { (binding.f as ImageView).setImageResource(it) }
        }

    override fun setupSlider(slidersContainerCard: CardView) {
        slidersContainerCard.apply {
            setCardBackgroundColor(Color.TRANSPARENT)
            radius = 0f
        }
        zn1.r(binding.b as View)
        zn1.r(binding.d as View)
        ready = true
    }
}
