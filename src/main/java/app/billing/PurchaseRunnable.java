/*
 * Builds the premium screen's billing status line from the PurchaseManager's connected flag and
 * response code, and passes it to the SwitchFunction when run.
 */
package app.billing;

import com.garverio.volumnbutton.R;

import app.tasks.SwitchFunction;

/** Hands the billing connection status (connected, or the store's response code) to the premium screen. */
public final class PurchaseRunnable implements Runnable {
    public final SwitchFunction onConnected;
    public final PurchaseManager manager;
    public final int kind;

    public PurchaseRunnable(SwitchFunction onConnected, PurchaseManager manager, int kind) {
        this.onConnected = onConnected;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PurchaseManager manager = this.manager;
        // When not connected, the store's response code is formatted into the unavailable text, so
        // the screen shows which code the store returned.
        String status = manager.connected
                ? manager.context.getString(R.string.premium_flow_billing_connected)
                : manager.context.getString(R.string.premium_flow_billing_unavailable, manager.responseCode);
        this.onConnected.invoke(status);
    }
}
