package app.billing;

import app.async.MessageRunnable;

import app.query.QueryBuilder;

import android.os.Handler;

import app.ui.PremiumUiCallback;

import java.util.ArrayList;
import java.util.Iterator;

public final class PurchaseQueryListener {

    // 0: subscription product details, otherwise in-app product details
    public final int mode;
    public final PurchaseManager manager;
    public final PremiumUiCallback listener;
    public final PremiumUiCallback callback;


    public PurchaseQueryListener(PurchaseManager manager, PremiumUiCallback listener, PremiumUiCallback callback, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.listener = listener;
        this.callback = callback;
    }

    public void onQueryResult(c3.e_2 billingResult, c3.m_2 productDetailsResult) {
        switch (mode) {
            case 0:
                g9.g.e(billingResult, "billingResult");

                // 0 is the OK response code
                if (billingResult.a == 0) {
                    Iterator iterator = productDetailsResult.w.iterator();
                    while (iterator.hasNext()){
                        c3.i_2 productDetail = (c3.i_2) iterator.next();

                        if (g9.g.a(productDetail.c, "premium_upgrade_subscription")) {
                            manager.subscriptionProductDetails = productDetail;
                            ArrayList subscriptionOffers = productDetail.h;
                            if (subscriptionOffers != null) {
                                int size = subscriptionOffers.size();
                                for (int i = 0; i < size; i++) {
                                    c3.h_2 pricingOffer = (c3.h_2) subscriptionOffers.get(i);
                                    if (g9.g.a(pricingOffer.a, "plan1")) {
                                        manager.offerToken = pricingOffer.b;
                                        c3.g pricingPhase = (c3.g) ((ArrayList) pricingOffer.c.x).get(0);
                                        if (pricingPhase != null) {
                                            ((Handler) manager.mainHandler).post(new MessageRunnable(callback, 7, pricingPhase));
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Query active subscription purchases
                    QueryBuilder builder = new QueryBuilder(1);
                    builder.productType = "subs";
                    ((c3.b_2) manager.billingClient).e(builder.build(), new PurchasesListener(manager, listener, 1));
                }
                return;
            default:
                g9.g.e(billingResult, "billingResult");

                // 0 is the OK response code
                if (billingResult.a == 0) {
                    Iterator iterator = productDetailsResult.w.iterator();
                    while (iterator.hasNext()){
                        c3.i_2 productDetail = (c3.i_2) iterator.next();

                        if (g9.g.a(productDetail.c, "premium_upgrade")) {
                            manager.inAppProductDetails = productDetail;
                            c3.f_2 offerDetails = productDetail.a();
                            if (offerDetails != null) {
                                ((Handler) manager.mainHandler).post(new MessageRunnable(callback, 6, offerDetails));
                            }
                        }
                    }

                    // Query active in-app purchases
                    QueryBuilder builder = new QueryBuilder(1);
                    builder.productType = "inapp";
                    ((c3.b_2) manager.billingClient).e(builder.build(), new PurchasesListener(manager, listener, 0));
                }
                return;
        }
    }
}
