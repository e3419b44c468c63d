/*
 * Same pattern as the automation row: the constructor copies each passed view into a public final
 * field, so the picker's row code reaches the icon, the name and the progress bar directly.
 */
package ui.slider;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of one row of the app picker (layout select_app_item). */
public final class SelectAppItemBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView name;
    public final ProgressBar progress;

    public SelectAppItemBinding(ConstraintLayout root, ImageView icon, TextView name, ProgressBar progress) {
        this.root = root;
        this.icon = icon;
        this.name = name;
        this.progress = progress;
    }
}
