/*
 * Resizes or redraws a view on each frame of a ValueAnimator, choosing the view and its size
 * source by an integer type code. Types 1 to 3 and the fallback branch read the animated Int,
 * scale it against a size field of the extra object, and write the result as the height of a
 * LinearLayout, so the layout grows as the value rises. Type 0 only invalidates a parent view.
 * VolumeStyleController registers this listener with type 1, its z70 binding as target and itself
 * as extra.
 */
package app.anim

import android.animation.ValueAnimator
import android.view.View
import android.widget.LinearLayout
import app.bar.ContainerHost
import app.list.ProductListBuilder
import app.settings.ColorPanelController
import app.settings.SettingsPanel
import app.settings.SliderPanel
import app.settings.VolumeStyleController
import com.google.android.gms.internal.ads.z70
import ui.slider.ConfigRowBinding
import ui.slider.VerticalSliderBinding

class SizeAnimationListener(
    val target: Any?,
    val type: Int, // selects which target and extra pairing gets resized
    val extra: Any?
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Target and extra are cast without a check, so a type code paired with the wrong objects
        // throws ClassCastException on the first frame. Any code other than 0 to 3, negative ones
        // included, falls to the last branch.
        when (type) {
            0 -> {
                val binding = target as ProductListBuilder
                ((binding.host as ContainerHost).containerView.parent as View).invalidate()
            }

            1 -> {
                val binding = target as z70
                val controller = extra as VolumeStyleController
                val value = valueAnimator.animatedValue as Int
                val layout = binding.a as LinearLayout
                val params = layout.layoutParams
                // The animated value is read as a share of 50, which matches the 0..50 range
                // VolumeStyleController animates. At value 25 with heightScale 200, the height is
                // 25 * 200 / 50 = 100, and integer division drops any remainder.
                params.height = value * controller.heightScale / 50
                layout.layoutParams = params
            }

            2 -> {
                val binding = target as VerticalSliderBinding
                val panel = extra as SettingsPanel
                val value = valueAnimator.animatedValue as Int
                val layout = binding.additionalItemsLayout as LinearLayout
                val params = layout.layoutParams
                params.height = value * panel.expandedWidth / 50
                layout.layoutParams = params
            }

            3 -> {
                val binding = target as ConfigRowBinding
                val controller = extra as ColorPanelController
                val value = valueAnimator.animatedValue as Int
                val layout = binding.contentLayout as LinearLayout
                val params = layout.layoutParams
                params.height = value * controller.panelHeight / 50
                layout.layoutParams = params
            }

            else -> {
                val binding = target as VerticalSliderBinding
                val panel = extra as SliderPanel
                val value = valueAnimator.animatedValue as Int
                val layout = binding.additionalItemsLayout as LinearLayout
                val params = layout.layoutParams
                params.height = value * panel.maxWidth / 50
                layout.layoutParams = params
            }
        }
    }
}
