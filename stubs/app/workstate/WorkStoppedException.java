package app.workstate;

import java.util.concurrent.CancellationException;

/** Stand-in for a library internal that app/async/DataStoreCancelHandler (merged DataStore / WorkManager / concurrent-futures / coroutines callbacks of the first commit) touches; nothing in the app runs it and no served package exposes it. Called members only. (WorkManager: the worker was stopped) */
public class WorkStoppedException extends CancellationException {
    public final int reason;

    public WorkStoppedException(int reason) {
        this.reason = reason;
    }
}
