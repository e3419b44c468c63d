package app.support;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ActivityBinding;

/**
 * Binding of the premium screen (layout fragment_premium). Its readers use several names for one view; each name is
 * a field that holds that view:
 * the in-app (lifetime) section: premiumButton = inappPriceText (price, then purchase state), currencySymbolText,
 * premiumHintText = inappNoteText = primaryText (hint, or the store's answer), premiumLayout;
 * the subscription section: subscriptionButton = subscriptionPriceText, subscriptionHintText = offerNoteText =
 * secondaryText, subscriptionLayout = inappLayout (no subscription offer once premium is bought);
 * the try-by-ad section: tryByAdLayout = offerLayout, subscriptionFlowOr = offerText (the "or" before it),
 * tryByAdTitle, tryByAdCountText = rewardCountText = l (days collected), tryByAdPlayButton = rewardDaysText =
 * watchAdText = actionButton ("+N days": loads the rewarded ad).
 */
public final class AdViewState {
    public final LinearLayout root;
    public final ActivityBinding actionBar;
    public final TextView premiumButton;
    public final TextView inappPriceText;
    public final TextView currencySymbolText;
    public final TextView premiumHintText;
    public final TextView inappNoteText;
    public final TextView primaryText;
    public final ConstraintLayout premiumLayout;
    public final TextView subscriptionButton;
    public final TextView subscriptionPriceText;
    public final TextView subscriptionHintText;
    public final TextView offerNoteText;
    public final TextView secondaryText;
    public final ConstraintLayout subscriptionLayout;
    public final ConstraintLayout inappLayout;
    public final ConstraintLayout tryByAdLayout;
    public final ConstraintLayout offerLayout;
    public final TextView purchaseFlowOr;
    public final TextView subscriptionFlowOr;
    public final TextView offerText;
    public final TextView tryByAdCountText;
    public final TextView rewardCountText;
    public final TextView l;
    public final TextView tryByAdPlayButton;
    public final TextView rewardDaysText;
    public final TextView watchAdText;
    public final TextView actionButton;
    public final TextView tryByAdTitle;

    public AdViewState(LinearLayout root, ActivityBinding backActionBar, TextView flowPremiumButton, TextView flowPremiumCurrency,
            TextView flowPremiumHintText, ConstraintLayout flowPremiumLayout, TextView flowSubscriptionButton,
            TextView flowSubscriptionHintText, ConstraintLayout flowSubscriptionLayout, ConstraintLayout flowTryByAdLayout,
            TextView purchaseFlowOr, TextView subscriptionFlowOr, TextView tryByAdCountText, TextView tryByAdPlayButton,
            TextView tryByAdTitleText) {
        this.root = root;
        this.actionBar = backActionBar;
        this.premiumButton = flowPremiumButton;
        this.inappPriceText = flowPremiumButton;
        this.currencySymbolText = flowPremiumCurrency;
        this.premiumHintText = flowPremiumHintText;
        this.inappNoteText = flowPremiumHintText;
        this.primaryText = flowPremiumHintText;
        this.premiumLayout = flowPremiumLayout;
        this.subscriptionButton = flowSubscriptionButton;
        this.subscriptionPriceText = flowSubscriptionButton;
        this.subscriptionHintText = flowSubscriptionHintText;
        this.offerNoteText = flowSubscriptionHintText;
        this.secondaryText = flowSubscriptionHintText;
        this.subscriptionLayout = flowSubscriptionLayout;
        this.inappLayout = flowSubscriptionLayout;
        this.tryByAdLayout = flowTryByAdLayout;
        this.offerLayout = flowTryByAdLayout;
        this.purchaseFlowOr = purchaseFlowOr;
        this.subscriptionFlowOr = subscriptionFlowOr;
        this.offerText = subscriptionFlowOr;
        this.tryByAdCountText = tryByAdCountText;
        this.rewardCountText = tryByAdCountText;
        this.l = tryByAdCountText;
        this.tryByAdPlayButton = tryByAdPlayButton;
        this.rewardDaysText = tryByAdPlayButton;
        this.watchAdText = tryByAdPlayButton;
        this.actionButton = tryByAdPlayButton;
        this.tryByAdTitle = tryByAdTitleText;
    }
}
