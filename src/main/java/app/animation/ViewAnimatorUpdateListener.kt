/*
 * Each animation frame casts the target according to the mode and copies the animator's current
 * Float value onto it, so the target's type must match the mode.
 */
package app.animation

import adapter.AnimatedViewHolder
import adapter.ViewHolderBase
import android.animation.ValueAnimator
import com.garverio.volumnbutton.customlayout.ShimmerFrameLayout

// Mode 0 drives the shimmer offset of a ShimmerFrameLayout; any other mode fades the holder's view.
class ViewAnimatorUpdateListener(
    @JvmField val mode: Int,
    @JvmField val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                val shimmerLayout = target as ShimmerFrameLayout
                // The cast fails unless the animator produces Float values; invalidate() then asks
                // for a redraw so the new offset appears.
                shimmerLayout.offset = animation.animatedValue as Float
                shimmerLayout.invalidate()
            }
            else -> {
                // A target that is not an AnimatedViewHolder throws ClassCastException here; the
                // value becomes alpha as it is, so an animator running 0 to 1 fades the view in.
                val animatedViewHolder: ViewHolderBase = target as AnimatedViewHolder
                val floatValue = animation.animatedValue as Float
                animatedViewHolder.view.alpha = floatValue
            }
        }
    }
}
