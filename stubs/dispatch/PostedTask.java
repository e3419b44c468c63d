package dispatch;

/** Stand-in for an internal class of Google's User Messaging Platform (consent), which is not served here: only the members app/task/TaskRunner calls. */
public class PostedTask implements Runnable {
    public final int kind;
    public final Object value;

    public PostedTask(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
