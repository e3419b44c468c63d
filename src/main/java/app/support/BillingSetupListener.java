package app.support;

import app.billing.PurchaseManager;
import app.billing.PurchaseRunnable;
import app.tasks.SwitchFunction;
import app.ui.PremiumUiCallback;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/**
 * Told when the billing connection the premium screen started is set up (or lost). Connected: the screen gets the
 * connection status and the products and purchases are queried. Not connected (no store: unavailable): the screen
 * gets that status and nothing is bought.
 */
public final class BillingSetupListener implements BillingClientStateListener {
    public final PurchaseManager manager;
    public final PremiumUiCallback firstCallback;
    public final PremiumUiCallback secondCallback;
    public final SwitchFunction onConnected;

    public BillingSetupListener(PurchaseManager manager, PremiumUiCallback firstCallback, PremiumUiCallback secondCallback, SwitchFunction onConnected) {
        this.manager = manager;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.onConnected = onConnected;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        PurchaseManager manager = this.manager;
        manager.connecting = false;
        manager.responseCode = billingResult.getResponseCode();
        manager.connected = manager.responseCode == 0;
        manager.handler.post(new PurchaseRunnable(this.onConnected, manager, 0));
        if (manager.connected) {
            manager.queryPremiumProduct(this.firstCallback, this.secondCallback);
            manager.queryPremiumSubscription(this.firstCallback, this.secondCallback);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        PurchaseManager manager = this.manager;
        manager.connecting = false;
        manager.connected = false;
    }
}
