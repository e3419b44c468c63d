package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import app.billing.AppConfig;
import app.billing.TestConfigs;
import app.support.AdViewState;

import com.garverio.volumnbutton.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * The premium screen behind its gate, as a free user sees it on a phone without a store and without network:
 * billing answers unavailable (nothing bought), the rewarded ad fails to load and no day is added.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumScreenTest {

    @Test
    public void freeUserWithNoStoreAndNoAds() throws Exception {
        TestConfigs.fresh(ApplicationProvider.getApplicationContext());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PremiumFragment fragment = new PremiumFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        AdViewState binding = fragment.binding;
        assertNotNull(binding);
        AppConfig config = AppConfig.holder.getInstance(activity);
        int daysBefore = config.getTryByAdCount();
        assertEquals(false, config.isActive());
        // The store's answer is shown.
        assertEquals(activity.getString(R.string.premium_flow_billing_unavailable, fragment.billingHelper.responseCode),
                binding.primaryText.getText().toString());
        assertTrue(!fragment.billingHelper.connected);

        // Buying with no connection starts no purchase flow, and the user stays free.
        binding.premiumButton.performClick();
        binding.subscriptionButton.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        assertFalse(config.isPremium());

        // The rewarded ad: the load fails with the network error, the screen says so, no day is added.
        binding.tryByAdPlayButton.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.premium_flow_network_error), ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.premium_flow_reload_ad), binding.watchAdText.getText().toString());
        assertTrue(binding.watchAdText.isEnabled());
        assertEquals(daysBefore, config.getTryByAdCount());
        assertEquals(daysBefore, fragment.tryByAdCount);
        assertFalse(config.isPremium());
    }
}
