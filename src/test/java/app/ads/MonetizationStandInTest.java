package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Billing with no store answers unavailable; ads never load (network error); consent comes from its setting. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MonetizationStandInTest {

    @Test
    public void billingWithNoStoreIsUnavailable() {
        Application app = ApplicationProvider.getApplicationContext();
        BillingClient client = BillingClient.newBuilder(app)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .setListener((result, purchases) -> { })
                .build();
        final int[] code = {-100};
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                code[0] = result.getResponseCode();
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(-100, code[0]);
        assertNotEquals(BillingClient.BillingResponseCode.OK, code[0]);
        client.endConnection();
    }

    @Test
    public void adLoadsFailWithTheNetworkCodeAndTheGateStartsOver() {
        Application app = ApplicationProvider.getApplicationContext();
        final int[] code = {-1};
        RewardedAd.load(app, "unit", new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                code[0] = error.getCode();
            }
        });
        AdManager.state = AdState.LOADING;
        AdManager.adCount = 19;
        InterstitialAd.load(app, "unit", new AdRequest.Builder().build(), new InterstitialLoadCallback());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdRequest.ERROR_CODE_NETWORK_ERROR, code[0]);
        assertEquals(AdState.START, AdManager.state);
        assertEquals(10, AdManager.adCount);
    }

    @Test
    public void consentStatusComesFromItsSetting() {
        Application app = ApplicationProvider.getApplicationContext();
        ConsentInformation info = UserMessagingPlatform.getConsentInformation(app);
        assertTrue(info.canRequestAds());
        assertEquals(ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED, info.getPrivacyOptionsRequirementStatus());
        app.getSharedPreferences(UserMessagingPlatform.PREFS, 0).edit()
                .putInt(UserMessagingPlatform.KEY_CONSENT_STATUS, ConsentInformation.ConsentStatus.REQUIRED).commit();
        assertFalse(info.canRequestAds());
        assertEquals(ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED, info.getPrivacyOptionsRequirementStatus());
    }
}
