/*
 * Binds the one-row switch tile. bind looks up five child views, fails on the first missing one
 * with its resource name, and wraps them together with the root as a LinearLayout.
 */
package tiles;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.garverio.volumnbutton.R;

/**
 * Binding of a one-row switch tile (layout tile_item_event: per-app, keyboard and
 * proximity-simple tiles): icon, header, description, the switch and the lock/accessibility image.
 */
public final class EventBuilder {
    public final LinearLayout rootLayout;
    public final ImageView icon;
    public final TextView header;
    public final TextView description;
    public final SwitchCompat toggle;
    /** The same switch, under the name the click listeners read. */
    public final SwitchCompat switchView;
    public final ImageView actionImage;

    /**
     * Takes views that are already found and performs no lookup or null check, unlike bind.
     */
    public EventBuilder(LinearLayout rootLayout, ImageView icon, TextView header, TextView description, SwitchCompat toggle, ImageView actionImage) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.header = header;
        this.description = description;
        this.toggle = toggle;
        this.switchView = toggle;
        this.actionImage = actionImage;
    }

    public static EventBuilder bind(View root) {
        // id tracks the lookup in progress, so the exception names the view that was missing; the
        // order is icon, header, description, toggle, actionImage.
        int id = R.id.icon;
        ImageView icon = root.findViewById(id);
        if (icon != null) {
            id = R.id.header;
            TextView header = root.findViewById(id);
            if (header != null) {
                id = R.id.description;
                TextView description = root.findViewById(id);
                if (description != null) {
                    id = R.id.toggle;
                    SwitchCompat toggle = root.findViewById(id);
                    if (toggle != null) {
                        id = R.id.actionImage;
                        ImageView actionImage = root.findViewById(id);
                        if (actionImage != null) {
                            // The root itself is cast to LinearLayout; a root of another type
                            // throws ClassCastException here rather than the missing-view error.
                            return new EventBuilder((LinearLayout) root, icon, header, description, toggle, actionImage);
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
