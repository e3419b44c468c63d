/*
 * Shows a list of apps as rows, one row per entry in `items`, looked up by position. A new row has
 * its layout inflated and its four required child views found and wrapped in a binding, which is
 * stored in the row's tag. A recycled row reuses the binding from its tag. Each row then gets the
 * app's icon and name.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garverio.volumnbutton.R
import ui.slider.SelectAppItemBinding
import app.ads.AppInfo
import views.ViewFinder

class SelectAppAdapter(context: Context) : BaseAdapter() {

    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * This list is read by position in every callback. Whoever changes it must tell the list to
     * redraw, because nothing here does.
     */
    var items = arrayListOf<AppInfo>()

    override fun getCount() : Int{
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: SelectAppItemBinding
        val itemView: View
        if (convertView == null) {
            val inflated = inflater.inflate(R.layout.select_app_item, parent, false)
            // Each child view is looked up in turn; the first one missing is reported by its id
            var missingId = R.id.selectAppItemArrow
            // `found` stays null unless all four lookups succeed. The arrow is only checked for
            // presence and is not kept in the binding.
            var found: SelectAppItemBinding? = null
            if (ViewFinder.findChildViewById(inflated, R.id.selectAppItemArrow) as ImageView? != null) {
                missingId = R.id.selectAppItemIcon
                val icon = ViewFinder.findChildViewById(inflated, R.id.selectAppItemIcon) as ImageView?
                if (icon != null) {
                    missingId = R.id.selectAppItemName
                    val name = ViewFinder.findChildViewById(inflated, R.id.selectAppItemName) as TextView?
                    if (name != null) {
                        missingId = R.id.selectAppItemProgress
                        val progress = ViewFinder.findChildViewById(inflated, R.id.selectAppItemProgress) as ProgressBar?
                        if (progress != null) {
                            // The cast requires the root of the inflated layout to be a
                            // ConstraintLayout.
                            found = SelectAppItemBinding(inflated as ConstraintLayout, icon, name, progress)
                        }
                    }
                }
            }
            // `missingId` names the first view that was not found. For example, if the arrow is
            // missing, the message names selectAppItemArrow.
            binding = found ?: throw NullPointerException(
                "Missing required view with ID: ".plus(inflated.resources.getResourceName(missingId)))
            itemView = inflated
            itemView.tag = binding
        } else {
            // The tag must hold a SelectAppItemBinding, which holds only for views this adapter
            // built.
            binding = convertView.tag as SelectAppItemBinding
            itemView = convertView
        }
        val app = items[position]
        with(binding) {
            icon.setImageDrawable(app.icon)
            name.text = app.appName
            // The progress bar is hidden on every bind, including recycled rows.
            progress.visibility = View.GONE
        }
        return itemView
    }
}
