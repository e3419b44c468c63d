/*
 * Shows a list of per-app settings records as rows, one row per entry in `items`, looked up by
 * position. The first time a row is built, its layout is inflated and its child views are found
 * and bundled into a binding. That binding is stored in the row's tag, so a recycled row skips the
 * lookups. Each time a row is shown, the binding is filled from the entry at that position: the
 * icon, the name, the show/hide marker, one indicator for each level that is set, and the
 * start–end time range.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garverio.volumnbutton.R
import ui.slider.PerAppConfigItemBinding
import app.ads.AppConfigEntry
import views.ViewFinder
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat

class PerAppConfigAdapter(val context: Context) : BaseAdapter() {
    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * This list is read by position in every callback. Nothing here notifies the list when it
     * changes, so whoever replaces or edits it must tell the list to redraw.
     */
    var items = arrayListOf<AppConfigEntry>()

    override fun getCount() : Int{
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is just the position, so an id follows the slot rather than the entry if the list
        // is reordered.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: PerAppConfigItemBinding
        val itemView: View
        // No recycled row was given, so one is built. Its binding is kept in the tag so later
        // reuse can read it back.
        if (convertView == null) {
            val inflated = inflater.inflate(R.layout.per_app_config_item, parent, false)
            // Each child view is looked up in turn; the first one missing is reported by its id
            var missingId = R.id.perAppConfigItemBottomLayout
            // `found` stays null unless all nine lookups succeed. The bottom layout is only
            // checked for presence and is not passed into the binding.
            var found: PerAppConfigItemBinding? = null
            if (ViewFinder.findChildViewById(inflated, R.id.perAppConfigItemBottomLayout) as ConstraintLayout? != null) {
                missingId = R.id.perAppConfigItemBright
                val bright = ViewFinder.findChildViewById(inflated, R.id.perAppConfigItemBright) as ImageView?
                if (bright != null) {
                    missingId = R.id.perAppConfigItemCall
                    val call = ViewFinder.findChildViewById(inflated, R.id.perAppConfigItemCall) as ImageView?
                    if (call != null) {
                        missingId = R.id.perAppConfigItemHide
                        val hide = ViewFinder.findChildViewById(inflated, R.id.perAppConfigItemHide) as ImageView?
                        if (hide != null) {
                            missingId = R.id.perAppConfigItemIcon
                            val icon = ViewFinder.findChildViewById(inflated, R.id.perAppConfigItemIcon) as ImageView?
                            if (icon != null) {
                                missingId = R.id.perAppConfigItemMusic
                                val music = ViewFinder.findChildViewById(inflated, R.id.perAppConfigItemMusic) as ImageView?
                                if (music != null) {
                                    missingId = R.id.perAppConfigItemName
                                    val name = ViewFinder.findChildViewById(inflated, R.id.perAppConfigItemName) as TextView?
                                    if (name != null) {
                                        missingId = R.id.perAppConfigItemRing
                                        val ring = ViewFinder.findChildViewById(inflated, R.id.perAppConfigItemRing) as ImageView?
                                        if (ring != null) {
                                            missingId = R.id.perAppConfigItemTime
                                            val time = ViewFinder.findChildViewById(inflated, R.id.perAppConfigItemTime) as TextView?
                                            if (time != null) {
                                                // The cast requires the root of the inflated layout
                                                // to be a ConstraintLayout.
                                                found = PerAppConfigItemBinding(inflated as ConstraintLayout, bright, call,
                                                    hide, icon, music, name, ring, time)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // `missingId` holds the id of the first lookup that failed. For example, if only the
            // name view is absent, the message names perAppConfigItemName.
            binding = found ?: throw NullPointerException(
                "Missing required view with ID: ".plus(inflated.resources.getResourceName(missingId)))
            itemView = inflated
            itemView.tag = binding
        } else {
            // This relies on the recycled view coming from this adapter, so that its tag holds a
            // PerAppConfigItemBinding.
            binding = convertView.tag as PerAppConfigItemBinding
            itemView = convertView
        }

        val hide = binding.hide
        val entry = items[position]
        with (binding) {
            icon.setImageDrawable(entry.icon)
            name.text = entry.name
            // The marker shows ic_show only when forceShow is set. In every other case it shows
            // ic_hide.
            hide.setImageResource(
                if (!entry.forceShow) R.drawable.ic_hide else R.drawable.ic_show)
            // The marker appears when either flag is set. For example, forceShow=false and
            // forceHide=true gives a visible ic_hide. With neither flag set it is INVISIBLE.
            hide.visibility =
                if (!entry.forceShow && !entry.forceHide) View.INVISIBLE else View.VISIBLE
            // A negative level means the setting is not used. INVISIBLE rather than GONE keeps the
            // icon's space, so the other indicators stay in place.
            music.visibility =
                if (entry.musicLevel < 0) View.INVISIBLE else View.VISIBLE
            ring.visibility =
                if (entry.ringLevel < 0) View.INVISIBLE else View.VISIBLE
            call.visibility =
                if (entry.callLevel < 0) View.INVISIBLE else View.VISIBLE
            bright.visibility =
                if (entry.brightnessLevel < 0) View.INVISIBLE else View.VISIBLE
            // Times are stored as hours*100 + minutes. For example, startTime 930 becomes "9:30",
            // which is parsed with "H:mm" and then reformatted in the default short time style,
            // with the app's "to" string between start and end.
            val format = SimpleDateFormat("H:mm")
            try {
                val startStr = format.parse("${entry.startTime/100}:${entry.startTime%100}")
                val endStr = format.parse("${entry.endTime/100}:${entry.endTime%100}")
                time.text = DateFormat.getTimeInstance(SimpleDateFormat.SHORT).run {
                    this.format(startStr)
                } + "  ${context.getString(R.string.app_action_to)}  " +
                        DateFormat.getTimeInstance(SimpleDateFormat.SHORT).run {
                            this.format(endStr)
                        }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return itemView
    }
}
