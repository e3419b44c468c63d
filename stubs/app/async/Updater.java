package app.async;

import kotlin.coroutines.Continuation;

/** Stand-in for a DataStore internal (datastore is not on the build's class path) that the first commit's app/async continuation classes name; nothing in the app runs it. Called members only. (runs a queued update) */
public class Updater {
    public Object update(Object value, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
