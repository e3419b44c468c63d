package app.async;

import kotlin.coroutines.Continuation;

/** Stand-in for a DataStore internal (datastore is not on the build's class path) that the first commit's app/async continuation classes name; nothing in the app runs it. Called members only. (writes a value to the store's file) */
public class FileSaver {
    public Object save(Object value, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
