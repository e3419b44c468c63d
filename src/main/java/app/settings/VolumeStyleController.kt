/*
 * Drives a picker of slider styles: each SliderRow in the binding gets a preview built from one
 * shared slider instance per SliderType, plus a click listener carrying that type. Rows are bound
 * in two stages: the constructor binds the first group, and applyDefaultStyles binds the rest
 * once, when the picker is expanded. selectStyle highlights the row matching a SliderType, and
 * only when asked does it persist the choice through the config manager and send a
 * ConfigChangedEvent. setExpanded shows or hides the row container and reports the state to
 * visibilityListener, while a 300 ms animator feeds SizeAnimationListener to grow the root
 * layout's height.
 */
package app.settings

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.anim.SizeAnimationListener
import app.billing.AppConfig
import app.ads.AdManager
import app.monetization.ConfigChangedEvent
import app.slider.BarSlider
import app.slider.BaseSlider
import app.slider.BasicSlider
import app.slider.BigIconSlider
import app.slider.CardBackSlider
import app.slider.CardSlider
import app.slider.ColorCardSlider
import app.slider.CompactSlider
import app.slider.IconStateSlider
import app.slider.LevelSlider
import app.slider.PatternCardSlider
import app.slider.SuitCardSlider
import app.slider.SliderView
import app.slider2.PendingLayoutTask
import app.ui.BooleanSetter
import app.ui.CallbackDispatcher
import app.ui.MultiClickListener
import app.ui.NavigationAction
import app.volume.panel.ButtonType
import views.ViewFinder
import com.google.android.gms.internal.ads.z70
import com.google.android.gms.internal.ads.zn1
import com.garverio.volumnbutton.R
import com.garverio.volumnbutton.view.VolumeButton
import services.MobileAdsHelper
import rows.SliderRow
import app.preview.ActivityBinding
import app.config.ColorKey
import app.config.SliderConfig
import app.config.SliderType
import preset.PresetStore
import app.support.SwitchableHolder

class VolumeStyleController(
    context: Context,
    @JvmField val binding: z70,
    @JvmField val configManager: AppConfig,
    expanded: Boolean,
    val callback: CallbackDispatcher,
    @JvmField val sliderCallback: NavigationAction,
    val visibilityListener: BooleanSetter,
    @JvmField val secondaryCallback: NavigationAction
) {
    val context = context
    val displayMetrics = context.resources.displayMetrics
    @JvmField
    var expanded: Boolean = expanded
    val sliderWidthPx: Int = zn1.f(context, 204.0f)
    @JvmField var initialized = false
    /**
     * The placeholder 2 is overwritten in init with the root layout's real child count before
     * anything reads it.
     */
    @JvmField var childCount: Int = 2
    var heightScale: Int = 0
    /**
     * The 0..50 range is the scale SizeAnimationListener divides by, so the value reaches the full
     * target height at 50.
     */
    val animator = ValueAnimator.ofInt(0, 50).apply {
        duration = 300
    }
    /**
     * There is one slider view per type, all built with the MUSIC config. Each can sit in only one
     * row, so bindStyleItem detaches it from any earlier parent before adding it again.
     */
    @JvmField val sliderMap = run {
        val defaultConfig = SliderConfig.MUSIC
        val pairs = arrayOf<Pair<SliderType, BaseSlider>>(
            SliderType.ANDROID to CardBackSlider(context, defaultConfig),
            SliderType.ANDROID_12 to BarSlider(context, defaultConfig),
            SliderType.IOS to BasicSlider(context, defaultConfig),
            SliderType.MIUI to LevelSlider(context, defaultConfig),
            SliderType.EMUI to CardSlider(context, defaultConfig),
            SliderType.RGB to SliderView(context, defaultConfig),
            SliderType.ANDROID_CUSTOM1 to PatternCardSlider(context, defaultConfig),
            SliderType.ANDROID_HEART to ColorCardSlider(context, defaultConfig),
            SliderType.ANDROID_CARDS to SuitCardSlider(context, defaultConfig),
            SliderType.ANDROID_12_CUSTOM1 to BigIconSlider(context, defaultConfig),
            SliderType.ANDROID_12_HEART to CompactSlider(context, defaultConfig),
            SliderType.ANDROID_16 to IconStateSlider(context, defaultConfig)
        )
        mapOf(*pairs)
    }

    init {
        val root = binding.a as LinearLayout
        val count = root.childCount
        childCount = count
        bindStyleItem(binding.c as SliderRow, SliderType.ANDROID)
        bindStyleItem(binding.d as SliderRow, SliderType.ANDROID_12)
        bindStyleItem(binding.l as SliderRow, SliderType.IOS)
        bindStyleItem(binding.m as SliderRow, SliderType.MIUI)
        // With at most one child in the root, EMUI and RGB are bound here. Otherwise
        // applyDefaultStyles binds them, so each is bound by exactly one of the two paths.
        if (count <= 1) {
            bindStyleItem(binding.k as SliderRow, SliderType.EMUI)
            bindStyleItem(binding.n as SliderRow, SliderType.RGB)
        }
        val current = PresetStore.fromName(
            configManager.getUiStyle(
                false
            )
        )
        // Passing false restores the stored style's highlight without writing the config back,
        // bumping the ad counter or firing the change event.
        selectStyle(current, false)
        if (expanded) applyDefaultStyles()
        // Called even when collapsed, so the arrow icon and visibilityListener start out matching
        // the constructor's flag.
        setExpanded(expanded)
        (binding.b as ImageView).setOnClickListener(
            com.google.android.material.datepicker.m_2(
                12,
                this
            )
        )
        // Type 1 makes the listener cast binding.a to LinearLayout and scale its height by this
        // controller's heightScale.
        animator.addUpdateListener(SizeAnimationListener(binding, 1, this))
        animator.addListener(AnimatorCallback(this, 0, binding))
        val scrollView = binding.o as HorizontalScrollView
        // The task is posted one second after construction, outside the constructor's own layout
        // work.
        scrollView.postDelayed(
            PendingLayoutTask(2, scrollView),
            1000L
        )
    }

    // Binds the remaining style previews, only once.
    fun applyDefaultStyles() {
        // The initialized flag makes repeat calls no-ops, so each expansion after the first does
        // not rebind the rows and reattach their sliders.
        if (initialized) return
        initialized = true
        if (childCount > 1) {
            bindStyleItem(binding.k as SliderRow, SliderType.EMUI)
            bindStyleItem(binding.n as SliderRow, SliderType.RGB)
        }
        bindStyleItem(binding.i as SliderRow, SliderType.ANDROID_CUSTOM1)
        bindStyleItem(binding.j as SliderRow, SliderType.ANDROID_HEART)
        bindStyleItem(binding.h as SliderRow, SliderType.ANDROID_CARDS)
        bindStyleItem(binding.e as SliderRow, SliderType.ANDROID_12_CUSTOM1)
        bindStyleItem(binding.f as SliderRow, SliderType.ANDROID_12_HEART)
        bindStyleItem(binding.g as SliderRow, SliderType.ANDROID_16)
    }

    fun setExpanded(expanded: Boolean) {
        val root = binding.a as LinearLayout
        val arrow = binding.b as ImageView
        root.visibility = if (expanded) View.VISIBLE else View.GONE
        arrow.setImageResource(if (expanded) R.drawable.ic_up_arrow else R.drawable.ic_down_arrow)
        this.expanded = expanded
        // The listener is notified on every call, even when the state has not changed.
        visibilityListener.invoke(expanded)
    }

    /**
     * Exactly one of the twelve row containers ends up selected when style is one of these types.
     * Rows not yet bound by bindStyleItem are still updated, so they show the right state once
     * bound.
     */
    fun selectStyle(style: SliderType, shouldNotify: Boolean) {
        ((binding.c as SliderRow).container as FrameLayout).isSelected = style == SliderType.ANDROID
        ((binding.d as SliderRow).container as FrameLayout).isSelected = style == SliderType.ANDROID_12
        ((binding.l as SliderRow).container as FrameLayout).isSelected = style == SliderType.IOS
        ((binding.m as SliderRow).container as FrameLayout).isSelected = style == SliderType.MIUI
        ((binding.k as SliderRow).container as FrameLayout).isSelected = style == SliderType.EMUI
        ((binding.n as SliderRow).container as FrameLayout).isSelected = style == SliderType.RGB
        ((binding.i as SliderRow).container as FrameLayout).isSelected = style == SliderType.ANDROID_CUSTOM1
        ((binding.j as SliderRow).container as FrameLayout).isSelected = style == SliderType.ANDROID_HEART
        ((binding.h as SliderRow).container as FrameLayout).isSelected = style == SliderType.ANDROID_CARDS
        ((binding.e as SliderRow).container as FrameLayout).isSelected = style == SliderType.ANDROID_12_CUSTOM1
        ((binding.f as SliderRow).container as FrameLayout).isSelected = style == SliderType.ANDROID_12_HEART
        ((binding.g as SliderRow).container as FrameLayout).isSelected = style == SliderType.ANDROID_16
        // Only user-driven changes reach here. They save the type's enum name under UI_STYLE,
        // increment AdManager.adCount once per change, and dispatch event 0 through callback.
        if (shouldNotify) {
            configManager.set(
                ColorKey.UI_STYLE,
                style.name,
                false
            )
            zn1.q(context, "com.garverio.volumnbutton.uiStyle")
            AdManager.adCount++
            callback.invoke(
                ConfigChangedEvent(
                    0
                )
            )
        }
    }

    /**
     * Fills one row's preview for the given type: button types and card styling, title and icon, a
     * click listener carrying the type, then the shared slider configured and moved into the row.
     */
    fun bindStyleItem(slot: SliderRow, type: SliderType) {
        val slotBinding = slot.preview as ActivityBinding
        val plusBtn = slotBinding.plusButton as VolumeButton
        plusBtn.setButtonType(ButtonType.PLUS)
        val minusBtn = slotBinding.minusButton as VolumeButton
        minusBtn.setButtonType(ButtonType.MINUS)
        val cardBg = slotBinding.card as CardView
        val buttons = listOf(plusBtn, minusBtn)
        MobileAdsHelper.applyStyle(
            type,
            context,
            configManager,
            cardBg,
            buttons,
            ViewFinder.dpToPx(displayMetrics, 38.0f),
            50,
            true
        )
        val colorDefaults = type.colors
        (slot.title as TextView).text = type.title
        // The icon is only ever hidden, never made visible here, so rebinding a row to a type that
        // shows an icon leaves it gone.
        if (!type.showIcon) (slot.icon as ImageView).visibility = View.GONE
        (slot.container as FrameLayout).setOnClickListener(
            MultiClickListener(
                this, 2,
                type
            )
        )
        val sliderHolder = slot.sliderHolder as SwitchableHolder
        val sliderContainer = sliderHolder.target as CardView
        val sliderLayout = sliderHolder.extra as LinearLayout
        // A type missing from sliderMap leaves the row with styled buttons and title but an empty
        // slider area.
        val slider = sliderMap[type]
        if (slider != null) {
            slider.setupSlider(sliderContainer)
            slider.setColorsFromMap(colorDefaults)
            if (slider.hasIconOffset()) {
                // The card colour is taken from the type's defaults only when that map holds
                // SLIDER_BG_COLOR; otherwise the card keeps its current colour.
                val bgColor = colorDefaults[ColorKey.SLIDER_BG_COLOR]
                if (bgColor != null) sliderContainer.setCardBackgroundColor(bgColor)
            }
            slider.setLabelVisible(false, false)
            slider.setProgress(50)
            // The width is 38 dp rounded to pixels; at density 2.0 that is 76 px.
            slider.setSliderWidth(Math.round(38.0f * displayMetrics.density))
            slider.setupForEachVisibleSlider(0)
            sliderLayout.removeAllViews()
            val existing = slider.parent
            // A View can have only one parent, so addView would throw IllegalStateException if the
            // shared slider were still attached to another row.
            if (existing != null) (existing as ViewGroup).removeView(slider)
            sliderLayout.addView(slider)
            (slider.layoutParams as? LinearLayout.LayoutParams)?.apply {
                // These margins are raw pixels, not dp, so their visual size changes with screen
                // density.
                leftMargin = 5
                rightMargin = 5
                slider.layoutParams = this
            }
            if (type.needsExtraSetup) {
                slider.onReset()
                // The step is 140 dp converted to pixels; at density 3.0 that is 420.
                slider.onValueStep(Math.round(140.0f * displayMetrics.density))
            }
        }
    }
}
