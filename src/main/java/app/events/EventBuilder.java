/*
 * Holds the views of the screen-off delay dialog, each handed in once through the constructor and
 * kept in a final field. The rows are named delay1, delay2, delay3 and delay5. Nothing in this
 * class reads kind.
 */
package app.events;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import ui.slider.ListItemBinding;

/** Binding of fragment_dialog_screen_off_delay: the outside area, the four delay rows and the dialog body. */
public final class EventBuilder {
    public final FrameLayout rootView;
    public final ListItemBinding delay1;
    public final ListItemBinding delay2;
    public final ListItemBinding delay3;
    public final ListItemBinding delay5;
    public final LinearLayout mainLayout;
    public final int kind;

    public EventBuilder(FrameLayout rootView, ListItemBinding delay1, ListItemBinding delay2, ListItemBinding delay3,
            ListItemBinding delay5, LinearLayout mainLayout, int kind) {
        this.rootView = rootView;
        this.delay1 = delay1;
        this.delay2 = delay2;
        this.delay3 = delay3;
        this.delay5 = delay5;
        this.mainLayout = mainLayout;
        this.kind = kind;
    }
}
