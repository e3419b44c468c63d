/*
 * Builds the main settings screen as a vertical list of feature tiles, a navigation drawer with
 * its menu and theme pickers, and the premium badge in the options menu. onCreate fills a
 * fixed-size tile list indexed by TileType ordinals and hands it to a TileAdapter. It also starts
 * the remote config fetch and the consent and ad flow. onPostResume re-reads preferences and
 * permission state on every return to the screen, then rewrites each tile's visibility, checked
 * state and end icon before asking the adapter to refresh. A pre-draw listener holds back drawing
 * until introShown is set. Two AtomicBoolean flags make sure the style-tile native ad load happens
 * only once the config result and the consent result are both in.
 */
package com.garverio.volumnbutton.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.garverio.volumnbutton.R;
import com.garverio.volumnbutton.application.MyApp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import adapters.DrawerMenuAdapter;
import adapters.TileAdapter;
import callbacks.OptionalPermissionCallbacks;
import callbacks.PowerButtonCallbacks;
import callbacks.RequiredPermissionCallbacks;
import callbacks.ScreenOffCallbacks;
import callbacks.SingleButtonCallbacks;
import callbacks.StyleCallbacks;
import callbacks.ToggleCallbacks;
import constants.AppKey;
import dialogs.RewardedIntroDialog;
import prefs.AppPrefs;
import sheets.ScreenOffSheet;
import tiles.OptionalPermissionTile;
import tiles.PowerButtonTile;
import tiles.RequiredPermissionTile;
import tiles.ScreenOffTile;
import tiles.SingleButtonTile;
import tiles.StyleTile;
import tiles.TileItem;
import tiles.ToggleTile;
import utils.AdManager;
import utils.BannerAds;
import utils.ConsentManager;
import utils.LaunchHelper;
import utils.PermissionHelper;
import utils.RewardedInterstitials;
import utils.UiUtils;
import utils.Util;

public final class Main4Activity extends AppCompatActivity {
    public static final Companion companion = new Companion(null);
    /**
     * Read once when the class loads. It blanks the remote run-in-background texts, and in
     * onPostResume it marks the optional-permissions tile as a preview build.
     */
    private static final boolean isPreviewBuild = Util.isPreviewBuild();
    private FrameLayout adContainer;
    /**
     * Last result of both required checks from onPostResume. The pre-draw listener reads it to
     * decide whether to schedule the ready notification.
     */
    private boolean allPermissionsGranted;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Gates the pre-draw listener. It is set at once for ad-free users, otherwise by
     * markIntroShown 5500 ms after onCreate.
     */
    private boolean introShown;
    /**
     * Result of Util.isPermissionGranted with code 4. It is refreshed in onCreate and onPostResume
     * and read by the tile callbacks that choose between a feature screen and
     * AccessibilityHintActivity.
     */
    private boolean isAccessibilityEnabled;
    /**
     * Shared by the pre-draw listener and onPostResume so that LaunchHelper.onPermissionsReady is
     * scheduled at most once per activity instance, whichever path gets there first.
     */
    private boolean isUpdateScheduled;
    private DrawerMenuAdapter drawerMenuAdapter;
    private AlertDialog permissionDialog;
    private FirebaseRemoteConfig remoteConfig;
    private MenuItem premiumMenuItem;
    private TextView premiumBadgeView;
    private AppPrefs prefs;
    private PowerManager powerManager;
    private TileAdapter tileAdapter;
    /**
     * One entry per TileType constant, addressed only by ordinal. The enum order is therefore also
     * the display order, and every slot must be filled before the adapter reads the list.
     */
    private List tiles = new ArrayList();
    /**
     * Shared filler put into every slot before the real tiles replace it. All eleven slots are
     * overwritten in onCreate, so no slot keeps this object.
     */
    private TileItem placeholderTile = new TileItem(null, false, null, null, 15, null);
    /**
     * Each entry is a two-element String array of label and icon resource name, passed to
     * DrawerMenuAdapter.
     */
    private ArrayList drawerMenuItems = new ArrayList();
    /**
     * Passed to Util.requestPermissionWithReturn when a permission screen is opened. onPostResume
     * passes the same handler to Util.stopPermissionWatch.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ScreenOffSheet screenOffSheet = new ScreenOffSheet();
    /**
     * Set once by refreshStyleTileAd after consent allows ads. onRemoteConfigFetched checks it
     * before loading the style-tile native ad.
     */
    private AtomicBoolean refreshStarted = new AtomicBoolean(false);
    /**
     * Set once by the first successful remote config result. refreshStyleTileAd checks it, so
     * whichever of the two paths runs second starts the ad load.
     */
    private AtomicBoolean adLoadStarted = new AtomicBoolean(false);
    /**
     * Carries the delayed markIntroShown post. Both the pre-draw listener and onDestroy clear it.
     */
    private Handler delayHandler = new Handler(Looper.getMainLooper());
    /**
     * Never posted to here; onDestroy clears it with the other handlers.
     */
    private Handler dialogHandler = new Handler(Looper.getMainLooper());
    // Holds the first frame back until the intro delay is over.
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        private void notifyReady(Main4Activity main4Activity) {
            LaunchHelper.onPermissionsReady(main4Activity.getApplicationContext());
        }

        // Returning false cancels the current draw pass, so the screen stays undrawn on each
        // pre-draw until introShown is true. The listener then removes itself and lets the frame
        // through.
        @Override
        public boolean onPreDraw() {
            boolean ready = false;
            if (Main4Activity.this.introShown) {
                DrawerLayout drawerLayout = Main4Activity.this.drawerLayout;
                if (drawerLayout != null) {
                    ViewTreeObserver viewTreeObserver = drawerLayout.getViewTreeObserver();
                    if (viewTreeObserver != null) {
                        viewTreeObserver.removeOnPreDrawListener(this);
                    }
                }
                // Clears whatever is still queued on delayHandler, so nothing posted there runs
                // after the first frame has been allowed.
                Main4Activity.this.delayHandler.removeCallbacksAndMessages(null);
                Intent intent = Main4Activity.this.getIntent();
                long delay = 1500L;
                if (intent != null) {
                    Main4Activity.this.getIntent();
                }
                ready = true;
                // Schedules the ready call only when onPostResume has already seen both required
                // permissions granted. The shared isUpdateScheduled flag stops onPostResume from
                // scheduling it a second time. The delay is 200 ms for ad-free users and 1500 ms
                // otherwise.
                if (Main4Activity.this.allPermissionsGranted && !Main4Activity.this.isUpdateScheduled) {
                    Main4Activity.this.isUpdateScheduled = true;
                    final Main4Activity main4Activity = Main4Activity.this;
                    AppPrefs appPrefs = Main4Activity.this.prefs;
                    new Handler(Looper.getMainLooper()).postDelayed(() -> notifyReady(main4Activity),
                            appPrefs != null && appPrefs.isAdFree() ? 200L : delay);
                }
            }
            return ready;
        }
    };

    /**
     * Asks for POST_NOTIFICATIONS with request code 1 only when MyApp says the permission is
     * needed and it is not yet granted. The answer comes back in onRequestPermissionsResult, which
     * checks for that same code. Any exception is printed and dropped, so a failed request leaves
     * the tile unchanged.
     */
    private final void requestNotificationPermission() {
        try {
            if (MyApp.notificationPermissionRequired) {
                PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
                if (!permissionHelper.isGranted(this, "android.permission.POST_NOTIFICATIONS")) {
                    permissionHelper.request(this, "android.permission.POST_NOTIFICATIONS", 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final void onUpdateFinished() {
    }

    /**
     * Has the DialogInterface click signature so that onPlayStoreDialogClick can forward a dialog
     * button press. It opens the app's store listing through UiUtils.openUrl.
     */
    private static final void openPlayStore(Main4Activity main4Activity, DialogInterface dialogInterface, int which) {
        UiUtils.openUrl(main4Activity, "https://play.google.com/store/apps/details?id=com.example.volumnbutton");
    }

    /**
     * Delegates to Util with code 4. The boolean is cached in isAccessibilityEnabled by the
     * callers.
     */
    private final boolean isAccessibilityServiceEnabled() {
        return Util.isPermissionGranted(4, getApplicationContext());
    }

    /**
     * Stores the config instance before starting the fetch, because refreshStyleTileAd and the
     * tile builders in onCreate read this.remoteConfig. The rewarded-interstitial interval is set
     * from the values available now and set again from the fetched values in
     * onRemoteConfigFetched. Failures are printed and leave remoteConfig at whatever was assigned.
     */
    private final void fetchRemoteConfig() {
        try {
            final FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
            this.remoteConfig = config;
            if (config != null) {
                config.u(R.xml.remote_config_defaults);
                RewardedInterstitials.setIntervalDays((int) config.getLong("rewarded_interstitial_days"));
                config.h().c(task -> onRemoteConfigFetched(this, config, task));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs when the fetch task completes. getAndSet on adLoadStarted lets only the first
     * qualifying result through, so repeated completions do not reload the ad or rewrite tiles.
     * Tiles are looked up by ordinal and cast with instanceof, so a slot holding another tile type
     * is skipped.
     */
    private static final void onRemoteConfigFetched(Main4Activity main4Activity, FirebaseRemoteConfig firebaseRemoteConfig, Task task) {
        if (task.m() && !main4Activity.adLoadStarted.getAndSet(true)) {
            boolean previewBuild = isPreviewBuild;
            StyleTile styleTile = null;
            // Preview builds keep the empty run-in-background strings given at construction.
            // Otherwise non-empty remote values overwrite the tile's text and hint.
            if (!previewBuild) {
                String string = firebaseRemoteConfig.getString("run_in_background");
                if (string.length() > 0) {
                    Object obj = main4Activity.tiles.get(TileType.OPTIONAL_PERMISSIONS.ordinal());
                    OptionalPermissionTile optionalPermissionTile = obj instanceof OptionalPermissionTile ? (OptionalPermissionTile) obj : null;
                    if (optionalPermissionTile != null) {
                        String text = firebaseRemoteConfig.getString("run_in_background");
                        optionalPermissionTile.setRunInBackgroundText(text);
                    }
                }
                String hintString = firebaseRemoteConfig.getString("run_in_background_hint");
                if (hintString.length() > 0) {
                    Object obj2 = main4Activity.tiles.get(TileType.OPTIONAL_PERMISSIONS.ordinal());
                    OptionalPermissionTile optionalPermissionTile2 = obj2 instanceof OptionalPermissionTile ? (OptionalPermissionTile) obj2 : null;
                    if (optionalPermissionTile2 != null) {
                        String hint = firebaseRemoteConfig.getString("run_in_background_hint");
                        optionalPermissionTile2.setRunInBackgroundHint(hint);
                    }
                }
            }
            // The remote flag is copied onto the style tile even when false, so a later fetch
            // result can never leave a stale true there. It also decides below whether the native
            // ad is loaded now.
            boolean showStyleTileAd = firebaseRemoteConfig.getBoolean("show_style_tile_ad");
            Object obj3 = main4Activity.tiles.get(TileType.SELECT_STYLE.ordinal());
            if (obj3 instanceof StyleTile) {
                styleTile = (StyleTile) obj3;
            }
            if (styleTile != null) {
                styleTile.setShowAd(showStyleTileAd);
            }
            TileAdapter tileAdapter = main4Activity.tileAdapter;
            if (tileAdapter != null) {
                tileAdapter.i();
            }
            DrawerMenuAdapter drawerMenuAdapter = main4Activity.drawerMenuAdapter;
            if (drawerMenuAdapter != null) {
                drawerMenuAdapter.i();
            }
            // The ad loads here only if consent has already triggered refreshStyleTileAd.
            // Otherwise refreshStyleTileAd loads it later, because adLoadStarted is now true. The
            // third argument is true for ad-free users.
            if (main4Activity.refreshStarted.get() && showStyleTileAd) {
                AdManager adManager = AdManager.INSTANCE;
                AppPrefs appPrefs = main4Activity.prefs;
                adManager.loadNativeAd(main4Activity, R.string.native_ad_style_tile, appPrefs != null && appPrefs.isAdFree());
            }
            RewardedInterstitials.setIntervalDays((int) firebaseRemoteConfig.getLong("rewarded_interstitial_days"));
            main4Activity.onUpdateFinished();
        }
    }

    /**
     * Consent-side half of the style-tile ad gate, run at most once because of getAndSet. It loads
     * the ad only when a config result has already set adLoadStarted and the remote
     * show_style_tile_ad flag is true. A null remoteConfig compares as not TRUE and skips the
     * load.
     */
    private final void refreshStyleTileAd() {
        if (!this.refreshStarted.getAndSet(true)) {
            onStyleAdUpdated();
            if (this.adLoadStarted.get()) {
                FirebaseRemoteConfig firebaseRemoteConfig = this.remoteConfig;
                if (Boolean.TRUE.equals(firebaseRemoteConfig != null ? Boolean.valueOf(firebaseRemoteConfig.getBoolean("show_style_tile_ad")) : null)) {
                    AdManager adManager = AdManager.INSTANCE;
                    AppPrefs appPrefs = this.prefs;
                    adManager.loadNativeAd(this, R.string.native_ad_style_tile, appPrefs != null && appPrefs.isAdFree());
                }
            }
        }
    }

    private final void onStyleAdUpdated() {
    }

    /**
     * Posted from onCreate with a 5500 ms delay for non-ad-free users. Once it runs, the next
     * pre-draw pass lets the screen draw.
     */
    private static final void markIntroShown(Main4Activity main4Activity) {
        main4Activity.introShown = true;
    }

    /**
     * Makes the three checkboxes act as a single choice. It stores theme mode 1 and applies
     * AppCompatDelegate mode 1, MODE_NIGHT_NO.
     */
    private static final void selectLightTheme(CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, Main4Activity main4Activity, View view) {
        checkBox.setChecked(true);
        checkBox2.setChecked(false);
        checkBox3.setChecked(false);
        AppPrefs appPrefs = main4Activity.prefs;
        if (appPrefs != null) {
            appPrefs.setThemeMode(1);
        }
        AppCompatDelegate.setDefaultNightMode(1);
    }

    /**
     * Stores theme mode 2 and applies AppCompatDelegate mode 2, MODE_NIGHT_YES, leaving only the
     * dark checkbox ticked.
     */
    private static final void selectDarkTheme(CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, Main4Activity main4Activity, View view) {
        checkBox.setChecked(false);
        checkBox2.setChecked(true);
        checkBox3.setChecked(false);
        AppPrefs appPrefs = main4Activity.prefs;
        if (appPrefs != null) {
            appPrefs.setThemeMode(2);
        }
        AppCompatDelegate.setDefaultNightMode(2);
    }

    /**
     * The stored value and the delegate value differ here. Preferences keep 0, while the delegate
     * gets -1, MODE_NIGHT_FOLLOW_SYSTEM. onCreate maps any stored value other than 1 or 2 back to
     * -1.
     */
    private static final void selectSystemTheme(CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, Main4Activity main4Activity, View view) {
        checkBox.setChecked(false);
        checkBox2.setChecked(false);
        checkBox3.setChecked(true);
        AppPrefs appPrefs = main4Activity.prefs;
        if (appPrefs != null) {
            appPrefs.setThemeMode(0);
        }
        AppCompatDelegate.setDefaultNightMode(-1);
    }

    private static final void onPremiumClicked(Main4Activity main4Activity, View view) {
    }

    private static final void onSettingsClosed(Main4Activity main4Activity) {
    }

    private static final void notifyPermissionsReady(Main4Activity main4Activity) {
        LaunchHelper.onPermissionsReady(main4Activity.getApplicationContext());
    }

    /**
     * Chooses among three states. An ad-free user sees the premium label. Otherwise a user with
     * rewards sees the reward count formatted through R.string.integer, for example count 3 gives
     * that string filled with 3. Everyone else gets visibility 8, GONE. Nothing happens before
     * onCreateOptionsMenu has found the badge view.
     */
    private final void updatePremiumBadge() {
        String string;
        TextView textView = this.premiumBadgeView;
        if (textView != null) {
            AppPrefs appPrefs = this.prefs;
            if (appPrefs != null && appPrefs.isAdFree()) {
                textView.setVisibility(0);
                AppPrefs appPrefs2 = this.prefs;
                string = appPrefs2 != null ? appPrefs2.getPremiumLabel() : null;
            } else {
                AppPrefs appPrefs3 = this.prefs;
                if (appPrefs3 == null || !appPrefs3.hasRewards()) {
                    textView.setVisibility(8);
                    return;
                }
                textView.setVisibility(0);
                AppPrefs appPrefs4 = this.prefs;
                Integer valueOf = Integer.valueOf(appPrefs4 != null ? appPrefs4.getRewardCount() : 0);
                string = getString(R.string.integer, valueOf);
            }
            textView.setText(string);
        }
    }

    /**
     * Records the intro with RewardedInterstitials before showing the dialog under a fixed
     * fragment tag. Locked tiles and the adapter's IntroAction all route here.
     */
    private final void showRewardedInterstitialIntro() {
        RewardedInterstitials.onIntroShown(this);
        new RewardedIntroDialog().show(getSupportFragmentManager(), "RewardedInterstitialIntroDialog");
    }

    /**
     * Public static entry with a dialog click signature that forwards to openPlayStore.
     */
    public static void onPlayStoreDialogClick(Main4Activity main4Activity, DialogInterface dialogInterface, int which) {
        openPlayStore(main4Activity, dialogInterface, which);
    }

    /**
     * Public static entry that forwards to onSettingsClosed.
     */
    public static void onSettingsClosedClick(Main4Activity main4Activity) {
        onSettingsClosed(main4Activity);
    }

    /**
     * Holds no state; the single instance is created eagerly in the static field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The order here matters. The layout and pre-draw listener go first so drawing is held back.
     * Preferences are loaded before the theme and ad decisions, and the remote config fetch starts
     * before the optional-permissions tile reads its strings. The tile list is filled before the
     * adapter receives it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Integer themeMode;
        super.onCreate(savedInstanceState);
        d0.c_2.b.a(this);
        try {
            setContentView(R.layout.activity_main_4);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.r(true);
            }
            // The drawer root is also the view whose tree observer hosts the pre-draw listener. If
            // setContentView throws, the exception is printed, drawerLayout stays null and the
            // listener is never attached.
            this.drawerLayout = (DrawerLayout) findViewById(R.id.mainDrawerLayout);
            DrawerLayout drawerLayout = this.drawerLayout;
            if (drawerLayout != null) {
                ViewTreeObserver viewTreeObserver = drawerLayout.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.addOnPreDrawListener(this.preDrawListener);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        AppPrefs appPrefs = (AppPrefs) AppPrefs.Companion.getInstance(this);
        this.prefs = appPrefs;
        if (appPrefs != null) {
            appPrefs.reload();
        }
        AppPrefs appPrefs2 = this.prefs;
        if (appPrefs2 != null) {
            themeMode = appPrefs2.getThemeMode();
        } else {
            themeMode = null;
        }
        // Maps the stored theme mode to the delegate. 1 gives MODE_NIGHT_NO, 2 gives
        // MODE_NIGHT_YES, and 0, any other value or missing preferences give -1, follow system.
        if (themeMode != null && themeMode.intValue() == 1) {
            AppCompatDelegate.setDefaultNightMode(1);
        } else if (themeMode != null && themeMode.intValue() == 2) {
            AppCompatDelegate.setDefaultNightMode(2);
        } else {
            AppCompatDelegate.setDefaultNightMode(-1);
        }
        this.isAccessibilityEnabled = isAccessibilityServiceEnabled();
        // The cast is guarded, so powerManager stays null if the service is not a PowerManager. It
        // is later passed to Util.isPowerPermissionGranted.
        Object systemService = getSystemService("power");
        this.powerManager = systemService instanceof PowerManager ? (PowerManager) systemService : null;
        fetchRemoteConfig();
        AppPrefs appPrefs3 = this.prefs;
        // Ad-free users skip the intro delay entirely, so introShown is true before the first
        // pre-draw. Everyone else waits 5500 ms, and the ad container is emptied before banners
        // are enabled.
        if (appPrefs3 != null && appPrefs3.isAdFree()) {
            BannerAds.disable();
            this.introShown = true;
        } else {
            this.delayHandler.postDelayed(() -> markIntroShown(this), 5500L);
            this.adContainer = (FrameLayout) findViewById(R.id.adViewMainActivity);
            FrameLayout frameLayout = this.adContainer;
            if (frameLayout != null) {
                frameLayout.removeAllViews();
            }
            if (this.adContainer != null) {
            }
            ConsentManager consentManager = ConsentManager.INSTANCE;
            // Consent is gathered asynchronously. This callback starts the style-tile ad path only
            // if ads may now be requested.
            final class ConsentCallback extends Lambda implements Function0 {
                ConsentCallback() {
                    super(0);
                }

                public final void onConsentResolved() {
                    if (ConsentManager.INSTANCE.canRequestAds()) {
                        Main4Activity.this.refreshStyleTileAd();
                    }
                }

                @Override
                public Object invoke() {
                    onConsentResolved();
                    return Unit.INSTANCE;
                }
            }
            consentManager.gatherConsent(this, new ConsentCallback());
            // Also checks right away, in case consent from an earlier session already allows ads.
            // refreshStarted keeps this call and the callback from both running the refresh.
            if (consentManager.canRequestAds()) {
                refreshStyleTileAd();
            }
            BannerAds.enable();
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.mainTileList);
        // Pre-sizes the list to one slot per TileType, 11 in all, so every set call below can use
        // an ordinal index without an IndexOutOfBoundsException.
        int length = TileType.values().length;
        for (int i = 0; i < length; i++) {
            this.tiles.add(this.placeholderTile);
        }
        List list = this.tiles;
        // The power-permission button opens settings with code 2. The main permission button uses
        // code 1 and returns to this activity through mainHandler. onPostResume re-checks both
        // codes when the user comes back.
        list.set(TileType.REQUIRED_PERMISSIONS.ordinal(), new RequiredPermissionTile(null, false, false, new RequiredPermissionCallbacks() {
            @Override
            public void onPowerPermissionClick() {
                Util.openPermissionSettings(2, Main4Activity.this);
            }

            @Override
            public void onMainPermissionClick() {
                Util.requestPermissionWithReturn(1, Main4Activity.this, Main4Activity.class, Main4Activity.this.mainHandler);
            }
        }, 7, null));
        List list2 = this.tiles;
        int ordinal = TileType.OPTIONAL_PERMISSIONS.ordinal();
        boolean previewBuild = isPreviewBuild;
        String onlyMusicSubtitle = "";
        FirebaseRemoteConfig textConfig;
        String runInBackgroundText;
        // Falls back to an empty string for preview builds, a missing config or a null value.
        // onRemoteConfigFetched may replace the text once the fetch completes.
        if (previewBuild || (textConfig = this.remoteConfig) == null || (runInBackgroundText = textConfig.getString("run_in_background")) == null) {
            runInBackgroundText = "";
        }
        FirebaseRemoteConfig hintConfig;
        String runInBackgroundHint;
        if (previewBuild || (hintConfig = this.remoteConfig) == null || (runInBackgroundHint = hintConfig.getString("run_in_background_hint")) == null) {
            runInBackgroundHint = "";
        }
        list2.set(ordinal, new OptionalPermissionTile(null, false, runInBackgroundText, runInBackgroundHint, false, new OptionalPermissionCallbacks() {
            @Override
            public void onNotificationPermissionClick() {
                Main4Activity.this.requestNotificationPermission();
            }

            @Override
            public void onRunInBackgroundClick() {
                // Power manager type -1 means not yet detected. It is detected once through Util
                // and persisted, so later taps reuse the stored value.
                Integer powerManagerType;
                AppPrefs appPrefs4 = Main4Activity.this.prefs;
                if (appPrefs4 != null) {
                    powerManagerType = appPrefs4.getPowerManagerType();
                } else {
                    powerManagerType = null;
                }
                if (powerManagerType != null && powerManagerType.intValue() == -1) {
                    powerManagerType = Integer.valueOf(Util.detectPowerManager(Main4Activity.this));
                    AppPrefs appPrefs5 = Main4Activity.this.prefs;
                    if (appPrefs5 != null) {
                        appPrefs5.setPowerManagerType(powerManagerType.intValue());
                    }
                }
                // Only type 100 tries Util.openPowerManagerSettings directly, and if that returns
                // false, RunInBackgroundActivity opens with type 0. Any other type, or missing
                // preferences, opens RunInBackgroundActivity with that type as the extra.
                if (powerManagerType == null || powerManagerType.intValue() != 100) {
                    Main4Activity.this.startActivity(new Intent(Main4Activity.this, RunInBackgroundActivity.class).putExtra(AppKey.WHICH_POWER_MANAGER.getValue(), powerManagerType));
                    return;
                }
                if (!Util.openPowerManagerSettings(Main4Activity.this, powerManagerType.intValue())) {
                    Main4Activity.this.startActivity(new Intent(Main4Activity.this, RunInBackgroundActivity.class).putExtra(AppKey.WHICH_POWER_MANAGER.getValue(), 0));
                }
            }
        }, 19, null));
        List list3 = this.tiles;
        int ordinal2 = TileType.SHOW_VOLUME_BUTTONS.ordinal();
        String string = getString(R.string.show_volume_up_down);
        boolean powerButtonSupported = MyApp.powerButtonSupported;
        // Without power-button support, the show-buttons tile gets a tappable subtitle showing the
        // only-music setting with a check or cross. With support the subtitle stays empty.
        if (!powerButtonSupported) {
            AppPrefs musicPrefs = this.prefs;
            onlyMusicSubtitle = getString(R.string.only_control_music) + (musicPrefs != null && musicPrefs.isOnlyMusic() ? " ✔" : " ✘");
        }
        AppPrefs appPrefs4 = this.prefs;
        list3.set(ordinal2, new ToggleTile(null, R.drawable.icon_show, string, null, onlyMusicSubtitle, true, null, true, appPrefs4 != null && appPrefs4.isFloatEnabled(), 0, 0, new ToggleCallbacks() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                // Persists the toggle first and then broadcasts the new state in the FLOAT_ENABLED
                // extra, so any listener reading preferences sees the same value.
                AppPrefs appPrefs5 = Main4Activity.this.prefs;
                if (appPrefs5 != null) {
                    appPrefs5.setFloatEnabled(isChecked);
                }
                Main4Activity.this.getApplicationContext().sendBroadcast(new Intent("com.example.volumnbutton.showHideButtons").putExtra(AppKey.FLOAT_ENABLED.getValue(), isChecked));
            }

            @Override
            public void onSubtitleClick() {
                TileAdapter tileAdapter;
                boolean onlyMusic;
                // Flips only-music. With missing preferences the value becomes false. The subtitle
                // is rebuilt in place and the change is broadcast with the IS_ONLY_MUSIC action.
                // onPostResume rebuilds the same text from preferences.
                AppPrefs appPrefs5 = Main4Activity.this.prefs;
                if (appPrefs5 != null && !appPrefs5.isOnlyMusic()) {
                    onlyMusic = true;
                } else {
                    onlyMusic = false;
                }
                AppPrefs appPrefs6 = Main4Activity.this.prefs;
                if (appPrefs6 != null) {
                    appPrefs6.setOnlyMusic(onlyMusic);
                }
                Object obj = Main4Activity.this.tiles.get(Main4Activity.TileType.SHOW_VOLUME_BUTTONS.ordinal());
                ToggleTile toggleTile = obj instanceof ToggleTile ? (ToggleTile) obj : null;
                if (toggleTile != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(Main4Activity.this.getString(R.string.only_control_music));
                    sb.append(onlyMusic ? " ✔" : " ✘");
                    toggleTile.setSubtitle(sb.toString());
                }
                tileAdapter = Main4Activity.this.tileAdapter;
                if (tileAdapter != null) {
                    tileAdapter.i();
                }
                Main4Activity.this.getApplicationContext().sendBroadcast(new Intent(AppKey.IS_ONLY_MUSIC.getValue()));
            }
        }, 1609, null));
        // Opens SelectStylesActivity. The style tile's ad flag is set later by
        // onRemoteConfigFetched.
        this.tiles.set(TileType.SELECT_STYLE.ordinal(), new StyleTile(null, false, new StyleCallbacks() {
            @Override
            public void onClick() {
                Main4Activity.this.startActivity(new Intent(Main4Activity.this, SelectStylesActivity.class));
            }
        }, 3, null));
        List list4 = this.tiles;
        int ordinal3 = TileType.BUTTON_SETTINGS.ordinal();
        String string2 = getString(R.string.display_settings);
        // A navigation-only row with a right-arrow end icon that opens SettingsActivity on tap.
        list4.set(ordinal3, new ToggleTile(null, R.drawable.icon_button_settings_new, string2, null, null, true, null, false, false, R.drawable.ic_right_arrow, 0, new ToggleCallbacks() {
            @Override
            public void onClick() {
                Main4Activity.this.startActivity(new Intent(Main4Activity.this, SettingsActivity.class));
            }
        }, 1497, null));
        this.tiles.set(TileType.SLIDER_SETTINGS.ordinal(), new ToggleTile(null, R.drawable.icon_slider_settings_new, getString(R.string.slider_settings_header), null, null, true, null, false, false, R.drawable.ic_right_arrow, 0, new ToggleCallbacks() {
            @Override
            public void onClick() {
                Main4Activity.this.startActivity(new Intent(Main4Activity.this, SliderSettingsActivity.class));
            }
        }, 1497, null));
        // Accessibility help and the code-3 permission request both return here. The tile asks
        // isAccessibilityEnabled for the cached value from the last onCreate or onPostResume.
        this.tiles.set(TileType.SINGLE_BUTTON.ordinal(), new SingleButtonTile(null, new SingleButtonCallbacks() {
            @Override
            public void onAccessibilityClick() {
                Main4Activity.this.startActivity(new Intent(Main4Activity.this, AccessibilityHintActivity.class));
            }

            @Override
            public void onPermissionClick() {
                Util.requestPermissionWithReturn(3, Main4Activity.this, Main4Activity.class, Main4Activity.this.mainHandler);
            }

            @Override
            public boolean isAccessibilityEnabled() {
                return Main4Activity.this.isAccessibilityEnabled;
            }

            // Enabling this feature also ticks the show-buttons tile if it is not ticked. This
            // changes only the tile state, not the stored float setting.
            @Override
            public void onEnabled() {
                TileAdapter tileAdapter;
                Object obj = Main4Activity.this.tiles.get(Main4Activity.TileType.SHOW_VOLUME_BUTTONS.ordinal());
                ToggleTile toggleTile = obj instanceof ToggleTile ? (ToggleTile) obj : null;
                if (toggleTile == null || !toggleTile.isChecked()) {
                    if (toggleTile != null) {
                        toggleTile.setChecked(true);
                    }
                    tileAdapter = Main4Activity.this.tileAdapter;
                    if (tileAdapter != null) {
                        tileAdapter.i();
                    }
                }
            }
        }, 1, null));
        this.tiles.set(TileType.POWER_BUTTON.ordinal(), new PowerButtonTile(null, new PowerButtonCallbacks() {
            @Override
            public void onAccessibilityClick() {
                Main4Activity.this.startActivity(new Intent(Main4Activity.this, AccessibilityHintActivity.class));
            }

            @Override
            public boolean isAccessibilityEnabled() {
                return Main4Activity.this.isAccessibilityEnabled;
            }

            // Same rule as the single-button tile: it ticks the show-buttons tile if needed and
            // refreshes the adapter.
            @Override
            public void onEnabled() {
                TileAdapter tileAdapter;
                Object obj = Main4Activity.this.tiles.get(Main4Activity.TileType.SHOW_VOLUME_BUTTONS.ordinal());
                ToggleTile toggleTile = obj instanceof ToggleTile ? (ToggleTile) obj : null;
                if (toggleTile == null || !toggleTile.isChecked()) {
                    if (toggleTile != null) {
                        toggleTile.setChecked(true);
                    }
                    tileAdapter = Main4Activity.this.tileAdapter;
                    if (tileAdapter != null) {
                        tileAdapter.i();
                    }
                }
            }
        }, 1, null));
        // The TURN_SCREEN_ON_OFF slot holds a ScreenOffTile when power buttons are supported, and
        // a ToggleTile with a premium icon otherwise. onPostResume only adjusts the slot when it
        // holds a ToggleTile.
        if (powerButtonSupported) {
            this.tiles.set(TileType.TURN_SCREEN_ON_OFF.ordinal(), new ScreenOffTile(null, new ScreenOffCallbacks() {
                @Override
                public void onAccessibilityClick() {
                    Main4Activity.this.startActivity(new Intent(Main4Activity.this, AccessibilityHintActivity.class));
                }

                @Override
                public boolean isAccessibilityEnabled() {
                    return Main4Activity.this.isAccessibilityEnabled;
                }

                // Shows the delay picker in the single screenOffSheet instance, starting at the
                // current value. The chosen value goes back through the tile's callback.
                @Override
                public void onDelayClick(int value, Function1 callback) {
                    ScreenOffSheet screenOffSheet;
                    screenOffSheet = Main4Activity.this.screenOffSheet;
                    FragmentManager fragmentManager = Main4Activity.this.getSupportFragmentManager();
                    String simpleName = ScreenOffSheet.class.getSimpleName();
                    screenOffSheet.showDelayPicker(fragmentManager, simpleName, value, callback);
                }
            }, 1, null));
        } else {
            List list5 = this.tiles;
            int ordinal4 = TileType.TURN_SCREEN_ON_OFF.ordinal();
            String string3 = getString(R.string.turn_screen_on_header);
            String string4 = getString(R.string.turn_screen_on_desc);
            list5.set(ordinal4, new ToggleTile(null, R.drawable.icon_turn_screen_on_new, string3, string4, null, true, null, false, false, R.drawable.ic_premium, 0, new ToggleCallbacks() {
                @Override
                public void onCheckedChanged(boolean isChecked) {
                    // Changes made while features are locked are ignored, so the preference and
                    // the broadcast happen only for unlocked users.
                    AppPrefs appPrefs5 = Main4Activity.this.prefs;
                    if (appPrefs5 != null && appPrefs5.isFeaturesUnlocked()) {
                        AppPrefs appPrefs6 = Main4Activity.this.prefs;
                        if (appPrefs6 != null) {
                            appPrefs6.setTurnScreenOn(isChecked);
                        }
                        Main4Activity.this.getApplicationContext().sendBroadcast(new Intent(AppKey.TURN_SCREEN_ON.getValue()));
                    }
                }

                @Override
                public void onClick() {
                    // A tap by a locked user opens the rewarded intro. Unlocked users use the
                    // toggle instead.
                    AppPrefs appPrefs5 = Main4Activity.this.prefs;
                    if (appPrefs5 != null && !appPrefs5.isFeaturesUnlocked()) {
                        Main4Activity.this.showRewardedInterstitialIntro();
                    }
                }
            }, 1489, null));
        }
        List list6 = this.tiles;
        int ordinal5 = TileType.CONFIG_PER_APP.ordinal();
        String string5 = getString(R.string.hide_per_app_header);
        String string6 = getString(R.string.hide_per_app_desc);
        list6.set(ordinal5, new ToggleTile(null, R.drawable.icon_config_per_app_new, string5, string6, null, true, null, false, false, R.drawable.ic_premium, 0, new ToggleCallbacks() {
            @Override
            public void onClick() {
                // Three outcomes: unlocked with accessibility opens PerAppConfigActivity, unlocked
                // without accessibility opens AccessibilityHintActivity, and locked shows the
                // rewarded intro. onPostResume picks the end icon from the same two conditions.
                AppPrefs appPrefs5 = Main4Activity.this.prefs;
                if (appPrefs5 != null && appPrefs5.isFeaturesUnlocked()) {
                    if (Main4Activity.this.isAccessibilityEnabled) {
                        Main4Activity main4Activity = Main4Activity.this;
                        main4Activity.startActivity(new Intent(main4Activity, PerAppConfigActivity.class));
                        return;
                    } else {
                        Main4Activity main4Activity2 = Main4Activity.this;
                        main4Activity2.startActivity(new Intent(main4Activity2, AccessibilityHintActivity.class));
                        return;
                    }
                }
                Main4Activity.this.showRewardedInterstitialIntro();
            }
        }, 1489, null));
        List list7 = this.tiles;
        int ordinal6 = TileType.KEYBOARD_SENSITIVE.ordinal();
        String string7 = getString(R.string.keyboard_sensitive_header);
        String string8 = getString(R.string.keyboard_sensitive_desc);
        list7.set(ordinal6, new ToggleTile(null, R.drawable.icon_keyboard_new, string7, string8, null, true, null, false, false, R.drawable.ic_premium, 0, new ToggleCallbacks() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                // Saved and broadcast only for unlocked users, like the screen-on toggle.
                AppPrefs appPrefs5 = Main4Activity.this.prefs;
                if (appPrefs5 != null && appPrefs5.isFeaturesUnlocked()) {
                    AppPrefs appPrefs6 = Main4Activity.this.prefs;
                    if (appPrefs6 != null) {
                        appPrefs6.setSensitiveToKeyboard(isChecked);
                    }
                    Main4Activity.this.getApplicationContext().sendBroadcast(new Intent(AppKey.SENSITIVE_TO_KEYBOARD.getValue()));
                }
            }

            @Override
            public void onClick() {
                // Locked users get the rewarded intro. Unlocked users without accessibility are
                // sent to the hint screen, and unlocked users with accessibility get no extra
                // action from the tap.
                AppPrefs appPrefs5 = Main4Activity.this.prefs;
                if (appPrefs5 != null && !appPrefs5.isFeaturesUnlocked()) {
                    Main4Activity.this.showRewardedInterstitialIntro();
                } else if (!Main4Activity.this.isAccessibilityEnabled) {
                    Main4Activity main4Activity = Main4Activity.this;
                    main4Activity.startActivity(new Intent(main4Activity, AccessibilityHintActivity.class));
                }
            }
        }, 1489, null));
        AppPrefs appPrefs5 = this.prefs;
        boolean featuresUnlocked = appPrefs5 != null && appPrefs5.isFeaturesUnlocked();
        // Handed to TileAdapter. Each callback it receives runs only after BannerAds.showThen
        // finishes with this activity.
        final class AdGate extends Lambda implements Function1 {
            AdGate() {
                super(1);
            }

            public final void showAdThen(Function0 callback) {
                BannerAds.showThen(Main4Activity.this, () -> callback.invoke());
            }

            @Override
            public Object invoke(Object obj) {
                showAdThen((Function0) obj);
                return Unit.INSTANCE;
            }
        }
        AdGate adGate = new AdGate();
        // Lets the adapter open the rewarded intro without holding a reference to the activity
        // method.
        final class IntroAction extends Lambda implements Function0 {
            IntroAction() {
                super(0);
            }

            public final void showIntro() {
                Main4Activity.this.showRewardedInterstitialIntro();
            }

            @Override
            public Object invoke() {
                showIntro();
                return Unit.INSTANCE;
            }
        }
        IntroAction introAction = new IntroAction();
        // The unlocked flag passed here is a snapshot. onPostResume updates it through
        // setFeaturesUnlocked.
        TileAdapter tileAdapter = new TileAdapter(this, appPrefs5, featuresUnlocked, adGate, introAction);
        this.tileAdapter = tileAdapter;
        tileAdapter.setItems(this.tiles);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(this.tileAdapter);
        this.drawerToggle = new ActionBarDrawerToggle(this, this.drawerLayout, R.string.app_name, R.string.app_name);
        DrawerLayout drawerLayout2 = this.drawerLayout;
        if (drawerLayout2 != null) {
            ActionBarDrawerToggle actionBarDrawerToggle = this.drawerToggle;
            drawerLayout2.a(actionBarDrawerToggle);
        }
        ActionBarDrawerToggle actionBarDrawerToggle2 = this.drawerToggle;
        if (actionBarDrawerToggle2 != null) {
            actionBarDrawerToggle2.j();
        }
        // Rebuilt from empty each time so the drawer list never holds duplicate rows. The first
        // label is decoded at runtime from a Base64 literal, and the privacy-options row is added
        // only when ConsentManager requires it.
        this.drawerMenuItems.clear();
        ArrayList arrayList = this.drawerMenuItems;
        byte[] decode = Base64.decode("TW9kZGVkIHdpdGgg8J+boQ==", 0);
        arrayList.add(new String[]{new String(decode), "ic_privacy"});
        if (ConsentManager.INSTANCE.isPrivacyOptionsRequired()) {
            ArrayList arrayList2 = this.drawerMenuItems;
            String string9 = getString(R.string.privacy_options);
            arrayList2.add(new String[]{string9, "ic_privacy_settings"});
        }
        RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.drawerMenuListView);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        ArrayList arrayList3 = this.drawerMenuItems;
        final class LinkAction extends Lambda implements Function0 {
            LinkAction() {
                super(0);
            }

            /**
             * The link opens only once remoteConfig has been assigned. The drawer is closed in
             * either case, using 8388611, the Gravity.START value.
             */
            public final void openLink() {
                if (Main4Activity.this.remoteConfig != null) {
                    byte[] decoded = Base64.decode("aHR0cHM6Ly90Lm1lL2FsZXhzdHJhbm5pa2xpdGU=", 0);
                    UiUtils.openUrl(Main4Activity.this, new String(decoded));
                }
                UiUtils.closeDrawer(Main4Activity.this.drawerLayout, 8388611);
            }

            @Override
            public Object invoke() {
                openLink();
                return Unit.INSTANCE;
            }
        }
        final class PrivacyOptionsAction extends Lambda implements Function0 {
            PrivacyOptionsAction() {
                super(0);
            }

            /**
             * Shows the consent privacy form, then closes the drawer from the start edge.
             */
            public final void openPrivacyOptions() {
                ConsentManager.INSTANCE.showPrivacyOptionsForm(Main4Activity.this);
                UiUtils.closeDrawer(Main4Activity.this.drawerLayout, 8388611);
            }

            @Override
            public Object invoke() {
                openPrivacyOptions();
                return Unit.INSTANCE;
            }
        }
        // Both actions are always supplied, even when the privacy-options row was not added to
        // drawerMenuItems.
        ArrayList menuActions = CollectionsKt.arrayListOf(new Function0[]{new LinkAction(), new PrivacyOptionsAction()});
        this.drawerMenuAdapter = new DrawerMenuAdapter(this, arrayList3, menuActions);
        recyclerView2.setAdapter(this.drawerMenuAdapter);
        final CheckBox checkBox = (CheckBox) findViewById(R.id.themeSelectItemLightCheckbox);
        final CheckBox checkBox2 = (CheckBox) findViewById(R.id.themeSelectItemDarkCheckbox);
        final CheckBox checkBox3 = (CheckBox) findViewById(R.id.themeSelectItemSystemCheckbox);
        AppPrefs appPrefs7 = this.prefs;
        if (appPrefs7 != null) {
            themeMode = appPrefs7.getThemeMode();
        } else {
            themeMode = null;
        }
        // Ticks the checkbox that matches the stored mode: 1 ticks light, 2 ticks dark, and
        // anything else, including missing preferences, ticks system. This matches the night-mode
        // mapping applied earlier.
        if (themeMode == null || themeMode.intValue() != 1) {
            if (themeMode == null || themeMode.intValue() != 2) {
                checkBox3.setChecked(true);
            } else {
                checkBox2.setChecked(true);
            }
        } else {
            checkBox.setChecked(true);
        }
        findViewById(R.id.themeSelectItemLightLayout).setOnClickListener(view -> selectLightTheme(checkBox, checkBox2, checkBox3, this, view));
        findViewById(R.id.themeSelectItemDarkLayout).setOnClickListener(view -> selectDarkTheme(checkBox, checkBox2, checkBox3, this, view));
        findViewById(R.id.themeSelectItemSystemLayout).setOnClickListener(view -> selectSystemTheme(checkBox, checkBox2, checkBox3, this, view));
        ((TextView) findViewById(R.id.versionNumberText)).setText("v0.9.9");
    }

    /**
     * Finds the badge inside the premium item's action view and fills it right away. A missing
     * item or view leaves premiumBadgeView null, which updatePremiumBadge treats as nothing to
     * update.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.premiumMenuItem = menu.findItem(R.id.premiumMenu);
        MenuItem menuItem = this.premiumMenuItem;
        View actionView = menuItem != null ? menuItem.getActionView() : null;
        this.premiumBadgeView = actionView != null ? (TextView) actionView.findViewById(R.id.premiumBadge) : null;
        updatePremiumBadge();
        if (actionView != null) {
            actionView.setOnClickListener(view -> onPremiumClicked(this, view));
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Clears both activity handlers and detaches the pre-draw listener before the superclass
     * teardown, so no delayed markIntroShown or draw gate outlives the activity. The style-tile ad
     * is destroyed and removed under the key "styleTileAd".
     */
    @Override
    protected void onDestroy() {
        this.delayHandler.removeCallbacksAndMessages(null);
        this.dialogHandler.removeCallbacksAndMessages(null);
        DrawerLayout drawerLayout = this.drawerLayout;
        if (drawerLayout != null) {
            ViewTreeObserver viewTreeObserver = drawerLayout.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.removeOnPreDrawListener(this.preDrawListener);
            }
        }
        super.onDestroy();
        AdManager adManager = AdManager.INSTANCE;
        adManager.destroyAd("styleTileAd");
        adManager.removeAd("styleTileAd");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (this.introShown && intent != null) {
        }
    }

    /**
     * Lets the drawer toggle handle the home button first. Only items it does not consume reach
     * the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        ActionBarDrawerToggle actionBarDrawerToggle = this.drawerToggle;
        if (actionBarDrawerToggle == null || !actionBarDrawerToggle.onOptionsItemSelected(item)) {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Runs on every return, for example from a permission or settings screen. It recomputes
     * permissions, visibility, checked states and icons from fresh preferences before telling the
     * adapter to refresh.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        Util.stopPermissionWatch(this.mainHandler);
        AppPrefs appPrefs = this.prefs;
        if (appPrefs != null) {
            appPrefs.reload();
        }
        boolean permissionGranted = Util.isPermissionGranted(1, this);
        // Power permission counts as granted when Util skips the power check, otherwise it is
        // checked with code 2 and the cached powerManager. Notification counts as granted when
        // MyApp does not require it.
        boolean powerPermissionGranted = Util.isPowerCheckSkipped() || Util.isPowerPermissionGranted(2, this, this.powerManager);
        boolean notificationGranted = !MyApp.notificationPermissionRequired || PermissionHelper.INSTANCE.isGranted(this, "android.permission.POST_NOTIFICATIONS");
        Object obj = this.tiles.get(TileType.REQUIRED_PERMISSIONS.ordinal());
        RequiredPermissionTile requiredPermissionTile = obj instanceof RequiredPermissionTile ? (RequiredPermissionTile) obj : null;
        if (requiredPermissionTile != null) {
            requiredPermissionTile.setPermissionGranted(permissionGranted);
            requiredPermissionTile.setPowerPermissionGranted(powerPermissionGranted);
        }
        Object obj2 = this.tiles.get(TileType.OPTIONAL_PERMISSIONS.ordinal());
        OptionalPermissionTile optionalPermissionTile = obj2 instanceof OptionalPermissionTile ? (OptionalPermissionTile) obj2 : null;
        if (optionalPermissionTile != null) {
            optionalPermissionTile.setNotificationGranted(notificationGranted);
            optionalPermissionTile.setPreviewBuild(isPreviewBuild);
        }
        // Visibility follows a worked rule. The required-permissions tile shows only while code 1
        // or code 2 is missing. Every other tile needs both. Optional permissions also hide when
        // the notification is granted on a preview build. Power button and keyboard tiles also
        // need their MyApp support flag. For example, with both granted, notification granted and
        // a normal build, optional permissions stay visible.
        for (TileType tileType : TileType.values()) {
            TileItem tileItem = (TileItem) this.tiles.get(tileType.ordinal());
            boolean hidden;
            switch (tileType) {
                case REQUIRED_PERMISSIONS:
                    hidden = permissionGranted && powerPermissionGranted;
                    break;
                case OPTIONAL_PERMISSIONS:
                    hidden = !(permissionGranted && powerPermissionGranted && (!notificationGranted || !isPreviewBuild));
                    break;
                case POWER_BUTTON:
                    hidden = !(permissionGranted && powerPermissionGranted && MyApp.powerButtonSupported);
                    break;
                case KEYBOARD_SENSITIVE:
                    hidden = !(permissionGranted && powerPermissionGranted && MyApp.keyboardSensitiveSupported);
                    break;
                default:
                    hidden = !(permissionGranted && powerPermissionGranted);
                    break;
            }
            tileItem.setHidden(hidden);
        }
        boolean allGranted = permissionGranted && powerPermissionGranted;
        this.allPermissionsGranted = allGranted;
        // Mirrors the pre-draw listener. When permissions are complete after the intro, the ready
        // call is scheduled once, 200 ms later for ad-free users and 1500 ms otherwise. The shared
        // isUpdateScheduled flag blocks a second schedule.
        if (allGranted && this.introShown && !this.isUpdateScheduled) {
            this.isUpdateScheduled = true;
            AppPrefs delayPrefs = this.prefs;
            new Handler(Looper.getMainLooper()).postDelayed(() -> notifyPermissionsReady(this), delayPrefs != null && delayPrefs.isAdFree() ? 200L : 1500L);
        }
        if (notificationGranted) {
            sendBroadcast(new Intent("com.example.volumnbutton.updateNotification"));
        }
        this.isAccessibilityEnabled = isAccessibilityServiceEnabled();
        // The show-buttons tile is resynced from stored preferences, which can change on other
        // screens or through onEnabled ticking it without saving.
        Object obj3 = this.tiles.get(TileType.SHOW_VOLUME_BUTTONS.ordinal());
        ToggleTile showButtonsTile = obj3 instanceof ToggleTile ? (ToggleTile) obj3 : null;
        if (showButtonsTile != null) {
            AppPrefs appPrefs2 = this.prefs;
            showButtonsTile.setChecked(appPrefs2 != null && appPrefs2.isFloatEnabled());
        }
        boolean powerButtonSupported = MyApp.powerButtonSupported;
        if (!powerButtonSupported) {
            Object obj4 = this.tiles.get(TileType.SHOW_VOLUME_BUTTONS.ordinal());
            ToggleTile onlyMusicTile = obj4 instanceof ToggleTile ? (ToggleTile) obj4 : null;
            if (onlyMusicTile != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(getString(R.string.only_control_music));
                AppPrefs appPrefs3 = this.prefs;
                sb.append(appPrefs3 != null && appPrefs3.isOnlyMusic() ? " ✔" : " ✘");
                onlyMusicTile.setSubtitle(sb.toString());
            }
        }
        updatePremiumBadge();
        AppPrefs appPrefs4 = this.prefs;
        boolean featuresUnlocked = appPrefs4 != null && appPrefs4.isFeaturesUnlocked();
        // Applies only when TURN_SCREEN_ON_OFF holds a ToggleTile. Unlocked users get no end icon,
        // an enabled toggle and the stored value. Locked users get the premium icon and a disabled
        // toggle.
        if (!powerButtonSupported) {
            Object obj5 = this.tiles.get(TileType.TURN_SCREEN_ON_OFF.ordinal());
            ToggleTile screenOnTile = obj5 instanceof ToggleTile ? (ToggleTile) obj5 : null;
            ToggleTile screenOnTile2;
            if (featuresUnlocked) {
                if (screenOnTile != null) {
                    screenOnTile.setEndIcon(0);
                }
                Object obj6 = this.tiles.get(TileType.TURN_SCREEN_ON_OFF.ordinal());
                screenOnTile2 = obj6 instanceof ToggleTile ? (ToggleTile) obj6 : null;
                if (screenOnTile2 != null) {
                    screenOnTile2.setToggleEnabled(true);
                }
                Object obj7 = this.tiles.get(TileType.TURN_SCREEN_ON_OFF.ordinal());
                ToggleTile screenOnTile3 = obj7 instanceof ToggleTile ? (ToggleTile) obj7 : null;
                if (screenOnTile3 != null) {
                    AppPrefs appPrefs5 = this.prefs;
                    screenOnTile3.setChecked(appPrefs5 != null && AppPrefs.isTurnScreenOn$default(appPrefs5, false, 1, null));
                }
            } else {
                if (screenOnTile != null) {
                    screenOnTile.setEndIcon(R.drawable.ic_premium);
                }
                Object obj8 = this.tiles.get(TileType.TURN_SCREEN_ON_OFF.ordinal());
                screenOnTile2 = obj8 instanceof ToggleTile ? (ToggleTile) obj8 : null;
                if (screenOnTile2 != null) {
                    screenOnTile2.setToggleEnabled(false);
                }
            }
        }
        Object obj9 = this.tiles.get(TileType.CONFIG_PER_APP.ordinal());
        ToggleTile perAppTile = obj9 instanceof ToggleTile ? (ToggleTile) obj9 : null;
        if (perAppTile != null) {
            // Premium icon when locked, accessibility icon when unlocked without accessibility,
            // right arrow otherwise, matching the three branches of the tile's onClick.
            perAppTile.setEndIcon(!featuresUnlocked ? R.drawable.ic_premium : !this.isAccessibilityEnabled ? R.drawable.ic_accessibility : R.drawable.ic_right_arrow);
        }
        ToggleTile keyboardTile;
        // The keyboard toggle is usable only when features are unlocked and accessibility is on.
        // Unlocked without accessibility shows the accessibility icon with a disabled toggle, and
        // locked shows the premium icon with a disabled toggle.
        if (featuresUnlocked) {
            if (this.isAccessibilityEnabled) {
                Object obj10 = this.tiles.get(TileType.KEYBOARD_SENSITIVE.ordinal());
                keyboardTile = obj10 instanceof ToggleTile ? (ToggleTile) obj10 : null;
                if (keyboardTile != null) {
                    keyboardTile.setEndIcon(0);
                }
                Object obj11 = this.tiles.get(TileType.KEYBOARD_SENSITIVE.ordinal());
                keyboardTile = obj11 instanceof ToggleTile ? (ToggleTile) obj11 : null;
                if (keyboardTile != null) {
                    keyboardTile.setToggleEnabled(true);
                }
                Object obj12 = this.tiles.get(TileType.KEYBOARD_SENSITIVE.ordinal());
                ToggleTile keyboardTile2 = obj12 instanceof ToggleTile ? (ToggleTile) obj12 : null;
                if (keyboardTile2 != null) {
                    AppPrefs appPrefs6 = this.prefs;
                    keyboardTile2.setChecked(appPrefs6 != null && AppPrefs.isSensitiveToKeyboard$default(appPrefs6, false, 1, null));
                }
            } else {
                Object obj13 = this.tiles.get(TileType.KEYBOARD_SENSITIVE.ordinal());
                keyboardTile = obj13 instanceof ToggleTile ? (ToggleTile) obj13 : null;
                if (keyboardTile != null) {
                    keyboardTile.setToggleEnabled(false);
                }
                Object obj14 = this.tiles.get(TileType.KEYBOARD_SENSITIVE.ordinal());
                keyboardTile = obj14 instanceof ToggleTile ? (ToggleTile) obj14 : null;
                if (keyboardTile != null) {
                    keyboardTile.setEndIcon(R.drawable.ic_accessibility);
                }
            }
        } else {
            Object obj15 = this.tiles.get(TileType.KEYBOARD_SENSITIVE.ordinal());
            keyboardTile = obj15 instanceof ToggleTile ? (ToggleTile) obj15 : null;
            if (keyboardTile != null) {
                keyboardTile.setEndIcon(R.drawable.ic_premium);
            }
            Object obj16 = this.tiles.get(TileType.KEYBOARD_SENSITIVE.ordinal());
            keyboardTile = obj16 instanceof ToggleTile ? (ToggleTile) obj16 : null;
            if (keyboardTile != null) {
                keyboardTile.setToggleEnabled(false);
            }
        }
        // The adapter gets the fresh unlocked flag first, and only then refreshes, so the rows it
        // redraws use the new state.
        TileAdapter tileAdapter = this.tileAdapter;
        if (tileAdapter != null) {
            tileAdapter.setFeaturesUnlocked(featuresUnlocked);
        }
        TileAdapter tileAdapter2 = this.tileAdapter;
        if (tileAdapter2 != null) {
            tileAdapter2.updateState();
        }
        TileAdapter tileAdapter3 = this.tileAdapter;
        if (tileAdapter3 != null) {
            tileAdapter3.i();
        }
        onUpdateFinished();
    }

    /**
     * Code 1 matches requestNotificationPermission. A grant (result 0, PERMISSION_GRANTED)
     * broadcasts a notification update. A denial opens the app's system details screen when MyApp
     * disallows rationale or Android says no rationale should be shown, as after a permanent
     * denial. An empty result array counts as a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (!(grantResults.length == 0) && grantResults[0] == 0) {
                sendBroadcast(new Intent("com.example.volumnbutton.updateNotification"));
            } else if (!MyApp.canShowPermissionRationale || !shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + getPackageName())));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Constant order sets both the list index of each tile and its display order. Adding a
     * constant also requires filling its slot in onCreate and covering it in the onPostResume
     * visibility switch.
     */
    private enum TileType {
        REQUIRED_PERMISSIONS,
        OPTIONAL_PERMISSIONS,
        SHOW_VOLUME_BUTTONS,
        SELECT_STYLE,
        BUTTON_SETTINGS,
        SLIDER_SETTINGS,
        SINGLE_BUTTON,
        POWER_BUTTON,
        TURN_SCREEN_ON_OFF,
        CONFIG_PER_APP,
        KEYBOARD_SENSITIVE
    }
}
