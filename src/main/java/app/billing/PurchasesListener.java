package app.billing;

import android.os.Handler;

import com.android.billingclient.api.Purchase;

import app.ui.PremiumUiCallback;

import java.util.List;

import app.model.ColorKey;

public final class PurchasesListener implements c3.j_2 {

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
    public void a(c3.e_2 billingResult, List purchasedItemList) {
        switch (mode) {
            case 0:
                g9.g.e(billingResult, "billingResult");
                g9.g.e(purchasedItemList, "purchasedItemList");

                // 0 is the OK response code
                if (billingResult.a == 0) {
                    g9.l_2 isSubscription = new g9.l_2();
                    g9.n_2 planName = new g9.n_2();

                    // Iterate over Purchase list
                    for (Purchase purchase : (List<Purchase>) purchasedItemList) {
                            if (purchase.b() == 1) {
                                // Purchased
                                if (purchase.a().contains("premium_upgrade")) {
                                    isSubscription.w = true;
                                    planName.w = ColorKey.PREMIUM;
                                    manager.acknowledgePurchase(purchase);
                                    break;
                                } else if (purchase.a().contains("premium_upgrade_2")) {
                                    isSubscription.w = true;
                                    planName.w = ColorKey.PREMIUM_2;
                                    break;
                                }
                            } else {
                                // Not purchased
                                if (purchase.a().contains("premium_upgrade")) {
                                    isSubscription.w = false;
                                    planName.w = ColorKey.PREMIUM;
                                } else if (purchase.a().contains("premium_upgrade_2")) {
                                    isSubscription.w = false;
                                    planName.w = ColorKey.PREMIUM_2;
                                }
                            }
                        }

                    // Update UI
                    ((Handler) manager.mainHandler).post(new androidx.emoji2.text.m_2(planName, callback, isSubscription,  2));
                }
                return;
            default:
                g9.g.e(billingResult, "billingResult");
                g9.g.e(purchasedItemList, "purchasedItemList");

                // 0 is the OK response code
                if (billingResult.a == 0) {
                    for (Purchase purchase : (List<Purchase>) purchasedItemList) {
                        if (purchase.a().contains("premium_upgrade_subscription")) {
                            boolean isPurchased = purchase.b() == 1;
                            ((Handler) manager.mainHandler).post(new UiTask(callback, isPurchased, 0));
                            if (isPurchased) {
                                manager.acknowledgePurchase(purchase);
                                return;
                            }
                        }
                    }
                }
                return;
        }
    }
}
