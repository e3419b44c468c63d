package ui.slider;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Binding of fragment_dialog_proximity_usecase: the outside area, the dialog body and its OK text. */
public final class ProximityUseCaseBinding {
    public final FrameLayout primaryView;
    public final LinearLayout innerLayout;
    public final TextView actionText;
    public final int kind;

    public ProximityUseCaseBinding(FrameLayout primaryView, LinearLayout innerLayout, TextView actionText, int kind) {
        this.primaryView = primaryView;
        this.innerLayout = innerLayout;
        this.actionText = actionText;
        this.kind = kind;
    }
}
