/*
 * Value type pairing a content Uri with a descendants flag: two triggers are equal only when both
 * fields match, and hashCode mixes the same two fields so equal triggers hash alike.
 */
package app.work

import android.net.Uri

class ContentUriTrigger(val uri: Uri, val isTriggerForDescendants: Boolean) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val that = o as ContentUriTrigger

        if (uri != that.uri) return false
        return isTriggerForDescendants == that.isTriggerForDescendants
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + (if (isTriggerForDescendants) 1231 else 1237)
        return result
    }
}
