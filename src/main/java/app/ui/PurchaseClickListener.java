package app.ui;

import android.text.TextUtils;
import android.view.View;

import app.billing.PurchaseManager;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseClickListener implements View.OnClickListener {
    public final f.g activity;
    public final PremiumFragment owner;
    public final int type;

    public PurchaseClickListener(PremiumFragment premiumFragment, f.g activity, int i) {
        this.type = i;
        this.owner = premiumFragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0: {
                f.g activity = this.activity;
                PurchaseManager purchaseManager = this.owner.billingHelper;
                if (purchaseManager != null) {
                    try {
                        if (!purchaseManager.dirty && purchaseManager.changed) {
                            c3.i_2 productDetails = (c3.i_2) purchaseManager.measurer;
                            if (productDetails != null) {
                                y2.e_2 builder = new y2.e_2(2);
                                builder.x = productDetails;
                                if (productDetails.a() != null) {
                                    String defaultToken = productDetails.a().c;
                                    if (defaultToken != null) {
                                        builder.y = defaultToken;
                                    }
                                }
                                if ((c3.i_2) builder.x == null) {
                                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                                }
                                List list = s6.b_2.y(new c3.d_2(builder));
                                c3.b_2 billingClient = (c3.b_2) purchaseManager.billingClient;
                                y2.l_2 flowParamsBuilder = new y2.l_2(2);
                                flowParamsBuilder.y = new k6.f_2(5);
                                flowParamsBuilder.x = new ArrayList<>(list);
                                billingClient.c(activity, flowParamsBuilder.e());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            default: {
                f.g activity2 = this.activity;
                PurchaseManager purchaseManager2 = this.owner.billingHelper;
                if (purchaseManager2 != null) {
                    try {
                        if (!purchaseManager2.dirty && purchaseManager2.changed) {
                            c3.i_2 productDetails2 = (c3.i_2) purchaseManager2.measureResult;
                            if (productDetails2 != null) {
                                String offerToken = (String) purchaseManager2.resultList;
                                if (offerToken != null) {
                                    y2.e_2 builder2 = new y2.e_2(2);
                                    builder2.x = productDetails2;
                                    if (productDetails2.a() != null) {
                                        String defaultToken = productDetails2.a().c;
                                        if (defaultToken != null) {
                                            builder2.y = defaultToken;
                                        }
                                    }
                                    if (!TextUtils.isEmpty(offerToken)) {
                                        builder2.y = offerToken;
                                        if ((c3.i_2) builder2.x == null) {
                                            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                                        }
                                        List list2 = s6.b_2.y(new c3.d_2(builder2));
                                        c3.b_2 billingClient2 = (c3.b_2) purchaseManager2.billingClient;
                                        y2.l_2 flowParamsBuilder2 = new y2.l_2(2);
                                        flowParamsBuilder2.y = new k6.f_2(5);
                                        flowParamsBuilder2.x = new ArrayList<>(list2);
                                        billingClient2.c(activity2, flowParamsBuilder2.e());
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
