package app.alert;

import android.content.Context;
import android.content.DialogInterface;

/** Title and buttons of the colour picker's dialog, filled before build(). */
public final class AlertParams {
    public final Context context;
    public CharSequence title;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;

    public AlertParams(Context context) {
        this.context = context;
    }
}
