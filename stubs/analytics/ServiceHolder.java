package analytics;

/** Stand-in for an internal class of Google Analytics for Firebase (app measurement), which no served package holds under this name: only the members app/task/TaskRunner calls, nothing more than lets that code compile and run. */
public class ServiceHolder {
    public AppLogger logger;
    public EventUtils eventUtils;
    public LogFormatter logFormatter = new LogFormatter();
    public WorkDispatcher dispatcher;
    public ConsentSettings consentSettings;
    public IdStore idStore;

    public static void checkInitialized(Object component) {
        EventManager.requireInitialized(component);
    }

    public static void checkCreated(Object component) {
        EventManager.requireInitialized(component);
    }

    public static void checkRegistered(Object component) {
        EventManager.requireInitialized(component);
    }

    public static class LogFormatter {
        public Object formatParamName(String name) {
            return name;
        }

        public Object formatEventName(String name) {
            return name;
        }
    }
}
