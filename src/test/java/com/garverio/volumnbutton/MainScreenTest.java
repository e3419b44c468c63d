/*
 * Starts the app through the manifest's launcher entry, clicks as a user would and sends system
 * results such as permission answers, checking what the main screen shows, stores and broadcasts.
 * Several kinds of state outlive a single activity and are managed here: the static consent fields
 * in DataHelper are cleared before each test, animator durations are scaled to zero, and remote
 * config values come from a temporary JSON file named by a system property that is cleared after
 * each test. launch() is the single entry point. It resolves the launcher activity the way the
 * phone would before building it, so a change of launcher in the manifest fails every test.
 */
package com.garverio.volumnbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.billing.AppConfig;
import app.billing.RemoteConfig;
import app.config.ColorKey;
import app.data.DataHelper;
import app.ui.AccessibilityRationaleFragment;
import app.ui.AdditionalPermissionsFragment;
import app.ui.PremiumFragment;

import com.garverio.volumnbutton.activity.Main5Activity;
import com.google.android.gms.ads.AdView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/**
 * The main screen from the start: the phone starts the manifest's launcher activity; the test
 * clicks what the user clicks and sends what the system sends. A free user throughout.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class MainScreenTest {
    /**
     * Broadcasts and started activities are recorded on this application's shadow, which each test
     * reads after its clicks.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void freshProcess() {
        // The consent request is made once per process (static flag); each test is a new process start.
        DataHelper.isConsentRequested = false;
        // Cleared with the flag, so a consent answer from an earlier test cannot decide whether
        // ads start in this one.
        DataHelper.consentState = null;
        // Animations end at once: the endless shimmer animation would otherwise move the test clock on every frame.
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ClassParameter.from(float.class, 0f));
    }

    /**
     * Runs after each test, so a value fetched in one test cannot be read in the next.
     */
    @After
    public void forgetFetchedValues() throws Exception {
        // The property must point at an empty object while checkEnabled runs; it is cleared only
        // after that call.
        remoteConfig("{}");
        // The continuation ignores its result and runs with no dispatcher context; the call is
        // made only for what it reads from the file.
        RemoteConfig.INSTANCE.checkEnabled(new Continuation<Boolean>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY);
    }

    /**
     * Each call writes a new temporary file and points FILE_PROPERTY at it, so a later call in the
     * same test replaces the earlier values.
     */
    private void remoteConfig(String json) throws Exception {
        File file = File.createTempFile("remote-config", ".json");
        try (Writer out = new FileWriter(file)) {
            out.write(json);
        }
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, file.getPath());
    }

    private ActivityController<Main5Activity> launch(Intent extras) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // get(0) throws if no launcher activity resolves, and the assert below fails if another
        // activity is listed first.
        String name = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        assertEquals(Main5Activity.class.getName(), name);
        main.setClassName(app, name);
        if (extras != null) {
            // Extras are merged into the launcher intent, so the activity sees them at its first
            // creation, as with a start from a notification.
            main.putExtras(extras);
        }
        // setup() runs create, start, post-create and resume, and visible() attaches the window so
        // views can be clicked and drawn.
        return Robolectric.buildActivity(Main5Activity.class, main).setup().visible();
    }

    /** The ads SDK starts on a background thread, then the banner loads on the main thread. */
    private static void awaitBannerLoad(AdView banner) throws InterruptedException {
        // At most 300 rounds of 10 ms, about 3 s; the loop stops as soon as the banner has an ad
        // unit id.
        for (int i = 0; i < 300 && banner.getAdUnitId() == null; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static List<String> fragments(Main5Activity activity) {
        List<String> names = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // A tag is preferred over the class name, so a check can match either a dialog's tag
            // or a fragment's simple class name.
            names.add(f.getTag() != null ? f.getTag() : f.getClass().getSimpleName());
        }
        return names;
    }

    private List<String> broadcasts() {
        List<String> actions = new ArrayList<>();
        for (Intent intent : Shadows.shadowOf(app).getBroadcastIntents()) {
            actions.add(intent.getAction());
        }
        return actions;
    }

    /** Start and the overlay row: splash theme switched, drawer, the required tile until overlay is granted, then the tiles. */
    @Test
    public void startShowsRequiredTileUntilOverlayIsGrantedThenTheTiles() {
        ActivityController<Main5Activity> controller = launch(null);
        Main5Activity activity = controller.get();
        // installSplashScreen switched the manifest's starting theme to the app theme.
        assertEquals(R.style.AppTheme, Shadows.shadowOf(activity).callGetThemeResId().intValue());

        activity.findViewById(R.id.drawerToggle).performClick();
        DrawerLayout drawer = activity.findViewById(R.id.mainDrawerLayout);
        Bitmap frame = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        // DrawerLayout's slide advances from computeScroll during drawing, so each pass draws a
        // frame into the 320×470 bitmap and then moves the clock 20 ms; 40 passes cap the wait at
        // 800 ms.
        for (int i = 0; i < 40 && !drawer.isDrawerOpen(activity.findViewById(R.id.leftDrawer)); i++) {
            activity.getWindow().getDecorView().draw(new Canvas(frame));
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(drawer.isDrawerOpen(activity.findViewById(R.id.leftDrawer)));

        View required = activity.findViewById(R.id.requiredPermissionsTile);
        assertEquals(View.VISIBLE, required.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.nonPermissionsTileLayout).getVisibility());
        View overlayRow = required.findViewById(R.id.overlayPermissionLayout);
        assertEquals(View.VISIBLE, overlayRow.getVisibility());
        overlayRow.performClick();
        Intent settings = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", settings.getAction());
        // The request names this package, so the settings screen opens on this app's entry.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        // The user grants it in system settings: the watcher brings the app back, the resume shows the tiles.
        ShadowSettings.setCanDrawOverlays(true);
        // One second of clock time lets the watcher notice the grant and start the activity again.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent back = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(back);
        assertEquals(Main5Activity.class.getName(), back.getComponent().getClassName());
        // The tiles change only on resume, so the pause and resume stand in for returning from
        // settings.
        controller.pause().resume();
        assertEquals(View.GONE, required.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nonPermissionsTileLayout).getVisibility());
    }

    /** Shimmer timeout, privacy options, consent: while the consent form is open no ad starts. */
    @Test
    public void consentRequiredHoldsAdsShimmerEndsAtItsTimeoutPrivacyOptionsShown() {
        // Storing REQUIRED as the consent status makes the consent form open at launch.
        app.getSharedPreferences(UserMessagingPlatform.PREFS, 0).edit()
                .putInt(UserMessagingPlatform.KEY_CONSENT_STATUS, ConsentInformation.ConsentStatus.REQUIRED).commit();
        ShadowSettings.setCanDrawOverlays(true);
        Main5Activity activity = launch(null).get();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form != null && form.isShowing());
        // No ad start-up has begun while the form is open.
        assertFalse(activity.isLaunchInProgress.get());
        View privacyOptions = activity.findViewById(R.id.drawerItemPrivacyOptions);
        assertEquals(View.VISIBLE, privacyOptions.getVisibility());

        View shimmer = activity.findViewById(R.id.shimmerViewContainer);
        assertEquals(View.VISIBLE, shimmer.getVisibility());
        // The shimmer is checked 100 ms before its timeout and again 100 ms after it, so the test
        // fails if it ends early or late.
        ShadowLooper.idleMainLooper(activity.adTimeoutMillis - 100, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, shimmer.getVisibility());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, shimmer.getVisibility());

        // Closing the form gives consent: the ads start.
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The ad start-up begins only once the form's positive button has been clicked.
        assertTrue(activity.isLaunchInProgress.get());
        assertEquals(View.VISIBLE, privacyOptions.getVisibility());
        privacyOptions.performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        // The options dialog must be a new dialog, not the consent form still showing.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != form && ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /** A free user gets the banner and the ad start-up (its failed load ends the shimmer early); policy link. */
    @Test
    public void freeUserGetsBannerAndAdStartUpAndPrivacyPolicyLink() throws Exception {
        remoteConfig("{\"privacy_policy_url\": \"https://example.org/privacy\"}");
        ShadowSettings.setCanDrawOverlays(true);
        Main5Activity activity = launch(null).get();
        AdView banner = (AdView) ((android.view.ViewGroup) activity.findViewById(R.id.bannerAdContainer)).getChildAt(0);
        assertNotNull(banner);
        // Consent was never marked as required here, so the privacy options entry stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.drawerItemPrivacyOptions).getVisibility());
        awaitBannerLoad(banner);
        assertEquals(activity.getString(R.string.banner_main_activity), banner.getAdUnitId());
        // This idle runs what the failed banner load posted; the shimmer is gone before its
        // timeout has passed.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.shimmerViewContainer).getVisibility());

        activity.findViewById(R.id.drawerItemPrivacyPolicy).performClick();
        Intent policy = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://example.org/privacy", policy.getDataString());
    }

    /** The drawer's theme is stored as APP_THEME and applied at the next start. */
    @Test
    public void themeFromTheDrawerIsStoredAndKeptAcrossARestart() throws Exception {
        ActivityController<Main5Activity> first = launch(null);
        // The first instance's banner start-up is awaited before the click.
        awaitBannerLoad(first.get().adView);
        first.get().findViewById(R.id.themeSelectItemDarkLayout).performClick();
        ShadowLooper.idleMainLooper();
        // The dark choice is stored as 2 and is read back below through the delegate.
        assertEquals(2, ((Number) AppConfig.holder.getInstance(app).get(ColorKey.APP_THEME, 0)).intValue());
        // The first instance is destroyed before the second launch, so the theme can reach the
        // second one only through what was stored.
        first.pause().stop().destroy();

        Main5Activity second = launch(null).get();
        // 2 is AppCompatDelegate.MODE_NIGHT_YES, and the configuration below confirms the night
        // bit is set.
        assertEquals(2, second.getDelegate().getLocalNightMode());
        assertEquals(Configuration.UI_MODE_NIGHT_YES, second.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertTrue(((CheckBox) second.findViewById(R.id.themeSelectItemDarkCheckbox)).isChecked());
        assertFalse(((CheckBox) second.findViewById(R.id.themeSelectItemSystemCheckbox)).isChecked());
    }

    /** Remote minimum above 128 shows the update dialog, its button opens the listing; 128 shows none. */
    @Test
    public void updateDialogAbove128OpensTheStoreListing() throws Exception {
        // 129 is one above the 128 threshold named in this test, so the update dialog is expected.
        remoteConfig("{\"minimum_app_version_code\": 129}");
        ActivityController<Main5Activity> controller = launch(null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog != null && dialog.isShowing());
        // The dialog cannot be cancelled, so the store button is the only way to dismiss it.
        assertFalse(Shadows.shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent store = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.garverio.volumnbutton", store.getDataString());
        controller.pause().stop().destroy();

        // Reset so the dialog from the first launch cannot count as the latest one.
        ShadowAlertDialog.reset();
        remoteConfig("{\"minimum_app_version_code\": 128}");
        launch(null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // With a minimum of exactly 128, no dialog is shown.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** isNavigateToPremium at start, isNavigateToAccessibility as a new intent once the screen is up. */
    @Test
    public void intentExtrasOpenPremiumAndAccessibilityScreens() {
        ShadowSettings.setCanDrawOverlays(true);
        Intent extras = new Intent().putExtra("isNavigateToPremium", true);
        ActivityController<Main5Activity> controller = launch(extras);
        // Five seconds of clock time let the start-up finish before the premium screen is looked
        // for.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(fragments(controller.get()).toString(), fragments(controller.get()).contains(PremiumFragment.class.getSimpleName()));

        Intent next = new Intent(app, Main5Activity.class).putExtra("isNavigateToAccessibility", true);
        // newIntent delivers the extra to the running instance instead of creating a new activity.
        controller.newIntent(next);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(fragments(controller.get()).contains(AccessibilityRationaleFragment.class.getSimpleName()));
    }

    /** Notification row: the row asks for the permission; granted tells the service, denied opens app settings. */
    @Test
    public void notificationPermissionResultTellsTheService() {
        ShadowSettings.setCanDrawOverlays(true);
        Main5Activity activity = launch(null).get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View row = activity.findViewById(R.id.optionalPermissionsTile).findViewById(R.id.notificationPermissionLayout);
        assertEquals(View.VISIBLE, row.getVisibility());
        row.performClick();
        // The request code is 1, which the results below must use to be handled.
        assertEquals(1, Shadows.shadowOf(activity).getLastRequestedPermission().requestCode);
        String[] asked = Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals("android.permission.POST_NOTIFICATIONS", asked[0]);

        // Cleared so the check below sees only broadcasts sent in reply to the grant.
        Shadows.shadowOf(app).clearBroadcastIntents();
        activity.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(broadcasts().contains("com.garverio.volumnbutton.updateNotification"));

        // The same request code with a denial opens this app's details page in settings.
        activity.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_DENIED});
        Intent details = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        assertEquals("package:" + app.getPackageName(), details.getDataString());
    }

    /** Battery restriction row opens its setting (or, with no such screen, counts as granted); auto-start row. */
    @Test
    public void optionalTileOpensBatterySettingAndAutoStartScreen() {
        ShadowSettings.setCanDrawOverlays(true);
        Main5Activity activity = launch(null).get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View tile = activity.findViewById(R.id.optionalPermissionsTile);
        AppConfig config = AppConfig.holder.getInstance(app);

        tile.findViewById(R.id.additionalPermissionLayout).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(fragments(activity).contains(AdditionalPermissionsFragment.class.getSimpleName()));

        View battery = tile.findViewById(R.id.batteryPermissionLayout);
        assertEquals(View.VISIBLE, battery.getVisibility());
        battery.performClick();
        Intent request = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", request.getAction());
        // Starting the request marks the battery setting as available.
        assertEquals(Boolean.TRUE, config.get(ColorKey.IS_BATTERY_PERMISSION_AVAILABLE, null));

        // A phone without that settings screen: the setting is marked unavailable and the row goes.
        Shadows.shadowOf(app).checkActivities(true);
        battery.performClick();
        // The same click now stores FALSE and hides the row.
        assertEquals(Boolean.FALSE, config.get(ColorKey.IS_BATTERY_PERMISSION_AVAILABLE, null));
        assertEquals(View.GONE, battery.getVisibility());
    }

    /** For a free user the keyboard-sensitive tile is behind its gate: the paywall intro, nothing stored or sent. */
    @Test
    public void keyboardTileIsGatedForAFreeUser() {
        ShadowSettings.setCanDrawOverlays(true);
        Main5Activity activity = launch(null).get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.keyboardTile).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The fragment list is the failure message, so a failed run shows what opened instead of
        // the paywall intro.
        assertTrue(fragments(activity).toString(), fragments(activity).contains("RewardedInterstitialIntroDialog"));
        assertEquals(Boolean.FALSE, AppConfig.holder.getInstance(app).get(ColorKey.SENSITIVE_TO_KEYBOARD, Boolean.FALSE));
        // Nothing was broadcast for the keyboard setting.
        assertFalse(broadcasts().contains("sensitiveToKeyboard"));
    }
}
