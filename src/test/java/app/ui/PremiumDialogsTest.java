package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import app.ads.AdManager;
import app.ads.AdState;
import app.billing.AppConfig;
import app.billing.TestConfigs;
import app.config.ColorKey;

import com.garverio.volumnbutton.R;
import com.garverio.volumnbutton.activity.Main5Activity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/**
 * The monetization dialogs behind their gates, for a free user on a phone without network (ads never load): the
 * rewarded-interstitial intro, the accessibility rationale, the brightness curve, the slider animation with its
 * premium rows and the interstitial gate.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumDialogsTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private AppConfig config;

    @Before
    public void freshConfig() throws Exception {
        config = TestConfigs.fresh(context);
        AdManager.busy = false;
        AdManager.state = AdState.START;
        AdManager.adCount = 0;
        AdManager.interstitial = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.fragment_container);
        activity.setContentView(container);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).addToBackStack(null).commit();
        idle();
        return activity;
    }

    private List<Intent> broadcasts() {
        return shadowOf((android.app.Application) context).getBroadcastIntents();
    }

    private boolean broadcastSent(String action) {
        for (Intent intent : broadcasts()) {
            if (action.equals(intent.getAction())) return true;
        }
        return false;
    }

    @Test
    public void j22_rewardedIntroFromAPremiumStyleAddsNoDaysAndOffersPremium() {
        // A free user taps a premium-only style on the main screen: the rewarded intro opens and its ad loads.
        ShadowSettings.setCanDrawOverlays(true);
        Main5Activity activity = Robolectric.buildActivity(Main5Activity.class).setup().visible().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        activity.findViewById(R.id.styleItemRgb).performClick();
        idle();
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        // The load fails (no network): no try day is added and the user stays free.
        assertEquals(0, config.getTryByAdCount());
        assertFalse(config.isPremium());

        // "Get premium" opens the premium screen.
        shown.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        boolean premiumShown = false;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            premiumShown |= fragment instanceof PremiumFragment;
        }
        assertTrue(premiumShown);
    }

    @Test
    public void j23_rationaleOpensTheAccessibilitySettings() {
        AccessibilityRationaleFragment rationale = new AccessibilityRationaleFragment();
        FragmentActivity activity = host(rationale);
        ((Button) rationale.binding.gotItButton).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("android.settings.ACCESSIBILITY_SETTINGS", started.getAction());
    }

    @Test
    public void j24_brightnessCurveIsStoredAndAnnounced() {
        BrightnessAdjustmentFragment curve = new BrightnessAdjustmentFragment();
        host(curve);
        assertEquals(0, ((Number) config.get(ColorKey.BRIGHTNESS_ADJUSTMENT, 0)).intValue());
        int countBefore = AdManager.adCount;
        ((ui.slider.ListItemBinding) curve.binding.secondItem).rootLayout.performClick();
        idle();
        assertEquals(1, ((Number) config.get(ColorKey.BRIGHTNESS_ADJUSTMENT, 0)).intValue());
        assertTrue(broadcastSent("com.garverio.volumnbutton.brightnessAdjustment"));
        assertEquals(countBefore + 1, AdManager.adCount);
    }

    @Test
    public void j25_freeUserKeepsPremiumAnimationsLocked() {
        SliderAnimationFragment locked = new SliderAnimationFragment();
        FragmentActivity activity = host(locked);
        Bundle[] result = {null};
        activity.getSupportFragmentManager().setFragmentResultListener("fragmentResult", activity, (key, bundle) -> result[0] = bundle);

        // A premium row (Zoom) is badged and stays locked: the main screen is asked for the rewarded intro instead.
        assertEquals(android.view.View.VISIBLE, locked.binding.a_3.itemIcon.getVisibility());
        locked.binding.a_3.rootLayout.performClick();
        idle();
        assertEquals("FADE", config.get(ColorKey.SLIDER_ANIMATION, "FADE"));
        assertNotNull(result[0]);
        assertTrue(result[0].getBoolean("showRewardedIntroDialog"));

        // A free choice is stored and announced.
        SliderAnimationFragment free = new SliderAnimationFragment();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, free).addToBackStack(null).commit();
        idle();
        free.binding.e.rootLayout.performClick();
        idle();
        assertEquals("NONE", config.get(ColorKey.SLIDER_ANIMATION, "FADE"));
        assertTrue(broadcastSent("com.garverio.volumnbutton.sliderAnimation"));
    }

    @Test
    public void j26_interstitialGateCountsActionsAndStartsOverAfterAFailedLoad() {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        boolean[] finished = {false};

        // Below the count the action goes on at once and nothing loads.
        AdManager.adCount = 18;
        AdManager.showAd(activity, () -> finished[0] = true);
        assertTrue(finished[0]);
        assertEquals(AdState.START, AdManager.state);

        // At 19 a load starts and the action still goes on; the load fails (no network): back to START, count 10.
        finished[0] = false;
        AdManager.adCount = 19;
        AdManager.showAd(activity, () -> finished[0] = true);
        assertTrue(finished[0]);
        assertEquals(AdState.LOADING, AdManager.state);
        idle();
        assertEquals(AdState.START, AdManager.state);
        assertEquals(10, AdManager.adCount);
        assertNull(AdManager.interstitial);
    }
}
