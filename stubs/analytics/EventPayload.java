package analytics;

/** Stand-in for an internal class of Google Analytics for Firebase (app measurement), which no served package holds under this name: only the members app/task/TaskRunner calls, nothing more than lets that code compile and run. */
public class EventPayload {
    public final String name;
    public final EventBundle params;
    public final String origin;
    public final long timestamp;

    public EventPayload(String name, EventBundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "origin=" + origin + ",name=" + name + ",params=" + params.bundle;
    }
}
