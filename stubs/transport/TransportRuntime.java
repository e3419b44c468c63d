package transport;

import android.content.Context;

import java.util.Collections;

import binding.ActivityBinding;
import priority.Priority;

/** Stand-in for a library internal that app/support/SwitchableHolder (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (datatransport: the transport runtime); it is never initialised, so getInstance() throws as the real one does then. */
public class TransportRuntime {
    private static TransportRuntime instance;

    public static void initialize(Context context) {
    }

    public static TransportRuntime getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    public ActivityBinding newFactory(Priority priority) {
        return new ActivityBinding(Collections.emptySet(), new TransportContext(), this);
    }
}
