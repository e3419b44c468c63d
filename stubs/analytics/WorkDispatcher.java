package analytics;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for an internal class of Google Analytics for Firebase (app measurement), which no served package holds under this name: only the members app/task/TaskRunner calls, nothing more than lets that code compile and run. */
public class WorkDispatcher {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void checkOnWorkerThread() {
    }

    public void post(Runnable task) {
        handler.post(task);
    }
}
