package app.cache;

/** Stand-in for a library internal that app/support/TagDispatcher (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (a default cache) */
public class DefaultCache {
    public static final DefaultCache DEFAULT = new DefaultCache();
}
