package analytics;

import app.task.TaskRunner;
import java.io.IOException;
import java.util.Map;
import platform.ResponseCallback;

/** Stand-in for an internal class of Google Analytics for Firebase (app measurement), which no served package holds under this name: only the members app/task/TaskRunner calls, nothing more than lets that code compile and run. */
public class DeliveryTask implements Runnable {
    public final TaskRunner request;
    public final int statusCode;
    public final IOException error;
    public final byte[] data;
    public final Map headers;

    public DeliveryTask(TaskRunner request, int statusCode, IOException error, byte[] data, Map headers) {
        this.request = request;
        this.statusCode = statusCode;
        this.error = error;
        this.data = data;
        this.headers = headers;
    }

    @Override
    public void run() {
        ((ResponseCallback) request.third).onResponse(statusCode, error, data, headers);
    }
}
