/*
 * Receives the result of a purchases query and turns it into a single callback on the
 * PurchaseManager's handler. On success it looks for a purchased premium product and posts an
 * UpgradeRunnable with the outcome. On failure it posts the error callback. In both cases the
 * callback runs on the handler's thread, not inside this billing callback.
 */
package app.billing;

import android.os.Handler;

import androidx.activity.e_2;

import app.tasks.SwitchFunction;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Iterator;
import java.util.List;

public final class PurchaseHistoryListener implements PurchasesResponseListener {

    public final PurchaseManager handlerHolder;
    public final SwitchFunction onResult;
    /**
     * When true, onResult receives true even if the query finds no premium purchase.
     */
    public final boolean alreadyUpgraded;
    public final e_2 onError;

    public PurchaseHistoryListener(PurchaseManager handlerHolder, SwitchFunction onResult, boolean alreadyUpgraded, e_2 onError) {
        this.handlerHolder = handlerHolder;
        this.onResult = onResult;
        this.alreadyUpgraded = alreadyUpgraded;
        this.onError = onError;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        Handler handler = this.handlerHolder.handler;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "purchasedItemList");
        // A Ref holder rather than a plain local, so the flag can be handed to the UpgradeRunnable
        // once the loop is done.
        Ref.BooleanRef purchased = new Ref.BooleanRef();
        // Code 0 is the billing library's OK. Any other code posts onError through
        // CallbackRunnable variant 1, and onResult is not called.
        if (billingResult.getResponseCode() == 0) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Purchase purchase = (Purchase) it.next();
                // State 1 is PURCHASED, so pending purchases do not count. Either product id
                // qualifies, and the first match ends the scan. An empty list leaves the flag
                // false.
                if (purchase.getPurchaseState() == 1 && (purchase.getProducts().contains("premium_upgrade") || purchase.getProducts().contains("premium_upgrade_2"))) {
                    purchased.element = true;
                    break;
                }
            }
            handler.post(new UpgradeRunnable(this.onResult, this.alreadyUpgraded, purchased));
            return;
        }
        handler.post(new CallbackRunnable(this.onError, 1));
    }
}
