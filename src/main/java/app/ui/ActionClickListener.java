/*
 * Handles taps for two unrelated actions chosen by mode. Mode 0 deletes one per-app automation
 * entry: it reloads the per-app JSON from the fragment's settings, removes the entry at the item's
 * position from that package's array, saves the result, broadcasts "changedPerAppConfig" and
 * leaves the screen. Any other mode starts a rewarded ad on the premium screen unless the
 * fragment's tryByAdCount has reached its requestCode.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.garverio.volumnbutton.R;

import app.ads.AdManager;
import app.ads.AppConfigEntry;
import app.billing.AnalyticsHelper;
import app.billing.AppConfig;
import app.config.ColorKey;
import app.support.AdViewState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object source;
    public final Object target;
    public final Context context;

    /**
     * The types of o and o2 depend on mode: mode 0 expects an EditAutomationFragment and an
     * AppConfigEntry, every other mode an AdViewState and a PremiumFragment; a mismatch throws
     * ClassCastException on the first click.
     */
    public ActionClickListener(final Object o, final Object o2, final Context context, final int mode) {
        this.mode = mode;
        this.source = o;
        this.target = o2;
        this.context = context;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
        case 0:
            final EditAutomationFragment fragment = (EditAutomationFragment)this.source;
            final AppConfigEntry item17 = (AppConfigEntry)this.target;
            final String oldKey = item17.packageName;
            final Context context = this.context;
            AdManager.adCount++;
            // If getPerAppConfig throws, this empty object stays in place and the code below runs
            // on an empty config; only a null settings object yields null and skips the whole
            // deletion, including the back-stack pop.
            fragment.automationJson = new JSONObject();
            try {
                final AppConfig h = fragment.settings;
                fragment.automationJson = h != null ? h.getPerAppConfig() : null;
            }
            catch (final Exception ex) {
                ex.printStackTrace();
            }
            final JSONObject automationJson = fragment.automationJson;
            if (automationJson != null) {
                JSONArray jsonArray = new JSONArray();
                try {
                    final JSONArray jsonArray2 = automationJson.getJSONArray(oldKey);
                    jsonArray = jsonArray2;
                }
                catch (final JSONException ex2) {
                    ex2.printStackTrace();
                }
                // Removing shifts later entries down by one, so the positions of the entries after
                // it change. An index with no value, as for a package with no array, removes
                // nothing.
                jsonArray.remove(item17.position);
                try {
                    // A package whose last entry was deleted loses its key instead of keeping an
                    // empty array.
                    if (jsonArray.length() <= 0) {
                        automationJson.remove(oldKey);
                    }
                    else {
                        automationJson.put(oldKey, jsonArray);
                    }
                    final AppConfig h2 = fragment.settings;
                    if (h2 != null) {
                        h2.set(ColorKey.PER_APP_CONFIG, automationJson, false);
                    }
                    context.sendBroadcast(new Intent("changedPerAppConfig"));
                }
                catch (final JSONException ex3) {
                    ex3.printStackTrace();
                }
                // Runs even when the JSON update above threw, so the screen closes either way.
                fragment.getParentFragmentManager().popBackStack();
            }
            break;
        default:
            final AdViewState requiredViewDataHolder = (AdViewState)this.source;
            final PremiumFragment subscriptionFragment = (PremiumFragment)this.target;
            ((TextView)requiredViewDataHolder.actionButton).setEnabled(false);
            final int tryByAdCount = subscriptionFragment.tryByAdCount;
            final int requestCode = subscriptionFragment.requestCode;
            final Context context2 = this.context;
            // For example, with tryByAdCount 3 and requestCode 3 the toast is shown and the event
            // logged; with 2 and 3 an ad is requested.
            if (tryByAdCount >= requestCode) {
                Toast.makeText(context2, context2.getString(R.string.premium_flow_enough_days), Toast.LENGTH_LONG).show();
                AnalyticsHelper.logEvent("rewarded_ad1_max_premium_days_reached", (android.os.Bundle) null);
            }
            else {
                ((TextView)requiredViewDataHolder.actionButton).setText(context2.getString(R.string.premium_flow_loading_ad));
                final RewardAdLoadCallback subscriptionObserver = subscriptionFragment.subscriptionObserver;
                // With no callback set, the button text still changes to the loading message but
                // no ad is requested.
                if (subscriptionObserver != null) {
                    final String string2 = context2.getString(R.string.admob_ad_rewarded1);
                    RewardedAd.load(context2, string2, new AdRequest.Builder().build(), subscriptionObserver);
                }
            }
            break;
        }
    }
}
