/*
 * Binds the back action bar layout: bind() looks up the back arrow, title and action icon among
 * the given view's children and wraps them, with the view cast to LinearLayout as the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garverio.volumnbutton.R;

import views.ViewFinder;

/**
 * Binding of the back action bar that the sub-screens include (layout back_action_bar): back arrow,
 * title and one action icon on the right (hidden unless a screen shows it).
 */
public final class ActivityBinding {
    public final LinearLayout root;
    public final ImageView back;
    public final TextView title;
    public final ImageView actionIcon;

    public ActivityBinding(LinearLayout root, ImageView back, TextView title, ImageView actionIcon) {
        this.root = root;
        this.back = back;
        this.title = title;
        this.actionIcon = actionIcon;
    }

    public static ActivityBinding bind(View view) {
        // id is reassigned before each lookup, so the exception below names the first view that
        // was not found, for example headerTitleText when the title is absent.
        int id = R.id.backNavArrow;
        ImageView back = (ImageView) ViewFinder.findChildViewById(view, id);
        if (back != null) {
            id = R.id.headerTitleText;
            TextView title = (TextView) ViewFinder.findChildViewById(view, id);
            if (title != null) {
                id = R.id.headerActionIcon;
                ImageView actionIcon = (ImageView) ViewFinder.findChildViewById(view, id);
                if (actionIcon != null) {
                    return new ActivityBinding((LinearLayout) view, back, title, actionIcon);
                }
            }
        }
        // Reached only when a lookup returned null, since the bar needs all three views.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
