/*
 * Click handler for the premium screen's buy buttons; it starts a Play Billing purchase flow
 * through the fragment's PurchaseManager. Type 0 buys the in-app product, and any other type buys
 * the subscription with its offer token. Each path acts only when the manager exists, is connected
 * and not connecting, and has its product details loaded; otherwise the click does nothing.
 * Exceptions from building or launching the flow are caught and printed, so a failed launch leaves
 * the screen as it was.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.billing.PurchaseManager;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PurchaseClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final PremiumFragment owner;
    /**
     * 0 selects the in-app product; every other value selects the subscription.
     */
    public final int type;

    public PurchaseClickListener(PremiumFragment premiumFragment, FragmentActivity activity, int i) {
        this.type = i;
        this.owner = premiumFragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0: {
                FragmentActivity activity = this.activity;
                // billingHelper is read at click time, so the listener uses whatever manager the
                // fragment holds at that moment.
                PurchaseManager purchaseManager = this.owner.billingHelper;
                if (purchaseManager != null) {
                    try {
                        // A click while the manager is still connecting, or after it has
                        // disconnected, is ignored without any message.
                        if (!purchaseManager.connecting && purchaseManager.connected) {
                            ProductDetails productDetails = purchaseManager.inAppProductDetails;
                            if (productDetails != null) {
                                BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
                                // The flow always carries exactly one product.
                                List list = Collections.singletonList(builder.build());
                                BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(new ArrayList<>(list)).build();
                                // The result returned by launchBillingFlow is not checked here.
                                purchaseManager.billingClient.launchBillingFlow(activity, flowParams);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            default: {
                FragmentActivity activity2 = this.activity;
                PurchaseManager purchaseManager2 = this.owner.billingHelper;
                if (purchaseManager2 != null) {
                    try {
                        if (!purchaseManager2.connecting && purchaseManager2.connected) {
                            ProductDetails productDetails2 = purchaseManager2.subscriptionProductDetails;
                            if (productDetails2 != null) {
                                // A null token skips the purchase silently. An empty one throws
                                // IllegalArgumentException, which the catch below prints, so both
                                // cases end with no flow.
                                String offerToken = purchaseManager2.offerToken;
                                if (offerToken != null) {
                                    BillingFlowParams.ProductDetailsParams.Builder builder2 = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails2);
                                    if (!TextUtils.isEmpty(offerToken)) {
                                        builder2.setOfferToken(offerToken);
                                        List list2 = Collections.singletonList(builder2.build());
                                        BillingFlowParams flowParams2 = BillingFlowParams.newBuilder().setProductDetailsParamsList(new ArrayList<>(list2)).build();
                                        purchaseManager2.billingClient.launchBillingFlow(activity2, flowParams2);
                                    } else {
                                        throw new IllegalArgumentException("offerToken can not be empty");
                                    }
                                }
                            }
                        }
                    } catch (Exception e11) {
                        e11.printStackTrace();
                    }
                }
                break;
            }
        }
    }
}
