package k;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import androidx.appcompat.view.SupportActionModeWrapper;
import androidx.collection.SimpleArrayMap;

/** Stand-in for an AppCompat internal that the real library keeps package-private (its action-mode handling): only the members app/support/CompatHolder calls. */
public class ActionModeCallbackWrapper {
    public ActionMode.Callback first;
    public Context second;
    public SimpleArrayMap<Menu, Menu> fourth = new SimpleArrayMap<>();

    public SupportActionModeWrapper wrapActionMode(androidx.appcompat.view.ActionMode mode) {
        return new SupportActionModeWrapper(second, mode);
    }
}
