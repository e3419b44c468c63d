package app.jobs;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Stand-in for a library internal that app/async/DataStoreCancelHandler (merged DataStore / WorkManager / concurrent-futures / coroutines callbacks of the first commit) touches; nothing in the app runs it and no served package exposes it. Called members only. (coroutines: a job and its state) */
public class JobSupport {
    public volatile Object state;
    public static final AtomicReferenceFieldUpdater<JobSupport, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport.class, Object.class, "state");

    public boolean completeWith(Object result) {
        state = result;
        return true;
    }

    public void cancel(java.util.concurrent.CancellationException cause) {
        state = new CompletedExceptionally(cause != null ? cause : new java.util.concurrent.CancellationException(), false);
    }
}
