package app.concurrent;

import java.util.concurrent.Future;

/** Stand-in for a library internal that app/async/DataStoreCancelHandler (merged DataStore / WorkManager / concurrent-futures / coroutines callbacks of the first commit) touches; nothing in the app runs it and no served package exposes it. Called members only. (concurrent-futures: the completer's future and its delegate) */
public class SafeFuture {
    public Future delegate;
}
