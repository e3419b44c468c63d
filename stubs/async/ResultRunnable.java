package async;

import app.task.ResultListener;

/** Stand-in for an internal class of Google Mobile Ads, which is not served here: only the members app/task/TaskRunner calls. */
public class ResultRunnable implements Runnable {
    public final ResultListener listener;
    public final int kind;
    public final Object result;

    public ResultRunnable(ResultListener listener, int kind, Object result) {
        this.listener = listener;
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void run() {
        listener.onResult(result);
    }
}
