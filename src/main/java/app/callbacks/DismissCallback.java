package app.callbacks;

import app.callback.AdShowCallback;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

/** A callback that needs no follow-up: kind 4 after an interstitial chance, kind 12 after acknowledging a purchase. */
public final class DismissCallback implements AdShowCallback, AcknowledgePurchaseResponseListener {
    public final int kind;

    public DismissCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
    }
}
