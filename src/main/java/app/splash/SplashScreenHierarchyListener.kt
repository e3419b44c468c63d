/*
 * Listens for child views added to or removed from a view group, with behaviour fixed by which
 * constructor ran. With a CoordinatorLayout owner it forwards both events to the layout's M
 * delegate. Before forwarding a removal, it calls the layout's p(2). With a Main5Activity owner it
 * waits for a SplashScreenView to appear, records whether the decor should fit system windows on
 * the helper, then unregisters itself from the activity's decor view.
 */
package app.splash

import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.window.SplashScreenView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.garverio.volumnbutton.activity.Main5Activity
import insets.InsetsBuilders
import splashscreen.SplashScreenHelper

class SplashScreenHierarchyListener : ViewGroup.OnHierarchyChangeListener {

    /**
     * Only 0 (CoordinatorLayout owner) or 1 (activity owner) is ever set, and every non-zero value
     * takes the splash branch.
     */
    val mode: Int
    val owner: KeyEvent.Callback
    val helper: SplashScreenHelper?

    constructor(param: SplashScreenHelper?, owner: Main5Activity) : super() {
        mode = 1
        this.owner = owner
        helper = param
    }

    constructor(owner: CoordinatorLayout) : super() {
        mode = 0
        this.owner = owner
        helper = null
    }

    private fun onChildEvent(parent: View, child: View) {}

    override fun onChildViewAdded(parent: View?, child: View?) {
        when (mode) {
            0 -> {
                val layout = owner as CoordinatorLayout
                val delegate = layout.M
                delegate?.onChildViewAdded(parent, child)
            }
            else -> {
                if (child is SplashScreenView) {
                    val builtInsets = InsetsBuilders.newBuilder().build()
                    val bounds = Rect(Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
                    // The Rect is the out parameter of computeSystemWindowInsets, so its contents
                    // after this call feed the check below.
                    val applied = child.rootView.computeSystemWindowInsets(builtInsets, bounds)
                    // This is false only when the call hands back the very insets object passed in
                    // and the rect is empty, otherwise true.
                    helper?.decorFitsSystemWindows = !(builtInsets === applied && bounds.isEmpty)
                    // Stop listening once the splash screen view has been added
                    ((owner as Main5Activity).window.decorView as ViewGroup)
                        .setOnHierarchyChangeListener(null)
                }
            }
        }
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {
        when (mode) {
            0 -> {
                val layout = owner as CoordinatorLayout
                // Runs before the delegate sees the removal.
                layout.p(2)
                val delegate = layout.M
                delegate?.onChildViewRemoved(parent, child)
            }
            else -> {}
        }
    }
}
