package app.support;

/** Stand-in for a library internal that app/support/TagDispatcher (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (Room: a shared SQL statement of the work database) */
public class WorkSpecCleaner {
    public WorkSpecCleaner(Object database, int kind) {
    }
}
