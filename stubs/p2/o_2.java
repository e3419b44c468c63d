// Stand-in for a WorkManager / futures internal lambda (private in the served library) that the first commit's
// merged holders (app.ads.MultiTask, app.monetization.MultiTaskCallback) name by its shrunk name. Called members only.
package p2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class o_2 implements Runnable {
    public final AtomicBoolean cancelled;
    public final int kind;

    public o_2(AtomicBoolean cancelled, int kind) {
        this.cancelled = cancelled;
        this.kind = kind;
    }

    @Override
    public void run() {
        cancelled.set(true);
    }
}
