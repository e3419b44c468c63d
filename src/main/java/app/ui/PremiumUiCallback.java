/*
 * Function3 callback bound to a PremiumFragment, where operation picks one of two jobs. Operation
 * 0 takes a price string, a currency code and a product type, writes the price into the in-app or
 * subscription text, and stores a shortened currency symbol for in-app. Every other operation
 * takes a config key, a purchased flag and a product type. It switches the in-app, subscription
 * and offer views between purchased and pending states, stores the flag, updates the premium
 * analytics property and starts the service. Both paths read the fragment's binding and
 * premiumPrefs at call time.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garverio.volumnbutton.R;

import java.util.Arrays;
import java.util.Currency;

import app.ads.AdManager;
import app.billing.AnalyticsHelper;
import app.billing.AppConfig;
import app.billing.Booleans;
import app.config.ColorKey;
import app.service.ServiceStart;
import app.support.AdViewState;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class PremiumUiCallback implements Function3 {
    public final Context context;
    public final PremiumFragment owner;
    /**
     * Selects the branch in invoke: 0 handles prices, and every other value handles purchase
     * status.
     */
    public final int operation;

    public PremiumUiCallback(PremiumFragment premiumFragment, Context context, int i) {
        this.operation = i;
        this.owner = premiumFragment;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.operation) {
            case 0: {
                String priceText = (String) p1;
                String currencyCode = (String) p2;
                String productType = (String) p3;
                // Only "inapp" and "subs" are handled; any other product type changes nothing and
                // still returns Unit.
                if (productType.equals("inapp")) {
                    AdViewState adViewState = this.owner.binding;
                    if (adViewState != null) {
                        ((TextView) adViewState.inappPriceText).setText(priceText);
                    }
                    AdViewState adViewState2 = this.owner.binding;
                    if (adViewState2 != null) {
                        TextView textView = (TextView) adViewState2.currencySymbolText;
                        AppConfig appConfig = this.owner.premiumPrefs;
                        // "$" is shown when Currency.getInstance rejects the code, including a
                        // null code. That fallback is displayed but never stored.
                        String symbol = "$";
                        try {
                            symbol = Currency.getInstance(currencyCode).getSymbol();
                            // Long symbols are cut to their first three characters, so a
                            // five-character symbol keeps three and a one-character symbol stays
                            // as is.
                            if (symbol.length() > 3) {
                                symbol = symbol.substring(0, 3);
                            }
                            appConfig.set(ColorKey.CURRENCY_SYMBOL, symbol, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        textView.setText(symbol);
                    }
                } else if (productType.equals("subs")) {
                    // The subscription price is placed inside a per-year string, unlike the in-app
                    // price, which is shown as given.
                    AdViewState adViewState3 = this.owner.binding;
                    if (adViewState3 != null) {
                        ((TextView) adViewState3.subscriptionPriceText).setText(this.context.getString(R.string.premium_flow_subscribe_per_year, new Object[]{priceText}));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ColorKey configKey = (ColorKey) p1;
                Boolean bool = (Boolean) p2;
                // Unboxing here means p2 must not be null, or invoke throws before touching any
                // view.
                boolean isPurchased = bool;
                String productType = (String) p3;
                AdViewState binding = this.owner.binding;
                // Every effect below, including saving the flag and starting the service, sits
                // inside this check, so a status that arrives after the view is destroyed is
                // dropped entirely.
                if (binding != null) {
                    View subscriptionLayout = (ConstraintLayout) binding.subscriptionLayout;
                    View inappLayout = (ConstraintLayout) binding.inappLayout;
                    View inappNoteText = (TextView) binding.inappNoteText;
                    View offerText = (TextView) binding.offerText;
                    View offerLayout = (ConstraintLayout) binding.offerLayout;
                    View offerNoteText = (TextView) binding.offerNoteText;
                    TextView subscribeText = (TextView) binding.subscriptionPriceText;
                    TextView inappText = (TextView) binding.inappPriceText;
                    PremiumFragment owner = this.owner;
                    // isPremium follows the flag for every product type, even ones that match
                    // neither branch below.
                    owner.isPremium = isPurchased;
                    if (isPurchased) {
                        // An in-app purchase hides the in-app price area and every offer view, and
                        // disables the now-purchased price text.
                        if (productType.equals("inapp")) {
                            inappText.setText(this.context.getString(R.string.premium_status_purchased));
                            inappText.setEnabled(false);
                            inappNoteText.setVisibility(View.GONE);
                            inappLayout.setVisibility(View.GONE);
                            offerNoteText.setVisibility(View.GONE);
                            offerLayout.setVisibility(View.GONE);
                            offerText.setVisibility(View.GONE);
                        } else if (productType.equals("subs")) {
                            subscribeText.setText(this.context.getString(R.string.premium_status_subscribed));
                            subscribeText.setEnabled(false);
                            subscriptionLayout.setVisibility(View.GONE);
                            offerText.setVisibility(View.INVISIBLE);
                            offerLayout.setVisibility(View.GONE);
                            offerNoteText.setVisibility(View.GONE);
                            owner.subscriptionUrl = String.format("https://play.google.com/store/account/subscriptions?sku=%s&package=%s", Arrays.copyOf(new Object[]{"premium_upgrade_subscription", this.context.getPackageName()}, 2));
                        }
                        // premium users get no more ads
                        AdManager.busy = true;
                        // The counter and the cached interstitial are cleared together with the
                        // busy flag, so no pending count or loaded ad carries over.
                        AdManager.adCount = 0;
                        AdManager.interstitial = null;
                    } else {
                        // When not purchased, only the matching price text shows pending and is
                        // enabled, but all purchase and offer areas become visible whatever the
                        // product type.
                        if (productType.equals("inapp")) {
                            inappText.setText(this.context.getString(R.string.premium_status_pending));
                            inappText.setEnabled(true);
                        } else if (productType.equals("subs")) {
                            subscribeText.setText(this.context.getString(R.string.premium_status_pending));
                            subscribeText.setEnabled(true);
                        }
                        subscriptionLayout.setVisibility(View.VISIBLE);
                        inappNoteText.setVisibility(View.VISIBLE);
                        offerText.setVisibility(View.VISIBLE);
                        inappLayout.setVisibility(View.VISIBLE);
                        offerNoteText.setVisibility(View.VISIBLE);
                        offerLayout.setVisibility(View.VISIBLE);
                    }
                    AppConfig appConfig2 = this.owner.premiumPrefs;
                    // With no in-app purchase in the answer there is no key to store under.
                    if (appConfig2 != null && configKey != null) {
                        appConfig2.set(configKey, bool, false);
                    }
                    AppConfig appConfig3 = this.owner.premiumPrefs;
                    // The property comes from isActive on the stored config rather than directly
                    // from this call's flag, and it is null when no prefs exist.
                    AnalyticsHelper.setUserProperty("isPremiumUser", appConfig3 != null ? Booleans.toText(appConfig3.isActive()) : null);
                    // The service is started after every status update while the view exists,
                    // whether the flag is true or false.
                    ServiceStart.start(this.context);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
