package logging;

import android.util.Log;

/** Stand-in for an internal WorkManager helper that the real library keeps private: only the members app/task/TaskRunner calls. */
public class WorkLog {
    private static final WorkLog INSTANCE = new WorkLog();

    public static WorkLog get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
