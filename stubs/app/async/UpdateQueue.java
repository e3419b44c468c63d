package app.async;

/** Stand-in for a library internal that app/async/DataStoreCancelHandler (merged DataStore / WorkManager / concurrent-futures / coroutines callbacks of the first commit) touches; nothing in the app runs it and no served package exposes it. Called members only. (DataStore: the actor holding the update message queue; the first commit gives it app.support.ColorRowHost's name) */
public class UpdateQueue {
    public Object messageQueue;
}
