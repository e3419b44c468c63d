package app.work2;

import androidx.work.Logger;

/**
 * Stand-in for WorkManager's constants of the unfinished-work check (its log tag and its longest retry
 * delay, one hour) that app/work2/UnfinishedWorkCheck.kt reads; they are private in the served library.
 */
public final class WorkConstants {
    public static final String TAG = Logger.tagWithPrefix("UnfinishedWorkListener");
    public static final long MAX_DELAY_MS = 3600000L;

    private WorkConstants() {
    }
}
