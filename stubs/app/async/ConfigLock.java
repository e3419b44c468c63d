package app.async;

import kotlin.coroutines.Continuation;

/** Stand-in for a DataStore internal (datastore is not on the build's class path) that the first commit's app/async continuation classes name; nothing in the app runs it. Called members only. (the store's init-once lock; the first commit gives it app.support.ColorItemBinding's name) */
public class ConfigLock {
    public Object process(Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
