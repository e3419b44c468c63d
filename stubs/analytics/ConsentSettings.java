package analytics;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for an internal class of Google Analytics for Firebase (app measurement), which no served package holds under this name: only the members app/task/TaskRunner calls, nothing more than lets that code compile and run. */
public class ConsentSettings {
    public final AtomicReference<Object> store = new AtomicReference<>();
    private final ConsentState state = new ConsentState();

    public ConsentState getConsentState() {
        return state;
    }

    public static class ConsentState {
        public boolean isGranted(ConsentType type) {
            return false;
        }
    }
}
