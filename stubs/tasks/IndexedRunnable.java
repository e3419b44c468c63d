package tasks;

/** Stand-in for a library internal that androidx.activity.d_2 (a merged Runnable of the first commit) touches in a case no app code posts; no served package exposes it. Called members only. (core: the activity recreator's posted steps) */
public class IndexedRunnable implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public IndexedRunnable(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
    }
}
