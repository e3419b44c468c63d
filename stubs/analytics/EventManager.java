package analytics;

/** Stand-in for an internal class of Google Analytics for Firebase (app measurement), which no served package holds under this name: only the members app/task/TaskRunner calls, nothing more than lets that code compile and run. */
public class EventManager {
    public ConfigStore configStore;
    public EventConverter converter;
    public DatabaseHelper database;
    private final AppLogger logger = new AppLogger();
    private final EventUtils eventUtils = new EventUtils();

    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void checkState() {
    }

    public AppLogger getLogger() {
        return logger;
    }

    public EventUtils getEventUtils() {
        return eventUtils;
    }

    public Object getClock() {
        return this;
    }

    public void logEvent(EventPayload event, String appId) {
        logger.verbose.logValues(event.name, appId, "Logging event");
    }

    public void setConditionalProperty(ConditionalProperty property, AppInfo info) {
    }

    public void clearConditionalProperty(ConditionalProperty property, AppInfo info) {
    }

    public void setUserProperty(UserProperty property, AppInfo info) {
    }

    public void clearUserProperty(UserProperty property, AppInfo info) {
    }
}
