/*
 * Wraps an inflated drawer row in typed references: bind looks up the icon and then the label by
 * ID under the given view, and casts the view itself to ConstraintLayout. If either child is
 * missing, bind throws a NullPointerException that names the resource ID whose lookup failed.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garverio.volumnbutton.R;

import views.ViewFinder;

/**
 * Binding of one drawer entry (layout drawer_item): a ConstraintLayout row with an icon and a label.
 */
public final class ActivityBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView label;

    public ActivityBinding(ConstraintLayout root, ImageView icon, TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    public static ActivityBinding bind(View view) {
        int id = R.id.drawerItemIcon;
        ImageView icon = (ImageView) ViewFinder.findChildViewById(view, id);
        if (icon != null) {
            // id is reassigned just before the label lookup, so the exception at the end names the
            // label's ID when only the label is missing, and the icon's ID when the icon lookup
            // fails first.
            id = R.id.drawerItemLabel;
            TextView label = (TextView) ViewFinder.findChildViewById(view, id);
            if (label != null) {
                return new ActivityBinding((ConstraintLayout) view, icon, label);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
