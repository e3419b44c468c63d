// Stand-in for a User Messaging Platform (UMP consent SDK) internal, not served, that the first commit's
// consent.ConsentController names (UMP's own consent-form machinery). Called members only.
package consent;

import android.app.Dialog;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentSession {
    public final AtomicReference<LoadListener> pendingLoad = new AtomicReference<>();
    public final AtomicReference<AccessibilityWindowReader> windowReader = new AtomicReference<>();
    public final AtomicReference<FormCallback> formCallback = new AtomicReference<>();
    public Dialog dialog;
    public ListenerHolder listenerHolder = new ListenerHolder();
    public Storage storage = new Storage();

    public static final class ListenerHolder {
        public Object listener;
    }

    public static final class Storage {
        public SharedPreferences preferences;
    }
}
