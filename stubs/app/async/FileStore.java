package app.async;

import kotlin.coroutines.Continuation;

/** Stand-in for a DataStore internal (datastore is not on the build's class path) that the first commit's app/async continuation classes name; nothing in the app runs it. Called members only. (the single-process store: read, write, close) */
public class FileStore {
    public static Object close(FileStore store, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object read(FileStore store, Continuation continuation) {
        return null;
    }

    public static Object write(FileStore store, Object value, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
