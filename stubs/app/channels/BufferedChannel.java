package app.channels;

import java.util.ArrayDeque;

/** Stand-in for a library internal that app/async/DataStoreCancelHandler (merged DataStore / WorkManager / concurrent-futures / coroutines callbacks of the first commit) touches; nothing in the app runs it and no served package exposes it. Called members only. (coroutines: a buffered channel) */
public class BufferedChannel implements SendChannel {
    private final ArrayDeque<Object> queue = new ArrayDeque<>();
    private boolean closed;

    public boolean close(Throwable cause, boolean cancel) {
        boolean wasOpen = !closed;
        closed = true;
        return wasOpen;
    }

    /** The next queued element, or a ChannelFailure when none is left. */
    public Object poll() {
        Object element = queue.poll();
        return element != null ? element : new ChannelFailure();
    }
}
