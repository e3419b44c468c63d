package app.support;

/** Stand-in for a library internal that app/support/TagDispatcher (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (Room: an entity adapter of the work database) */
public class WorkDatabaseTracker {
    public WorkDatabaseTracker(Object database, int kind) {
    }
}
