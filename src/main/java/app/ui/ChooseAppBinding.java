/*
 * Holds the app picker's views as final fields set once by the constructor. The back entry keeps
 * its own nested ActivityBinding rather than a plain view.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import app.binding.ActivityBinding;

/** Views of the app picker (layout fragment_choose_app). */
public final class ChooseAppBinding {
    public final LinearLayout root;
    public final ActivityBinding back;
    public final ListView list;
    public final ProgressBar progressBar;

    public ChooseAppBinding(LinearLayout root, ActivityBinding back, ListView list, ProgressBar progressBar) {
        this.root = root;
        this.back = back;
        this.list = list;
        this.progressBar = progressBar;
    }
}
