package app.callback;

/** Stand-in for a library internal that app/support/TagDispatcher (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (Play Billing: posts a connection result to the listener) */
public class ResultRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object result;

    public ResultRunnable(Object owner, int kind, Object result) {
        this.owner = owner;
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void run() {
    }
}
