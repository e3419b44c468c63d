/*
 * Runs the app's main screen. It picks the day/night theme from stored settings, builds the drawer
 * and content views by hand from the inflated layout, and records which of four permissions are
 * granted. It then either skips ads for ad-free users or attaches a banner, requests consent once
 * per process and starts an ad load. A placeholder shimmer stays until onShimmerRemoved runs once;
 * that call cancels the startup runnable posted in onCreate, hides the shimmer in the last
 * Main2Fragment and handles navigation extras. onResume rereads permissions on every return,
 * reports them to analytics and checks a remote minimum version, while sharing isFollowUpScheduled
 * with onShimmerRemoved so that only one follow-up task is posted per instance.
 */
package com.garverio.volumnbutton.activity;

import android.content.Context;
import app.async.MultiStepSuspendLambda;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.a0_2;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.worker.TaskSuspendLambda;

import com.google.android.gms.internal.ads.hf0;
import com.garverio.volumnbutton.R;
import com.garverio.volumnbutton.application.MyApp;
import com.garverio.volumnbutton.fragment.Main2Fragment;

import androidx.core.content.ContextCompat;

import bindings.ActivityBinding;

import app.config.ColorKey;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.core.splashscreen.SplashScreen;

import kotlin.coroutines.EmptyCoroutineContext;

import app.ads.AdManager;
import app.ads.AutoStartHelper;
import app.ads.MultiTask;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;


import widget.settings.ActivityRunnable;
import widget.settings.DrawerClickListener;
import widget.settings.PermissionState;
import widget.settings.ThemeClickListener;

import app.settings.DialogClickListener;

import app.support.MainLayoutBinding;
import app.support.ThemeRowBinding;

import app.billing.AnalyticsHelper;
import app.billing.AppConfig;
import app.billing.RemoteConfig;

import views.ViewFinder;

import app.data.DataHelper;



import app.billing.Booleans;

public final class Main5Activity extends AppCompatActivity {
    /**
     * Computed once per process in the static block from Build.BRAND and Build.MANUFACTURER; when
     * true, onResume reports "isStockAndroid" as the power manager user property.
     */
    public static final boolean isStockAndroid;
    /**
     * Also fixed at class load; onResume uses it to decide whether a missing battery grant keeps
     * hasRequiredPermissions false.
     */
    public static final boolean isBatteryPermissionRequired;
    public MainLayoutBinding binding;
    public AdView adView;
    /**
     * Kept so a later version check, or onDestroy, can dismiss the previous dialog before another
     * one is shown or the activity goes away.
     */
    public AlertDialog updateDialog;
    /**
     * Loaded in onCreate and null-checked at every use; a null value is treated as not ad-free and
     * not premium, and leaves the battery permission unavailable.
     */
    public AppConfig appSettings;
    /**
     * Guards startAdLoad: getAndSet lets only the call that flips it from false launch the load
     * coroutine.
     */
    public final AtomicBoolean isLaunchInProgress = new AtomicBoolean(false);
    public final AtomicBoolean isPendingLaunch = new AtomicBoolean(false);
    /**
     * Recomputed in each onResume as overlay granted and, when the battery permission is required,
     * battery granted too.
     */
    public boolean hasRequiredPermissions = false;
    /**
     * Set once by onShimmerRemoved and saved in the instance state; handling of navigation intents
     * and the follow-up task both wait for it.
     */
    public boolean isShimmerRemoved = false;
    /**
     * Written by both onResume and onShimmerRemoved, so at most one of their follow-up runnables
     * is posted for this activity instance.
     */
    public boolean isFollowUpScheduled;

    /**
     * Holds the four grant flags, refreshed in onCreate and again in every onResume.
     */
    public final PermissionState permissionState = new PermissionState();
    public PowerManager powerManager;

    /**
     * Carries the startup runnable posted in onCreate; onShimmerRemoved and onDestroy clear it.
     */
    public final Handler delayedHandler = new Handler(Looper.getMainLooper());

    /**
     * Delay before the non-ad-free startup runnable fires: 3500 ms when MyApp.isAtLeastV is set,
     * 5500 ms otherwise, and 1000 ms when onCreate finds a saved isShimmerRemoved of true.
     */
    public long adTimeoutMillis = MyApp.isAtLeastV ? 3500L : 5500L;

    /**
     * Carries the delayed navigation runnables from handleNavigationIntent; onDestroy clears it.
     */
    public final Handler intentHandler = new Handler(Looper.getMainLooper());

    /**
     * Only cleared, at the start of each onResume, so anything posted to it is dropped when the
     * activity returns to the foreground.
     */
    public final Handler resumeHandler = new Handler(Looper.getMainLooper());

    static {
        HashMap autoStartMap = AutoStartHelper.autoStartTargets;

        // A device counts as stock when its brand or manufacturer matches nokia, google or
        // motorola, ignoring case. Samsung and lge count only when MyApp.treatSamsungLgeAsStock is
        // set, so brand "Samsung" with that flag false gives false.
        String brand = Build.BRAND;
        String manufacturer = Build.MANUFACTURER;
        boolean stockAndroid = brand.equalsIgnoreCase("nokia") ||
                manufacturer.equalsIgnoreCase("nokia") ||
                brand.equalsIgnoreCase("google") ||
                manufacturer.equalsIgnoreCase("google") ||
                brand.equalsIgnoreCase("motorola") ||
                manufacturer.equalsIgnoreCase("motorola") ||
                (MyApp.treatSamsungLgeAsStock && (brand.equalsIgnoreCase("samsung") || manufacturer.equalsIgnoreCase("samsung")
                        || brand.equalsIgnoreCase("lge") || manufacturer.equalsIgnoreCase("lge")))
                ? true : false;
        isStockAndroid = stockAndroid;
        // In the battery rule the whole && chain is the ternary's condition. The flag is false
        // only on a device that is none of samsung, google or motorola while MyApp.isAtLeastU is
        // true. Any samsung, google or motorola device, and any device with isAtLeastU false, gets
        // true.
        boolean isSamsung = Build.BRAND.equalsIgnoreCase("samsung") || Build.MANUFACTURER.equalsIgnoreCase("samsung");
        boolean isGoogle = Build.BRAND.equalsIgnoreCase("google") || Build.MANUFACTURER.equalsIgnoreCase("google");
        boolean isMotorola = Build.BRAND.equalsIgnoreCase("motorola") || Build.MANUFACTURER.equalsIgnoreCase("motorola");
        isBatteryPermissionRequired = !isSamsung && !isGoogle && !isMotorola && MyApp.isAtLeastU ? false : true;
    }

    /**
     * Applies the saved theme, the splash screen and edge-to-edge before super.onCreate. It then
     * binds every required view, throwing a NullPointerException that names the first missing ID,
     * and finally sets up permission flags, ads, consent and the drawer listeners.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        Integer intValue;
        boolean isDark;
        AppConfig config = (AppConfig) AppConfig.holder.getInstance(this);
        this.appSettings = config;
        // reload runs before the first read, so the theme below reflects the current stored
        // values.
        config.reload();
        AppConfig themeConfig = this.appSettings;
        if (themeConfig != null) {
            // APP_THEME defaults to 0; intValue is null only if appSettings were null, and null
            // falls through to the follow-system branches below.
            intValue = ((Number) themeConfig.get(ColorKey.APP_THEME, 0)).intValue();
        } else {
            intValue = null;
        }
        // Dark when the theme is not 1 and either is 2 or the configuration's night-mode bits
        // report night. For example, theme 0 on a device in night mode gives dark, while theme 1
        // gives light even at night.
        if ((intValue == null || intValue.intValue() != 1) && ((intValue != null && intValue.intValue() == 2) || (getResources().getConfiguration().uiMode & 48) == 32)) {
            isDark = true;
        } else {
            isDark = false;
        }
        // Values 1 and 2 map to AppCompat's forced light and forced dark night modes; anything
        // else, including 0 and null, passes -1 to follow the system.
        if (intValue != null && intValue.intValue() == 1) {
            getDelegate().setLocalNightMode(1);
        } else if (intValue != null && intValue.intValue() == 2) {
            getDelegate().setLocalNightMode(2);
        } else {
            getDelegate().setLocalNightMode(-1);
        }
        // The splash screen is installed before super.onCreate, as the SplashScreen library
        // expects.
        SplashScreen.installSplashScreen(this);
        SystemBarStyle barStyle;
        // Both bars get the same style; scrim color 0 is fully transparent, so content draws
        // behind them.
        if (isDark) {
            barStyle = SystemBarStyle.dark(0);
        } else {
            barStyle = SystemBarStyle.light(0, 0);
        }
        EdgeToEdge.enable(this, barStyle, barStyle);
        super.onCreate(bundle);
        // A saved true here means the shimmer had already been removed before recreation, so the
        // startup timeout shrinks to 1000 ms.
        if (bundle != null && bundle.getBoolean("isShimmerRemoved")) {
            adTimeoutMillis = 1000L;
        }
        FrameLayout bannerAdContainer;
        ActivityBinding privacyOptionsItem;
        ActivityBinding privacyPolicyItem;
        CheckBox themeDarkCheckbox;
        LinearLayout themeDarkLayout;
        CheckBox themeLightCheckbox;
        LinearLayout themeLightLayout;
        CheckBox themeSystemCheckbox;
        View themeSystemDivider;
        LinearLayout themeSystemLayout;
        // The layout is inflated without a parent and then searched view by view to build the
        // binding objects by hand.
        View inflate = getLayoutInflater().inflate(R.layout.activity_main_5, null, false);
        // Before each lookup, i (or themeId inside the theme row) is set to the ID about to be
        // searched, so the final throw names exactly the view that was missing.
        int i = R.id.bannerAdContainer;
        bannerAdContainer = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.bannerAdContainer);
        if (bannerAdContainer != null) {
            i = R.id.drawerItemPrivacyOptions;
            View optionsView = ViewFinder.findChildViewById(inflate, R.id.drawerItemPrivacyOptions);
            if (optionsView != null) {
                privacyOptionsItem = ActivityBinding.bind(optionsView);
                i = R.id.drawerItemPrivacyPolicy;
                View policyView = ViewFinder.findChildViewById(inflate, R.id.drawerItemPrivacyPolicy);
                if (policyView != null) {
                    privacyPolicyItem = ActivityBinding.bind(policyView);
                    i = R.id.drawerItemTheme;
                    View themeView = ViewFinder.findChildViewById(inflate, R.id.drawerItemTheme);
                    if (themeView != null) {
                        // Theme-row children are looked up inside themeView rather than the root;
                        // if any of them is missing, including themeSelectTitle, control reaches
                        // the throw that uses themeId.
                        int themeId = R.id.themeSelectItemDarkCheckbox;
                        themeDarkCheckbox = (CheckBox) ViewFinder.findChildViewById(themeView, R.id.themeSelectItemDarkCheckbox);
                        if (themeDarkCheckbox != null) {
                            themeId = R.id.themeSelectItemDarkLayout;
                            themeDarkLayout = (LinearLayout) ViewFinder.findChildViewById(themeView, R.id.themeSelectItemDarkLayout);
                            if (themeDarkLayout != null) {
                                themeId = R.id.themeSelectItemLightCheckbox;
                                themeLightCheckbox = (CheckBox) ViewFinder.findChildViewById(themeView, R.id.themeSelectItemLightCheckbox);
                                if (themeLightCheckbox != null) {
                                    themeId = R.id.themeSelectItemLightLayout;
                                    themeLightLayout = (LinearLayout) ViewFinder.findChildViewById(themeView, R.id.themeSelectItemLightLayout);
                                    if (themeLightLayout != null) {
                                        themeId = R.id.themeSelectItemSystemCheckbox;
                                        themeSystemCheckbox = (CheckBox) ViewFinder.findChildViewById(themeView, R.id.themeSelectItemSystemCheckbox);
                                        if (themeSystemCheckbox != null) {
                                            themeId = R.id.themeSelectItemSystemDivider;
                                            themeSystemDivider = ViewFinder.findChildViewById(themeView, R.id.themeSelectItemSystemDivider);
                                            if (themeSystemDivider != null) {
                                                themeId = R.id.themeSelectItemSystemLayout;
                                                themeSystemLayout = (LinearLayout) ViewFinder.findChildViewById(themeView, R.id.themeSelectItemSystemLayout);
                                                if (themeSystemLayout != null) {
                                                    themeId = R.id.themeSelectTitle;
                                                    if (((TextView) ViewFinder.findChildViewById(themeView, R.id.themeSelectTitle)) != null) {
                                                        LinearLayout themeRoot = (LinearLayout) themeView;
                                                        // The title is only checked for presence and is not
                                                        // stored in the row binding.
                                                        ThemeRowBinding themeRow = new ThemeRowBinding(themeDarkCheckbox, themeDarkLayout, themeLightCheckbox, themeLightLayout, themeSystemCheckbox, themeSystemDivider, themeSystemLayout);
                                                        i = R.id.fragment_container;
                                                        // The fragment container and left drawer are also
                                                        // only checked for presence; a miss here reaches the
                                                        // throw just after this block, naming i.
                                                        if (((FragmentContainerView) ViewFinder.findChildViewById(inflate, R.id.fragment_container)) != null) {
                                                            i = R.id.leftDrawer;
                                                            if (((LinearLayout) ViewFinder.findChildViewById(inflate, R.id.leftDrawer)) != null) {
                                                                i = R.id.mainDrawerLayout;
                                                                DrawerLayout drawerLayout = (DrawerLayout) ViewFinder.findChildViewById(inflate, R.id.mainDrawerLayout);
                                                                if (drawerLayout != null) {
                                                                    i = R.id.versionNumberText;
                                                                    TextView numberText = (TextView) ViewFinder.findChildViewById(inflate, R.id.versionNumberText);
                                                                    if (numberText != null) {
                                                                        MainLayoutBinding holder = new MainLayoutBinding(
                                                                                (LinearLayout)      inflate,
                                                                                bannerAdContainer,
                                                                                privacyOptionsItem,
                                                                                privacyPolicyItem,
                                                                                themeRow,
                                                                                drawerLayout,
                                                                                numberText);
                                                                        this.binding = holder;
                                                                        // binding is assigned before setContentView and
                                                                        // stays non-null until onDestroy sets it back to
                                                                        // null.
                                                                        setContentView((LinearLayout) inflate);
                                                                        Object systemService = getSystemService(Context.POWER_SERVICE);
                                                                        // powerManager is null if the service is not a
                                                                        // PowerManager, and it is passed on to the battery
                                                                        // check as is.
                                                                        this.powerManager = systemService instanceof PowerManager ? (PowerManager) systemService : null;
                                                                        // The four flags are computed here so they exist
                                                                        // before the first onResume, which recomputes them
                                                                        // the same way.
                                                                        this.permissionState.overlayGranted = AutoStartHelper.isPermissionGranted(1, this, null, false);
                                                                        PermissionState state = this.permissionState;
                                                                        PowerManager manager = this.powerManager;
                                                                        AppConfig batteryConfig = this.appSettings;
                                                                        // The battery check receives whether
                                                                        // IS_BATTERY_PERMISSION_AVAILABLE is set, defaulting
                                                                        // to true; with appSettings null it receives false.
                                                                        state.batteryGranted = AutoStartHelper.isPermissionGranted(2, this, manager, batteryConfig != null && (Boolean) batteryConfig.get(ColorKey.IS_BATTERY_PERMISSION_AVAILABLE, Boolean.TRUE));
                                                                        // When MyApp.isAtLeastT is false the notification
                                                                        // flag is true without a check; otherwise
                                                                        // POST_NOTIFICATIONS must be granted (0 is
                                                                        // PERMISSION_GRANTED).
                                                                        this.permissionState.notificationGranted = !MyApp.isAtLeastT || ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0;
                                                                        this.permissionState.accessibilityGranted = AutoStartHelper.isPermissionGranted(4, getApplicationContext(), null, false);
                                                                        // The coroutine runs in the lifecycle scope, so it
                                                                        // is cancelled when the activity is destroyed;
                                                                        // EmptyCoroutineContext adds nothing to the scope's
                                                                        // own dispatcher.
                                                                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskSuspendLambda(this, null, 4));
                                                                        AppConfig adConfig = this.appSettings;
                                                                        // For ad-free users the AdManager statics are reset
                                                                        // and no banner or consent request is made. The
                                                                        // startup runnable then fires after a fixed 1000 ms
                                                                        // instead of adTimeoutMillis.
                                                                        if (adConfig != null && adConfig.isAdFree()) {
                                                                            AdManager.busy = true;
                                                                            AdManager.adCount = 0;
                                                                            AdManager.interstitial = null;
                                                                            this.delayedHandler.postDelayed(new ActivityRunnable(this, 4), 1000L);
                                                                        } else {
                                                                            // Otherwise a different runnable is posted after
                                                                            // adTimeoutMillis; onShimmerRemoved cancels it if it
                                                                            // runs first.
                                                                            this.delayedHandler.postDelayed(new ActivityRunnable(this, 5), this.adTimeoutMillis);
                                                                            this.adView = new AdView(this);
                                                                            this.adView.setAdListener(new hf0(this));
                                                                            // The container is emptied and the banner is
                                                                            // detached from any earlier parent before adding,
                                                                            // because a view that already has a parent cannot be
                                                                            // added again.
                                                                            bannerAdContainer.removeAllViews();
                                                                            AdView banner = this.adView;
                                                                            if (banner != null) {
                                                                                ViewParent parent = banner.getParent();
                                                                                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                                                                                if (viewGroup != null) {
                                                                                    viewGroup.removeView(banner);
                                                                                }
                                                                                bannerAdContainer.addView(banner);
                                                                            }
                                                                            // The same callback object is handed to both the
                                                                            // success path and the failure path of the consent
                                                                            // update.
                                                                            androidx.activity.e_2 consentCallback = new androidx.activity.e_2(6, this);
                                                                            // DataHelper.isConsentRequested is static, so the
                                                                            // consent update is requested at most once per
                                                                            // process, even across activity recreations. The
                                                                            // flag is set before the request, so a failed
                                                                            // request is not repeated from here.
                                                                            if (!DataHelper.isConsentRequested) {
                                                                                DataHelper.isConsentRequested = true;
                                                                                ConsentRequestParameters presetStore = new ConsentRequestParameters.Builder().build();
                                                                                DataHelper.consentState = UserMessagingPlatform.getConsentInformation(this);
                                                                                ConsentInformation consentState = DataHelper.consentState;
                                                                                if (consentState != null) {
                                                                                    MultiTask multiTask = new MultiTask(this, 0, consentCallback);
                                                                                    a0_2 failureCallback = new a0_2(7, consentCallback);
                                                                                    consentState.requestConsentInfoUpdate(this, presetStore, multiTask, failureCallback);
                                                                                }
                                                                            }
                                                                            // Ads start right away only if the stored consent
                                                                            // already allows requests; this check does not wait
                                                                            // for the update started above.
                                                                            ConsentInformation currentConsent = DataHelper.consentState;
                                                                            if (currentConsent != null && currentConsent.canRequestAds()) {
                                                                                startAdLoad();
                                                                            }
                                                                            // adCount is set to 17 only in the non-ad-free
                                                                            // branch, after the ad load may already have
                                                                            // started.
                                                                            AdManager.adCount = 17;
                                                                        }
                                                                        ((TextView) privacyPolicyItem.label).setText(getString(R.string.privacy_policy));
                                                                        ((ImageView) privacyPolicyItem.icon).setImageResource(R.drawable.ic_privacy);
                                                                        ((ConstraintLayout) privacyPolicyItem.root).setOnClickListener(new DrawerClickListener(this, holder, 0));
                                                                        ((TextView) privacyOptionsItem.label).setText(getString(R.string.privacy_options));
                                                                        ((ImageView) privacyOptionsItem.icon).setImageResource(R.drawable.ic_privacy_settings);
                                                                        ((ConstraintLayout) privacyOptionsItem.root).setOnClickListener(new DrawerClickListener(this, holder, 1));
                                                                        // DataHelper.consentState may still be null here,
                                                                        // which hides the entry; updatePrivacyOptions
                                                                        // applies the same rule again later.
                                                                        View view = (ConstraintLayout) privacyOptionsItem.root;
                                                                        ConsentInformation optionsConsent = DataHelper.consentState;
                                                                        // The privacy options entry is only shown when the status equals 3
                                                                        view.setVisibility((optionsConsent != null && optionsConsent.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED ? 1 : 0) != 0 ? 0 : 8);
                                                                        AppConfig selectedConfig = this.appSettings;
                                                                        // The checkbox matching the saved APP_THEME is
                                                                        // ticked: 1 for light, 2 for dark, and anything else
                                                                        // or null for system. Each layout's listener is
                                                                        // given the theme value that its row stands for.
                                                                        Integer selectedTheme = selectedConfig != null ? ((Number) selectedConfig.get(ColorKey.APP_THEME, 0)).intValue() : null;
                                                                        if (selectedTheme != null && selectedTheme.intValue() == 1) {
                                                                            themeLightCheckbox.setChecked(true);
                                                                        } else if (selectedTheme != null && selectedTheme.intValue() == 2) {
                                                                            themeDarkCheckbox.setChecked(true);
                                                                        } else {
                                                                            themeSystemCheckbox.setChecked(true);
                                                                        }
                                                                        themeLightLayout.setOnClickListener(new ThemeClickListener(themeRow, this, holder, 1));
                                                                        themeDarkLayout.setOnClickListener(new ThemeClickListener(themeRow, this, holder, 2));
                                                                        themeSystemLayout.setOnClickListener(new ThemeClickListener(themeRow, this, holder, 0));
                                                                        // The version label is a fixed string, not read from
                                                                        // the package info.
                                                                        numberText.setText("3.2.8");
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Reached when the fragment container, left drawer,
                                                        // drawer layout or version text is missing.
                                                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when any child of the theme row is missing.
                        throw new NullPointerException("Missing required view with ID: ".concat(themeView.getResources().getResourceName(themeId)));
                    }
                }
            }
        }
        // Reached when the banner container, either privacy item or the theme row itself is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Cancels the startup and navigation runnables, empties the banner container, destroys the
     * banner and dismisses any update dialog. It also drops the binding so that late callbacks
     * such as updatePrivacyOptions return early.
     */
    @Override
    public final void onDestroy() {
        this.delayedHandler.removeCallbacksAndMessages(null);
        this.intentHandler.removeCallbacksAndMessages(null);
        MainLayoutBinding holder = this.binding;
        if (holder != null) {
            ViewGroup container = (FrameLayout) holder.bannerAdContainer;
            if (container != null) {
                container.removeAllViews();
            }
        }
        AdView banner = this.adView;
        if (banner != null) {
            banner.destroy();
        }
        Dialog dialog = this.updateDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.binding = null;
        super.onDestroy();
    }

    /**
     * Navigation extras on a new intent are acted on only after the shimmer is gone; before that,
     * onShimmerRemoved reads the extras from getIntent().
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (this.isShimmerRemoved) {
            handleNavigationIntent(intent);
        }
    }

    /**
     * The banner is paused along with the activity and resumed in onResume.
     */
    @Override
    public final void onPause() {
        AdView banner = this.adView;
        if (banner != null) {
            banner.pause();
        }
        super.onPause();
    }

    /**
     * Only request code 1 is handled. An empty result array or a denial opens this app's details
     * settings when the system would no longer show a rationale; a grant broadcasts the
     * notification update action.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // The empty-array test comes first, so grantResults[0] is never read from an empty
            // array.
            if ((grantResults.length == 0 ? 1 : 0) != 0 || grantResults[0] != 0) {
                if (!shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                    startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + getPackageName())));
                }
            } else {
                sendBroadcast(new Intent("com.garverio.volumnbutton.updateNotification"));
            }
        }
    }

    /**
     * Runs on each return to the foreground. It refreshes the config and the four permission
     * flags, reports them as analytics user properties, may post the single follow-up task and
     * rechecks the required app version.
     */
    @Override
    public final void onResume() {
        super.onResume();
        HashMap map = AutoStartHelper.autoStartTargets;
        this.resumeHandler.removeCallbacksAndMessages(null);
        AdView banner = this.adView;
        if (banner != null) {
            banner.resume();
        }
        AppConfig config = this.appSettings;
        if (config != null) {
            config.reload();
        }
        this.permissionState.overlayGranted = AutoStartHelper.isPermissionGranted(1, this, null, false);
        PermissionState state = this.permissionState;
        PowerManager manager = this.powerManager;
        AppConfig batteryConfig = this.appSettings;
        // Same battery check as in onCreate, now using the availability flag from the reload just
        // above.
        state.batteryGranted = AutoStartHelper.isPermissionGranted(2, this, manager, batteryConfig != null && (Boolean) batteryConfig.get(ColorKey.IS_BATTERY_PERMISSION_AVAILABLE, Boolean.TRUE));
        this.permissionState.notificationGranted = !MyApp.isAtLeastT || ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0;
        this.permissionState.accessibilityGranted = AutoStartHelper.isPermissionGranted(4, getApplicationContext(), null, false);
        AnalyticsHelper.setUserProperty("isOverlayPermisn", Booleans.toText(this.permissionState.overlayGranted));
        PermissionState currentState = this.permissionState;
        // Battery is reported as notAvailable when the config is null or
        // IS_BATTERY_PERMISSION_AVAILABLE is false; only otherwise is it reported as yes or no.
        String batteryStatus = "notAvailable";
        AppConfig availabilityConfig = this.appSettings;
        if (availabilityConfig != null && ((Boolean) availabilityConfig.get(ColorKey.IS_BATTERY_PERMISSION_AVAILABLE, Boolean.TRUE)).booleanValue()) {
            if (currentState.batteryGranted) {
                batteryStatus = "yes";
            } else {
                batteryStatus = "no";
            }
        }
        AnalyticsHelper.setUserProperty("isBatteryPermisn", batteryStatus);
        AnalyticsHelper.setUserProperty("isNotificationPermisn", Booleans.toText(this.permissionState.notificationGranted));
        AnalyticsHelper.setUserProperty("isAccessibilityPermisn", Booleans.toText(this.permissionState.accessibilityGranted));
        // On non-stock devices no whichPowerManager value is set here.
        if (isStockAndroid) {
            AnalyticsHelper.setUserProperty("whichPowerManager", "isStockAndroid");
        }
        AppConfig premiumConfig = this.appSettings;
        // isPremiumUser is set to null when the config is missing.
        AnalyticsHelper.setUserProperty("isPremiumUser", premiumConfig != null ? Booleans.toText(premiumConfig.isPremium()) : null);
        // Example: overlay granted but battery not granted gives true only when
        // isBatteryPermissionRequired is false.
        this.hasRequiredPermissions = this.permissionState.overlayGranted && (!isBatteryPermissionRequired || this.permissionState.batteryGranted);
        // The follow-up is posted only once the permissions are sufficient and the shimmer is
        // removed; the shared flag stops onShimmerRemoved from posting a second one. Ad-free users
        // wait 200 ms, all others 1500 ms.
        if (this.hasRequiredPermissions && this.isShimmerRemoved && !this.isFollowUpScheduled) {
            this.isFollowUpScheduled = true;
            // A fresh Handler is used here rather than one of the fields, so clearing those
            // handlers does not cancel this runnable.
            Handler handler = new Handler(Looper.getMainLooper());
            ActivityRunnable followUp = new ActivityRunnable(this, 0);
            AppConfig delayConfig = this.appSettings;
            long delay;
            if (delayConfig == null || !delayConfig.isAdFree()) {
                delay = 1500L;
            } else {
                delay = 200L;
            }
            handler.postDelayed(followUp, delay);
        }
        // The notification update broadcast is sent on every resume where the notification flag is
        // true.
        if (this.permissionState.notificationGranted) {
            sendBroadcast(new Intent("com.garverio.volumnbutton.updateNotification"));
        }
        // Runs on every resume, so a raised remote minimum takes effect the next time the screen
        // comes back.
        checkAppVersion();
    }

    /**
     * Only isShimmerRemoved is saved; onCreate reads it to shorten the startup timeout.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isShimmerRemoved", this.isShimmerRemoved);
    }

    /**
     * Shows a non-cancelable update dialog when the remote minimum_app_version_code exceeds 128;
     * with the default 65, or any value up to 128, it returns. For example, a remote value of 130
     * shows the dialog, while 128 does not.
     */
    public final void checkAppVersion() {
        long defaultMinimumVersion = 65;
        RemoteConfig remoteConfig = RemoteConfig.INSTANCE;
        if (128 >= RemoteConfig.getLong("minimum_app_version_code", defaultMinimumVersion)) {
            return;
        }
        // Any earlier dialog is dismissed first, since onResume calls this each time and would
        // otherwise stack dialogs.
        Dialog previousDialog = this.updateDialog;
        if (previousDialog != null) {
            previousDialog.dismiss();
        }
        // Title and message come from remote config with built-in fallbacks; the button label
        // comes from resources, and its clicks go to a DialogClickListener built with 2 and this
        // activity.
        String title = RemoteConfig.getString("app_update_alert_title", "Required app update");
        String message = RemoteConfig.getString("app_update_alert_message", "New version of the app is available on Play store. Please update your app.");
        String string = getString(R.string.text_update_app);
        DialogClickListener clickListener = new DialogClickListener(2, this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(string, clickListener);
        AlertDialog create = builder.create();
        // Not cancelable, so a back press or an outside tap does not close it.
        create.setCancelable(false);
        this.updateDialog = create;
        // A failure while showing only prints the stack trace, so onResume still completes.
        try {
            create.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Premium navigation wins: if both extras are set, only the premium runnable is posted and the
     * accessibility extra stays on the intent. Each extra is removed before its runnable is
     * posted, so the same intent cannot trigger it twice. Both run 500 ms later on intentHandler,
     * which onDestroy clears.
     */
    public final void handleNavigationIntent(Intent intent) {
        if (intent != null) {
            if (intent.getBooleanExtra("isNavigateToPremium", false)) {
                intent.removeExtra("isNavigateToPremium");
                this.intentHandler.postDelayed(new ActivityRunnable(this, 2), 500L);
                return;
            }
            if (intent.getBooleanExtra("isNavigateToAccessibility", false)) {
                intent.removeExtra("isNavigateToAccessibility");
                this.intentHandler.postDelayed(new ActivityRunnable(this, 3), 500L);
            }
        }
    }

    /**
     * Only the first call flips isLaunchInProgress from false and launches; later calls return
     * while the flag stays true. The load runs on Dispatchers.IO inside the lifecycle scope, so it
     * is cancelled when the activity is destroyed.
     */
    public final void startAdLoad() {
        if (isLaunchInProgress.getAndSet(true)) return;
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new MultiStepSuspendLambda(this, null, 4));
    }

    /**
     * Shows the drawer's privacy-options entry only while the consent information says the
     * options are required (the consent callback calls this once the request has finished).
     */
    public final void updatePrivacyOptions() {
        MainLayoutBinding holder = this.binding;
        // binding is null after onDestroy, so a consent callback that arrives later changes
        // nothing.
        if (holder == null) {
            return;
        }
        ConsentInformation optionsConsent = DataHelper.consentState;
        holder.drawerItemPrivacyOptions.root.setVisibility(optionsConsent != null && optionsConsent.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED ? View.VISIBLE : View.GONE);
    }

    /**
     * Its body runs once per instance. It cancels the pending startup runnable on delayedHandler,
     * hides the shimmer, handles the launch intent's extras and may post the follow-up task.
     */
    public final void onShimmerRemoved() {
        AppConfig config;
        long delay;
        if (this.isShimmerRemoved) {
            return;
        }
        this.isShimmerRemoved = true;
        this.delayedHandler.removeCallbacksAndMessages(null);
        List fragments = getSupportFragmentManager().getFragments();
        // Find the last Main2Fragment among the attached fragments
        ListIterator iterator = fragments.listIterator(fragments.size());
        Object candidate;
        // If no Main2Fragment is attached, including when the list is empty, candidate ends up
        // null and nothing is hidden.
        do {
            if (!iterator.hasPrevious()) {
                candidate = null;
                break;
            }
            candidate = iterator.previous();
        } while (!(candidate instanceof Main2Fragment));
        Main2Fragment mainFragment = null;
        if (candidate instanceof Main2Fragment) {
            mainFragment = (Main2Fragment) candidate;
        }
        if (mainFragment != null) {
            mainFragment.hideShimmer();
        }
        Intent intent = getIntent();
        handleNavigationIntent(intent);
        // Mirrors the check in onResume, but posts runnable 1 where onResume posts 0: it fires
        // after 200 ms for ad-free users and 1500 ms otherwise, and only if onResume has not
        // already posted one.
        if (this.hasRequiredPermissions && !this.isFollowUpScheduled) {
            this.isFollowUpScheduled = true;
            Handler handler = new Handler(Looper.getMainLooper());
            ActivityRunnable followUp = new ActivityRunnable(this, 1);
            config = this.appSettings;
            if (config != null && config.isAdFree()) {
                delay = 200L;
            } else {
                delay = 1500L;
            }
            handler.postDelayed(followUp, delay);
        }
    }
}
