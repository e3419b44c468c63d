/*
 * Holds the drawer's three theme rows as final fields set once by the constructor. Each row is
 * stored as a LinearLayout next to the CheckBox that belongs to it.
 */
package app.support;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

/**
 * The drawer's theme rows (layout drawer_item_theme): Light, Dark and System, each a row with a check box.
 */
public final class ThemeRowBinding {
    public final CheckBox darkCheckbox;
    public final LinearLayout darkLayout;
    public final CheckBox lightCheckbox;
    public final LinearLayout lightLayout;
    public final CheckBox systemCheckbox;
    /**
     * Only the System row has a divider field here; the Light and Dark rows keep none.
     */
    public final View systemDivider;
    public final LinearLayout systemLayout;

    public ThemeRowBinding(CheckBox darkCheckbox, LinearLayout darkLayout, CheckBox lightCheckbox, LinearLayout lightLayout,
                           CheckBox systemCheckbox, View systemDivider, LinearLayout systemLayout) {
        this.darkCheckbox = darkCheckbox;
        this.darkLayout = darkLayout;
        this.lightCheckbox = lightCheckbox;
        this.lightLayout = lightLayout;
        this.systemCheckbox = systemCheckbox;
        this.systemDivider = systemDivider;
        this.systemLayout = systemLayout;
    }
}
