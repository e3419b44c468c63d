package app.lifecycle;

/** Stand-in for a library internal that app/support/TagDispatcher (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (Firebase components: a provider) */
public interface LifecycleListener {
    Object get();
}
