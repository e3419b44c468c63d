/*
 * Inflates the Android 12 vertical slider layout, attaches it to the given parent, and looks up
 * its seven child views by id so callers reach them through final fields. The constructor is
 * private, so inflate is the only way to build one. The find helper throws instead of returning
 * null, so every field is non-null once inflate returns.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.garverio.volumnbutton.R;

/** View binding of the ANDROID_12 slider layout (layout_verticalslider_android12). */
public final class SliderBinding {
    public final View root;
    public final CardView barCard;
    public final View barFill;
    public final View accentFill;
    public final View barBackground;
    public final ImageView progressPlaceholder;
    public final TextView labelText;
    public final TextView unitText;

    private SliderBinding(View root, CardView barCard, View barFill, View accentFill, View barBackground,
                          ImageView progressPlaceholder, TextView labelText, TextView unitText) {
        this.root = root;
        this.barCard = barCard;
        this.barFill = barFill;
        this.accentFill = accentFill;
        this.barBackground = barBackground;
        this.progressPlaceholder = progressPlaceholder;
        this.labelText = labelText;
        this.unitText = unitText;
    }

    /** Inflates the layout into parent and binds it. */
    public static SliderBinding inflate(LayoutInflater inflater, FrameLayout parent) {
        View root = inflater.inflate(R.layout.layout_verticalslider_android12, parent, false);
        // The view is inflated with attachToRoot false and then added by hand, so root is the
        // inflated view itself rather than parent. It stays in parent even if a later lookup
        // throws.
        parent.addView(root);
        return new SliderBinding(root, (CardView) find(root, R.id.barCard), find(root, R.id.barFill),
                find(root, R.id.accentFill), find(root, R.id.barBackground),
                (ImageView) find(root, R.id.progressPlaceholder), (TextView) find(root, R.id.labelText),
                (TextView) find(root, R.id.unitText));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // An id missing from the layout fails at bind time and names the resource, rather than
            // failing later as a null field.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
