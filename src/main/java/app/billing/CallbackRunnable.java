/*
 * Runs a stored e_2 callback's a() when executed; PurchaseHistoryListener posts one with variant 1
 * to report a failed query.
 */
package app.billing;

import androidx.activity.e_2;

public final class CallbackRunnable implements Runnable {

    public final e_2 callback;
    public final int variant;

    public CallbackRunnable(e_2 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // All four branches, default included, make the same single call, so variant picks a
        // branch but never changes the outcome.
        switch (this.variant) {
            case 0:
                this.callback.a();
                return;
            case 1:
                this.callback.a();
                return;
            case 2:
                this.callback.a();
                return;
            default:
                this.callback.a();
                return;
        }
    }
}
