/*
 * Groups the row's views into public final fields that the constructor fills exactly as given,
 * with no lookup and no null check, so code that fills a row reaches each view by name.
 */
package ui.slider;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of one row of the automation list (layout per_app_config_item). */
public final class PerAppConfigItemBinding {
    public final ConstraintLayout root;
    public final ImageView bright;
    public final ImageView call;
    public final ImageView hide;
    public final ImageView icon;
    public final ImageView music;
    public final TextView name;
    public final ImageView ring;
    public final TextView time;

    /**
     * After root, the arguments follow the fields' alphabetical order; several are ImageViews, so
     * passing two of them in the wrong order still compiles.
     */
    public PerAppConfigItemBinding(ConstraintLayout root, ImageView bright, ImageView call, ImageView hide, ImageView icon, ImageView music, TextView name, ImageView ring, TextView time) {
        this.root = root;
        this.bright = bright;
        this.call = call;
        this.hide = hide;
        this.icon = icon;
        this.music = music;
        this.name = name;
        this.ring = ring;
        this.time = time;
    }
}
