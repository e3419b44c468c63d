/*
 * Shows the premium purchase screen and keeps it in step with billing state. onAttach builds a
 * PurchaseManager around a BillingClient and fetches the shared AppConfig. onCreateView resolves
 * every required view into an AdViewState binding, and onViewCreated then fills the texts and
 * wires click listeners and ad callbacks from that binding. Each onResume either queries the
 * premium product and subscription on an existing billing connection, or starts a connection that
 * hands the same callbacks to BillingSetupListener. The binding lives from onCreateView to
 * onDestroyView, while the billing client lives from onAttach until onDestroy ends its connection.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garverio.volumnbutton.R;

import app.billing.AppConfig;
import app.billing.PurchaseManager;
import app.billing.PurchaseRunnable;
import app.billing.RemoteConfig;
import app.binding.ActivityBinding;
import app.monetization.MultiTaskCallback;
import app.support.AdViewState;
import app.support.BillingSetupListener;
import app.tasks.SwitchFunction;
import views.ViewFinder;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;

public final class PremiumFragment extends Fragment {

    /**
     * Rebuilt in each onViewCreated from the current binding, context and activity, so it refers
     * to the views of the latest hierarchy.
     */
    public RewardAdLoadCallback subscriptionObserver;

    /**
     * Assigned in onAttach; onResume and onDestroy skip all billing work while it is null.
     */
    public PurchaseManager billingHelper;
    public MultiTaskCallback tryByAdObserver;

    /**
     * Cached from AppConfig in onViewCreated; when true, the premium hint, the subscription layout
     * and the try-by-ad title are hidden.
     */
    public boolean isPremium;
    public AppConfig premiumPrefs;

    /**
     * Cached from AppConfig in onViewCreated and shown in rewardCountText through the integer
     * string resource.
     */
    public int tryByAdCount;


    public final int requestCode = 45;

    public String subscriptionUrl = "https://play.google.com/store/account/subscriptions";

    /**
     * Assigned at the end of onCreateView only after every lookup succeeds, and set to null in
     * onDestroyView, so it never outlives the views it holds.
     */
    public AdViewState binding;

    /**
     * Reads video_ad_reward_days from RemoteConfig, with 15 as the default argument, and narrows
     * it to int for premium_flow_plus_days; a long outside int range wraps, e.g. 4294967311
     * becomes 15. It is static and needs only a Context.
     */
    public static String formatRewardDays(Context context) {
        String string = context.getString(R.string.premium_flow_plus_days, (int) RemoteConfig.getLong("video_ad_reward_days", 15L));
        return string;
    }

    /**
     * Runs on every return to the screen so the premium product and subscription are queried
     * again; it does nothing without a context or before onAttach has set billingHelper.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Context context = getContext();
        if (context != null) {
            PurchaseManager purchaseManager = this.billingHelper;
            if (purchaseManager != null) {
                // Both branches share these three objects: onConnected is posted directly when
                // already connected, or handed to BillingSetupListener together with the callbacks
                // for modes 0 and 1.
                SwitchFunction onConnected = new SwitchFunction(1, this);
                PremiumUiCallback firstCallback = new PremiumUiCallback(this, context, 0);
                PremiumUiCallback secondCallback = new PremiumUiCallback(this, context, 1);
                // Refresh right away when connected, otherwise connect first unless a connection is already pending.
                if (!purchaseManager.connecting) {
                    if (purchaseManager.connected) {
                        ((Handler) purchaseManager.handler).post(new PurchaseRunnable(onConnected, purchaseManager, 0));
                        // The post defers onConnected to a later main-loop turn, after onResume
                        // returns, while both queries are issued right away with the same callback
                        // pair.
                        purchaseManager.queryPremiumProduct(firstCallback, secondCallback);
                        purchaseManager.queryPremiumSubscription(firstCallback, secondCallback);
                        return;
                    }
                    // Set before startConnection so that an onResume arriving during setup takes
                    // the skip branch instead of starting a second connection.
                    purchaseManager.connecting = true;
                    purchaseManager.billingClient.startConnection(
                            new BillingSetupListener(purchaseManager, firstCallback, secondCallback, onConnected));
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Each guard returns quietly: without a context, an activity or a binding, nothing is
        // filled in and no listener is set.
        Context context = getContext();
        if (context == null) return;

        FragmentActivity activity = getActivity();
        if (activity == null) return;

        AdViewState binding = this.binding;
        if (binding == null) return;

        TextView rewardDaysText = (TextView) binding.rewardDaysText;

        ActivityBinding actionBar = (ActivityBinding) binding.actionBar;
        ImageView backButton = (ImageView) actionBar.back;
        backButton.setOnClickListener(new com.google.android.material.datepicker.m_2(8, this));

        TextView pageTitle = (TextView) actionBar.title;
        pageTitle.setText(context.getString(R.string.text_view_premium));

        // A null premiumPrefs counts as not premium with a count of 0, so the full purchase screen
        // shows a zero count.
        AppConfig prefs = this.premiumPrefs;
        this.isPremium = prefs != null && prefs.isPremium();

        AppConfig prefs2 = this.premiumPrefs;
        this.tryByAdCount = prefs2 != null ? prefs2.getTryByAdCount() : 0;

        rewardDaysText.setText(formatRewardDays(context));

        TextView rewardCountText = (TextView) binding.rewardCountText;
        rewardCountText.setText(context.getString(R.string.integer, tryByAdCount));

        // Hiding is one-way here; otherwise these views keep the visibility of the layout freshly
        // inflated by each onCreateView.
        if (this.isPremium) {
            ((TextView) binding.premiumHintText).setVisibility(View.GONE);
            ((ConstraintLayout) binding.subscriptionLayout).setVisibility(View.GONE);
            ((TextView) binding.tryByAdTitle).setVisibility(View.GONE);
        }

        TextView premiumLayout = (TextView) binding.premiumButton;
        // Both purchase buttons share PurchaseClickListener and differ only by mode: 0 for the
        // premium button, 1 for the subscription button.
        premiumLayout.setOnClickListener(new PurchaseClickListener(this, activity, 0));

        TextView subscriptionLayout = (TextView) binding.subscriptionButton;
        subscriptionLayout.setOnClickListener(new PurchaseClickListener(this, activity, 1));

        // The subscriptions page opens from the subscription hint: tryByAdPlayButton is the "+N days" button,
        // whose ad loader below would replace this listener.
        TextView tryByAdLayout = (TextView) binding.subscriptionHintText;
        tryByAdLayout.setOnClickListener(new MultiClickListener(this, context));

        // Both observers are built per view hierarchy because they capture this creation's binding
        // and context.
        this.subscriptionObserver = new RewardAdLoadCallback(this, binding, context, activity);
        this.tryByAdObserver = new MultiTaskCallback(this, binding, context, 1);

        // The reward-days text is clickable too, through ActionClickListener with mode 1 on the
        // same binding and context.
        rewardDaysText.setOnClickListener(new ActionClickListener(binding, this, context, 1));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // A new PurchaseManager is built on each attach; its context, main-looper handler and
        // billing client are assigned directly before it is stored.
        PurchaseManager purchaseManager = new PurchaseManager();
        purchaseManager.context = context;
        Looper mainLooper = Looper.getMainLooper();
        purchaseManager.handler = new Handler(mainLooper);
        BillingClient.Builder builder = BillingClient.newBuilder(context);
        // Pending purchases are enabled for one-time products, and the manager registers itself as
        // the purchases-updated listener, so purchase updates arrive at it.
        builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
        builder.setListener(purchaseManager);
        purchaseManager.billingClient = builder.build();
        this.billingHelper = purchaseManager;
        // Taken from the shared holder for this context and cast to AppConfig.
        this.premiumPrefs = (AppConfig) AppConfig.holder.getInstance(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        // Inflated without attaching to group; the fragment framework adds the returned root
        // itself.
        View view = inflater.inflate(R.layout.fragment_premium, group, false);
        // i is set to each view's ID just before its lookup, so when a lookup returns null the
        // nested checks fall through and the exception below names that view. For example, a
        // layout without flowPremiumCurrency fails with that ID's resource name.
        int i = R.id.backActionBar;
        View primaryView = ViewFinder.find(view, R.id.backActionBar);
        if (primaryView != null) {
            // The action bar subtree gets its own ActivityBinding, which onViewCreated reads for
            // the back arrow and the title.
            ActivityBinding actionBar = ActivityBinding.bind(primaryView);
            i = R.id.flowPremiumButton;
            TextView premiumButton = (TextView) ViewFinder.find(view, R.id.flowPremiumButton);
            if (premiumButton != null) {
                i = R.id.flowPremiumCurrency;
                TextView premiumCurrency = (TextView) ViewFinder.find(view, R.id.flowPremiumCurrency);
                if (premiumCurrency != null) {
                    i = R.id.flowPremiumHintText;
                    TextView premiumHintText = (TextView) ViewFinder.find(view, R.id.flowPremiumHintText);
                    if (premiumHintText != null) {
                        i = R.id.flowPremiumInnerLayout;
                        LinearLayout premiumInnerLayout = (LinearLayout) ViewFinder.find(view, R.id.flowPremiumInnerLayout);
                        if (premiumInnerLayout != null) {
                            i = R.id.flowPremiumLayout;
                            ConstraintLayout premiumLayout = (ConstraintLayout) ViewFinder.find(view, R.id.flowPremiumLayout);
                            if (premiumLayout != null) {
                                i = R.id.flowPremiumText;
                                TextView premiumText = (TextView) ViewFinder.find(view, R.id.flowPremiumText);
                                if (premiumText != null) {
                                    i = R.id.flowPremiumTextLayout;
                                    LinearLayout premiumTextLayout = (LinearLayout) ViewFinder.find(view, R.id.flowPremiumTextLayout);
                                    if (premiumTextLayout != null) {
                                        i = R.id.flowSubscriptionButton;
                                        TextView subscriptionButton = (TextView) ViewFinder.find(view, R.id.flowSubscriptionButton);
                                        if (subscriptionButton != null) {
                                            i = R.id.flowSubscriptionHintText;
                                            TextView subscriptionHintText = (TextView) ViewFinder.find(view, R.id.flowSubscriptionHintText);
                                            if (subscriptionHintText != null) {
                                                i = R.id.flowSubscriptionInnerLayout;
                                                LinearLayout subscriptionInnerLayout = (LinearLayout) ViewFinder.find(view, R.id.flowSubscriptionInnerLayout);
                                                if (subscriptionInnerLayout != null) {
                                                    i = R.id.flowSubscriptionLayout;
                                                    ConstraintLayout subscriptionLayout = (ConstraintLayout) ViewFinder.find(view, R.id.flowSubscriptionLayout);
                                                    if (subscriptionLayout != null) {
                                                        i = R.id.flowSubscriptionText;
                                                        TextView subscriptionText = (TextView) ViewFinder.find(view, R.id.flowSubscriptionText);
                                                        if (subscriptionText != null) {
                                                            i = R.id.flowSubscriptionTextLayout;
                                                            LinearLayout subscriptionTextLayout = (LinearLayout) ViewFinder.find(view, R.id.flowSubscriptionTextLayout);
                                                            if (subscriptionTextLayout != null) {
                                                                i = R.id.flowTryByAdLayout;
                                                                ConstraintLayout tryByAdLayout = (ConstraintLayout) ViewFinder.find(view, R.id.flowTryByAdLayout);
                                                                if (tryByAdLayout != null) {
                                                                    i = R.id.purchaseFlowOr;
                                                                    TextView purchaseFlowOr = (TextView) ViewFinder.find(view, R.id.purchaseFlowOr);
                                                                    if (purchaseFlowOr != null) {
                                                                        i = R.id.subscriptionFlowOr;
                                                                        TextView subscriptionFlowOr = (TextView) ViewFinder.find(view, R.id.subscriptionFlowOr);
                                                                        if (subscriptionFlowOr != null) {
                                                                            i = R.id.tryByAdCountText;
                                                                            TextView tryByAdCountText = (TextView) ViewFinder.find(view, R.id.tryByAdCountText);
                                                                            if (tryByAdCountText != null) {
                                                                                i = R.id.tryByAdImage;
                                                                                ImageView tryByAdImage = (ImageView) ViewFinder.find(view, R.id.tryByAdImage);
                                                                                if (tryByAdImage != null) {
                                                                                    i = R.id.tryByAdPlayButton;
                                                                                    TextView tryByAdPlayButton = (TextView) ViewFinder.find(view, R.id.tryByAdPlayButton);
                                                                                    if (tryByAdPlayButton != null) {
                                                                                        i = R.id.tryByAdTextLayout;
                                                                                        LinearLayout tryByAdTextLayout = (LinearLayout) ViewFinder.find(view, R.id.tryByAdTextLayout);
                                                                                        if (tryByAdTextLayout != null) {
                                                                                            i = R.id.tryByAdTitleText;
                                                                                            TextView tryByAdTitleText = (TextView) ViewFinder.find(view, R.id.tryByAdTitleText);
                                                                                            if (tryByAdTitleText != null) {
                                                                                                // All lookups above must succeed, though AdViewState
                                                                                                // stores only some of them. The root must be a
                                                                                                // LinearLayout or this cast throws.
                                                                                                LinearLayout root = (LinearLayout) view;
                                                                                                this.binding = new AdViewState(root, actionBar, premiumButton, premiumCurrency, premiumHintText, premiumLayout, subscriptionButton, subscriptionHintText, subscriptionLayout, tryByAdLayout, purchaseFlowOr, subscriptionFlowOr, tryByAdCountText, tryByAdPlayButton, tryByAdTitleText);
                                                                                                return root;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; i still holds that view's ID.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PurchaseManager purchaseManager = this.billingHelper;
        if (purchaseManager != null) {
            // Pairs with onAttach: the billing client built there is told to end its connection
            // once the fragment is destroyed.
            purchaseManager.billingClient.endConnection();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, e.g. on the back stack; onViewCreated returns early
        // on a null binding.
        this.binding = null;
    }
}
