/*
 * Converts vertical drags on a slider's bar card into progress values. The type chosen at
 * construction picks the handler: 0 drives an app.slider.BaseSlider through updateProgress, any
 * other value drives an app.slider2.BaseSlider through applyProgress and its tracking callbacks.
 * Both store an offset on the slider at ACTION_DOWN and reuse it on each ACTION_MOVE, so DOWN must
 * arrive before MOVE for the values to make sense. Both handlers report every event as consumed
 * and print exceptions instead of propagating them.
 */
package app.slider

import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import kotlin.math.roundToInt

class BarTouchListener2(
    private val slider: FrameLayout, private val card: CardView, private val progress: View,
    private val type: Int
) : View.OnTouchListener {

    override fun onTouch(mView: View, mEvent: MotionEvent): Boolean {
        return when (type) {
            0 -> touchBaseSlider(mView, mEvent)
            else -> touchBarSlider(mView, mEvent)
        }
    }

    private fun touchBaseSlider(mView: View, mEvent: MotionEvent): Boolean {
        val baseSlider = slider as BaseSlider
        try {
            val eventY: Int = mEvent.rawY.roundToInt()
            when (mEvent.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    val cardLayoutParams = card.layoutParams as FrameLayout.LayoutParams
                    // After DOWN the offset makes the touch point count as half the view's height;
                    // later moves shift that by the finger's travel. With the card as the touched
                    // view the margins cancel: rawY 900 and height 600 give offset 600, so a move
                    // to rawY 900 is position 300, the middle.
                    baseSlider.touchOffset = (eventY + cardLayoutParams.topMargin
                            - (mView.layoutParams as FrameLayout.LayoutParams).topMargin) - mView.measuredHeight / 2
                    // Keeps parent views such as scroll containers from taking over the gesture
                    // during the drag; released on ACTION_UP.
                    mView.parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val touchPosition: Int = eventY - baseSlider.touchOffset
                    // For a bar slider the usable height shrinks by the fill width, matching the
                    // baseSize that layoutBar adds to the fill height.
                    val maxHeight: Int =
                        card.measuredHeight - (if (baseSlider.hasBarWidthOffset()) progress.layoutParams.width else 0)
                    // Position counts down from the top, so progress is inverted: maxHeight 600,
                    // maxValue 100 and position 150 give 100 - 25 = 75. Positions at or above the
                    // top clamp to maxValue, at or below the bottom to 0.
                    if (touchPosition in 1..<maxHeight) {
                        baseSlider.updateProgress(
                            (baseSlider.maxValue - touchPosition.toFloat()
                                    * baseSlider.maxValue / maxHeight).roundToInt(), notify = true
                        )
                    } else if (touchPosition <= 0) {
                        baseSlider.updateProgress(baseSlider.maxValue, notify = true)
                    } else if (touchPosition >= maxHeight) {
                        baseSlider.updateProgress(
                            0, notify = true
                        )
                    }
                }
                // Only UP releases the parent intercept here; ACTION_CANCEL falls to the else
                // branch.
                MotionEvent.ACTION_UP -> mView.parent.requestDisallowInterceptTouchEvent(false)
                else -> return true
            }
        } catch (mException: Exception) {
            mException.printStackTrace()
        }
        return true
    }

    private fun touchBarSlider(mView: View, mEvent: MotionEvent): Boolean {
        val baseSlider = slider as app.slider2.BaseSlider
        try {
            val eventY: Int = mEvent.rawY.roundToInt()
            when (mEvent.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    val cardLayoutParams = card.layoutParams as FrameLayout.LayoutParams
                    // Same geometry as touchBaseSlider, but the offset and the bar flag live on
                    // the app.slider2 slider.
                    baseSlider.pendingOffset = (eventY + cardLayoutParams.topMargin
                            - (mView.layoutParams as FrameLayout.LayoutParams).topMargin) - mView.measuredHeight / 2
                    // Tracking start and stop callbacks exist only on this path; the type 0 path
                    // has none.
                    baseSlider.listener?.onTrackingStarted()
                }
                MotionEvent.ACTION_MOVE -> {
                    val touchPosition: Int = eventY - baseSlider.pendingOffset
                    val maxHeight: Int =
                        card.measuredHeight - (if (baseSlider.isBarSlider) progress.layoutParams.width else 0)
                    if (touchPosition in 1..<maxHeight) {
                        baseSlider.applyProgress((baseSlider.maxValue - touchPosition.toFloat()
                                    * baseSlider.maxValue / maxHeight).roundToInt(), notify = true
                        )
                    } else if (touchPosition <= 0) {
                        baseSlider.applyProgress(baseSlider.maxValue, notify = true)
                    } else if (touchPosition >= maxHeight) {
                        baseSlider.applyProgress(
                            0, notify = true
                        )
                    }
                }
                // UP and CANCEL both end tracking, so an interrupted gesture also reports a stop.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> baseSlider.listener?.onTrackingStopped()
                else -> return true
            }
        } catch (mException: Exception) {
            mException.printStackTrace()
        }
        return true
    }
}
