package app.store;

/** Stand-in for a library internal that app/support/TagDispatcher (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (datatransport: the event store configuration) */
public class EventStoreConfig {
    public static final EventStoreConfig DEFAULT = new EventStoreConfig();
}
