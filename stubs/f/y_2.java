package f;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewPropertyAnimatorCompat;

/** Stand-in for an AppCompat internal that the real library keeps package-private (its action-mode handling): only the members app/support/CompatHolder calls. */
public class y_2 {
    public PopupWindow S;
    public Runnable T;
    public View R;
    public ViewPropertyAnimatorCompat U;
    public ActionMode Q;
    public ViewGroup W;
    public Window H;

    public void J() {
        if (U != null) {
            U.cancel();
        }
    }
}
