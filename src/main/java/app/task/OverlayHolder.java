package app.task;

import android.view.View;
import android.view.WindowManager;

/**
 * The service's full-screen dark overlay: one black view in its own window. Its brightness is the
 * window alpha; margin is how far the window reaches past each screen edge.
 */
public final class OverlayHolder {
    public WindowManager windowManager;
    public View view;
    public WindowManager.LayoutParams layoutParams;
    public int margin;
}
