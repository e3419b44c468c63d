package app.support;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.garverio.volumnbutton.R;

/**
 * Row bindings merged under one name. Which fields are set depends on how it was built:
 * - bindChecked: an option row (layout tile_row_checked): root/row, icon, title, value;
 * - bindPlain / bind: a colour row (layout tile_row_color): root/row, icon, title/label,
 *   swatch (= card = colorView);
 * - the five-argument constructor: the automation list screen (root, createLayout, listView,
 *   progressBar, actionBar; emptyView = createLayout).
 */
public final class ColorItemBinding {
    public Object root;
    public Object row;
    public Object icon;
    public Object title;
    public Object label;
    public Object value;
    public Object swatch;
    public Object card;
    public Object colorView;

    public Object createLayout;
    public Object emptyView;
    public Object listView;
    public Object progressBar;
    public Object actionBar;

    private ColorItemBinding() {
    }

    public ColorItemBinding(LinearLayout root, LinearLayout createLayout, ListView listView, ProgressBar progressBar, Object actionBar) {
        this.root = root;
        this.createLayout = createLayout;
        this.emptyView = createLayout;
        this.listView = listView;
        this.progressBar = progressBar;
        this.actionBar = actionBar;
    }

    /** Binds an option row with a value text (Yes/No or a name). */
    public static ColorItemBinding bindChecked(View root) {
        int id = R.id.rowIcon;
        ImageView icon = root.findViewById(id);
        if (icon != null) {
            id = R.id.rowTitle;
            TextView title = root.findViewById(id);
            if (title != null) {
                id = R.id.rowValue;
                TextView value = root.findViewById(id);
                if (value != null) {
                    ColorItemBinding binding = new ColorItemBinding();
                    binding.root = (FrameLayout) root;
                    binding.row = root;
                    binding.icon = icon;
                    binding.title = title;
                    binding.label = title;
                    binding.value = value;
                    return binding;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    /** Binds a colour row with its swatch. */
    public static ColorItemBinding bindPlain(View root) {
        int id = R.id.rowIcon;
        ImageView icon = root.findViewById(id);
        if (icon != null) {
            id = R.id.rowTitle;
            TextView title = root.findViewById(id);
            if (title != null) {
                id = R.id.rowSwatch;
                CardView swatch = root.findViewById(id);
                if (swatch != null) {
                    ColorItemBinding binding = new ColorItemBinding();
                    binding.root = (FrameLayout) root;
                    binding.row = root;
                    binding.icon = icon;
                    binding.title = title;
                    binding.label = title;
                    binding.swatch = swatch;
                    binding.card = swatch;
                    binding.colorView = swatch;
                    return binding;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    /** The widget configure screens' colour rows: the same layout as bindPlain. */
    public static ColorItemBinding bind(View root) {
        return bindPlain(root);
    }
}
