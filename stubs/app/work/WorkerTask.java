package app.work;

/** Stand-in for a library internal that app/async/DataStoreCancelHandler (merged DataStore / WorkManager / concurrent-futures / coroutines callbacks of the first commit) touches; nothing in the app runs it and no served package exposes it. Called members only. (WorkManager: a running worker) */
public class WorkerTask {
    public void stop(int reason) {
    }
}
