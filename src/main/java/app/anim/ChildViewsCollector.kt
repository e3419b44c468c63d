package app.anim

import android.view.View
import android.view.ViewGroup

class ChildViewsCollector(val view: View) {

    // Yields the view itself, then the children when it is a group.
    fun collect() = sequence {
        yield(view)
        if (view is ViewGroup) {
            // Only direct children are yielded; grandchildren of nested groups are never visited.
            for (i in 0 until view.childCount) {
                yield(view.getChildAt(i))
            }
        }
    }

}
