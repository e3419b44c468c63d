package app.concurrent;

/** Stand-in for a library internal that app/async/DataStoreCancelHandler (merged DataStore / WorkManager / concurrent-futures / coroutines callbacks of the first commit) touches; nothing in the app runs it and no served package exposes it. Called members only. (concurrent-futures: CallbackToFutureAdapter.Completer's fields) */
public class Completer {
    public boolean attemptedSetting;
    public SafeFuture future;
    public Object tag;
    public Object cancellationFuture;

    public boolean set(Object value) {
        attemptedSetting = true;
        return true;
    }

    public boolean setException(Throwable throwable) {
        attemptedSetting = true;
        return true;
    }
}
