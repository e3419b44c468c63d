/*
 * Collects the automation editor's views in final fields set once by the constructor, with the
 * action bar kept as a nested Header; it performs no lookups.
 */
package ui.slider;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.support.SwitchableHolder;

/**
 * Views of the automation editor (layout fragment_edit_automation). The sliders' rows are the
 * card + container pairs SwitchableHolder.bind returns.
 */
public final class EditAutomationBinding {
    public final LinearLayout root;
    public final ImageView appIcon;
    /**
     * One check box per slider (bright, call, music and ring), each matched by name to a
     * SwitchableHolder row below.
     */
    public final CheckBox brightCheck;
    public final CheckBox callCheck;
    public final CheckBox musicCheck;
    public final CheckBox ringCheck;
    public final SwitchableHolder brightRow;
    public final SwitchableHolder callRow;
    public final SwitchableHolder musicRow;
    public final SwitchableHolder ringRow;
    /**
     * timeFrom and timeTo are free-text fields; this class does not parse or check them.
     */
    public final EditText timeFrom;
    public final EditText timeTo;
    /**
     * These two texts belong to the body; Header keeps its own separate showText field.
     */
    public final TextView hideText;
    public final TextView showText;
    public final Header header;

    /**
     * All fifteen arguments are stored as given; a null argument becomes a null field.
     */
    public EditAutomationBinding(LinearLayout root, ImageView appIcon, CheckBox brightCheck, CheckBox callCheck, CheckBox musicCheck, CheckBox ringCheck, SwitchableHolder brightRow, SwitchableHolder callRow, SwitchableHolder musicRow, SwitchableHolder ringRow, EditText timeFrom, EditText timeTo, TextView hideText, TextView showText, Header header) {
        this.root = root;
        this.appIcon = appIcon;
        this.brightCheck = brightCheck;
        this.callCheck = callCheck;
        this.musicCheck = musicCheck;
        this.ringCheck = ringCheck;
        this.brightRow = brightRow;
        this.callRow = callRow;
        this.musicRow = musicRow;
        this.ringRow = ringRow;
        this.timeFrom = timeFrom;
        this.timeTo = timeTo;
        this.hideText = hideText;
        this.showText = showText;
        this.header = header;
    }

    /** The editor's action bar: back, delete (hideIcon), save icon (showIcon), save text, title. */
    public static final class Header {
        public final ImageView backIcon;
        public final ImageView hideIcon;
        public final ImageView showIcon;
        public final TextView showText;
        public final TextView headerText;

        /**
         * Stores the five views in argument order.
         */
        public Header(ImageView backIcon, ImageView hideIcon, ImageView showIcon, TextView showText, TextView headerText, int kind) {
            this.backIcon = backIcon;
            this.hideIcon = hideIcon;
            this.showIcon = showIcon;
            this.showText = showText;
            this.headerText = headerText;
        }
    }
}
