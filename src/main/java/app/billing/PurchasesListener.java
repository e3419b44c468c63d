/*
 * Turns the owned-purchases reply into a premium-state update that is posted on the manager's
 * handler. In mode 0 it scans one-time purchases for two product ids and posts a single result
 * holding a plan key, a purchased flag and "inapp". In the other mode it posts a UiTask for each
 * subscription entry it finds, until it reaches a purchased one. Purchased matches are passed to
 * the manager's acknowledgeIfNeeded, except for "premium_upgrade_2".
 */
package app.billing;

import android.os.Handler;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import app.ui.PremiumUiCallback;

import java.util.List;

import app.config.ColorKey;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PurchasesListener implements PurchasesResponseListener {

    // 0: in-app purchases, otherwise subscription purchases
    public final int mode;

    public final PurchaseManager manager;

    public final PremiumUiCallback callback;

    public PurchasesListener(PurchaseManager manager, PremiumUiCallback callback, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List purchasedItemList) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Intrinsics.checkNotNullParameter(purchasedItemList, "purchasedItemList");

                // 0 is the OK response code
                if (billingResult.getResponseCode() == 0) {
                    // These holders let the lambda posted later read values set inside the loop.
                    // If no item matches, planName stays null and isSubscription stays false, and
                    // both are still posted.
                    Ref.BooleanRef isSubscription = new Ref.BooleanRef();
                    Ref.ObjectRef planName = new Ref.ObjectRef();

                    // Iterate over Purchase list
                    for (Purchase purchase : (List<Purchase>) purchasedItemList) {
                            // State 1 means purchased in Play Billing. A purchased match ends the
                            // scan, so it overrides any pending match seen earlier. For example,
                            // [pending premium_upgrade_2, purchased premium_upgrade] yields
                            // PREMIUM, true.
                            if (purchase.getPurchaseState() == 1) {
                                // Purchased
                                if (purchase.getProducts().contains("premium_upgrade")) {
                                    isSubscription.element = true;
                                    planName.element = ColorKey.PREMIUM;
                                    // Only this product is passed to acknowledgeIfNeeded in this
                                    // branch.
                                    manager.acknowledgeIfNeeded(purchase);
                                    break;
                                } else if (purchase.getProducts().contains("premium_upgrade_2")) {
                                    isSubscription.element = true;
                                    planName.element = ColorKey.PREMIUM_2;
                                    break;
                                }
                            } else {
                                // Not purchased
                                if (purchase.getProducts().contains("premium_upgrade")) {
                                    // A non-purchased match does not stop the scan, so any later
                                    // match of either kind replaces it.
                                    isSubscription.element = false;
                                    planName.element = ColorKey.PREMIUM;
                                } else if (purchase.getProducts().contains("premium_upgrade_2")) {
                                    isSubscription.element = false;
                                    planName.element = ColorKey.PREMIUM_2;
                                }
                            }
                        }

                    // Update UI
                    ((Handler) manager.handler).post(() -> callback.invoke(planName.element, isSubscription.element, "inapp"));
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Intrinsics.checkNotNullParameter(purchasedItemList, "purchasedItemList");

                // 0 is the OK response code
                if (billingResult.getResponseCode() == 0) {
                    // Every matching subscription posts its own update. Pending entries post
                    // false, and the first purchased one posts true, is acknowledged, and ends the
                    // method. With no match nothing is posted at all, unlike the in-app branch.
                    for (Purchase purchase : (List<Purchase>) purchasedItemList) {
                        if (purchase.getProducts().contains("premium_upgrade_subscription")) {
                            boolean isPurchased = purchase.getPurchaseState() == 1;
                            ((Handler) manager.handler).post(new UiTask(callback, isPurchased, 0));
                            if (isPurchased) {
                                manager.acknowledgeIfNeeded(purchase);
                                return;
                            }
                        }
                    }
                }
                // A non-OK reply posts nothing.
                return;
        }
    }
}
