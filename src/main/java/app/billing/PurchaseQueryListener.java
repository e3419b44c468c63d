/*
 * Handles the Play Billing product-details reply and then asks for the matching owned purchases.
 * In mode 0 it looks for the subscription product, stores its details and the offer token of base
 * plan "plan1" on the shared manager, and posts that offer's first pricing phase to callback with
 * code 7. Otherwise it stores the one-time product's details and posts its offer with code 6.
 * After an OK reply, either branch queries owned purchases of the same type and hands them to a
 * PurchasesListener, whose mode is the reverse of this one, together with listener.
 */
package app.billing;

import app.async.MessageRunnable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;

import android.os.Handler;

import app.ui.PremiumUiCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The mode chooses which product id and purchase type are handled, so an instance must be given to
 * a query of the matching product type.
 */
public final class PurchaseQueryListener implements ProductDetailsResponseListener {

    // 0: subscription product details, otherwise in-app product details
    public final int mode;
    public final PurchaseManager manager;
    /**
     * Not used here; passed on to the PurchasesListener that receives the owned-purchases reply.
     */
    public final PremiumUiCallback listener;
    /**
     * Receives the price data posted through the manager's handler: code 7 with a subscription
     * pricing phase, code 6 with one-time offer details.
     */
    public final PremiumUiCallback callback;


    public PurchaseQueryListener(PurchaseManager manager, PremiumUiCallback listener, PremiumUiCallback callback, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsResult) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");

                // 0 is the OK response code
                if (billingResult.getResponseCode() == 0) {
                    // Every returned product is scanned. If the wanted id appears more than once,
                    // the last match overwrites the stored details.
                    Iterator iterator = productDetailsResult.iterator();
                    while (iterator.hasNext()){
                        ProductDetails productDetail = (ProductDetails) iterator.next();

                        if (Intrinsics.areEqual(productDetail.getProductId(), "premium_upgrade_subscription")) {
                            manager.subscriptionProductDetails = productDetail;
                            List subscriptionOffers = productDetail.getSubscriptionOfferDetails();
                            if (subscriptionOffers != null) {
                                int size = subscriptionOffers.size();
                                // The loop does not stop at the first "plan1" offer. With two such
                                // offers, the second one's token is kept and a message is posted
                                // for each of them.
                                for (int i = 0; i < size; i++) {
                                    ProductDetails.SubscriptionOfferDetails pricingOffer = (ProductDetails.SubscriptionOfferDetails) subscriptionOffers.get(i);
                                    if (Intrinsics.areEqual(pricingOffer.getBasePlanId(), "plan1")) {
                                        manager.offerToken = pricingOffer.getOfferToken();
                                        // Only the first pricing phase of the offer is reported.
                                        ProductDetails.PricingPhase pricingPhase = pricingOffer.getPricingPhases().getPricingPhaseList().get(0);
                                        if (pricingPhase != null) {
                                            ((Handler) manager.handler).post(new MessageRunnable(callback, 7, pricingPhase));
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Query active subscription purchases
                    QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType("subs").build();
                    // Mode 1 makes the next listener treat the reply as subscriptions. Its results
                    // go to listener, not to callback.
                    manager.billingClient.queryPurchasesAsync(params, new PurchasesListener(manager, listener, 1));
                }
                // On any non-OK code nothing is stored, posted or queried, so the UI gets neither
                // a price nor an ownership update.
                return;
            default:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");

                // 0 is the OK response code
                if (billingResult.getResponseCode() == 0) {
                    Iterator iterator = productDetailsResult.iterator();
                    while (iterator.hasNext()){
                        ProductDetails productDetail = (ProductDetails) iterator.next();

                        // Same scan for the one-time product. A null offer skips the price post
                        // but still keeps the stored details.
                        if (Intrinsics.areEqual(productDetail.getProductId(), "premium_upgrade")) {
                            manager.inAppProductDetails = productDetail;
                            ProductDetails.OneTimePurchaseOfferDetails offerDetails = productDetail.getOneTimePurchaseOfferDetails();
                            if (offerDetails != null) {
                                ((Handler) manager.handler).post(new MessageRunnable(callback, 6, offerDetails));
                            }
                        }
                    }

                    // Query active in-app purchases
                    QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
                    // Mode 0 selects the in-app handling in PurchasesListener.
                    manager.billingClient.queryPurchasesAsync(params, new PurchasesListener(manager, listener, 0));
                }
                return;
        }
    }
}
