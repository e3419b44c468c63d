/*
 * Runs an accessibility service that keeps floating volume buttons, a volume slider panel and a
 * full-screen dimming window on screen, alongside a persistent notification. onCreate reads
 * AppConfig and works out whether premium or remaining try-by-ad days unlock the locked feature
 * variants. It then builds the notification, the proximity wake controller, the volume monitor and
 * the three overlay windows, and registers one receiver for settings broadcasts last.
 * onStartCommand re-reads the unlock state and reapplies every setting that has a locked variant.
 * Orientation changes resize the overlays from the cached screenSizes table, and accessibility
 * events drive per-app refreshes and keyboard detection through VolumeMonitor.
 */
package com.garverio.volumnbutton.service;

import android.accessibilityservice.AccessibilityService;
import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Insets;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityWindowInfo;
import android.widget.LinearLayout;
import android.widget.RemoteViews;

import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.billing.AppConfig;
import app.billing.UiTask;
import app.task.OverlayHolder;
import app.tasks.AnimationParser;
import app.volume.ConfigHolder;
import app.volume.panel.ButtonController;
import app.volume.panel.ButtonState;
import app.volume.panel.ButtonType;
import app.volume.panel.LayoutChangeListener;
import app.volume.panel.VolumeSliderPanel;
import app.volume.sensor.ButtonPositioner;
import app.volume.sensor.ProximityWakeController;
import app.volume.sensor.VolumeMonitor;

import views.ViewFinder;

import broadcast.ServiceBroadcastHandler;

import com.google.android.gms.internal.ads.lu1;
import com.google.android.gms.internal.ads.of;
import com.google.android.gms.internal.ads.zn1;
import com.garverio.volumnbutton.application.MyApp;
import com.garverio.volumnbutton.view.VolumeButton;

import compat.NotificationCompatHelper;

import consent.ConsentController;

import notification.SliderRow;

import observer.ActivityBinding;

import preset.PresetStore;

import app.config.AnimationType;
import app.config.ColorKey;
import app.config.SliderType;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are public, and collaborators such as ConfigHolder, ButtonPositioner, ConsentController
 * and ServiceBroadcastHandler receive this service in their constructors. Most fields are filled
 * once in onCreate; some are refreshed in onStartCommand or onConfigurationChanged.
 */
public class ServiceAssistiveVolume extends AccessibilityService {
    /**
     * Builds the notification's custom RemoteViews and holds the NotificationManager used for the
     * channel, the Do Not Disturb check and the pre-Oreo notify call. onStartCommand asks it to
     * refresh the notification.
     */
    public SliderRow notificationHelper;
    /**
     * Proximity wake controller built with the wake flag and the screen-off delay. onStartCommand
     * registers or unregisters it, and onConfigurationChanged suppresses it in landscape.
     */
    public ProximityWakeController sliderController;
    public ActivityBinding volumeObserver;
    /** The settings receiver registered in onCreate; onDestroy unregisters it. */
    public of receiver;
    public AppConfig configManager;
    public VolumeMonitor volumeMonitor;
    public AudioManager audioManager;
    public ButtonState buttonsOverlay;
    public VolumeSliderPanel sliderOverlay;
    /**
     * Holds two objects, each with gravity, x and y. Index 0 is used in portrait and index 1 in
     * landscape, the same orientation index used for screenSizes.
     */
    public JSONArray buttonPositions;
    public WindowManager windowManager;
    /**
     * Row 0 is portrait {short side, long side} and row 1 is landscape {long side, short side}.
     * For example, 1080x2400 metrics give {1080, 2400} and {2400, 1080}. It is filled once in
     * onCreate and then indexed by orientation to size the dark overlay and the slider panel.
     */
    public final int[][] screenSizes = new int[2][2];
    /**
     * postVolumeUpdate removes every pending callback on this handler before posting, so anything
     * else queued here is dropped as well.
     */
    public Handler mainHandler;
    /**
     * Also runs on the main looper. Because it is a separate Handler, its queue is untouched when
     * postVolumeUpdate clears mainHandler.
     */
    public Handler uiHandler;
    /**
     * A single background thread, shared with VolumeMonitor for its per-app refresh task and shut
     * down in onDestroy.
     */
    public ExecutorService executor;
    /**
     * A full-screen black window that starts at alpha 0 and is sized past every screen edge by its
     * margin.
     */
    public OverlayHolder darkOverlay;
    /**
     * Stays at 55, with statusBarHeight at 0, unless MyApp.isAtLeastV holds; then both are read
     * from the maximum window insets. Only statusBarHeight is re-read on configuration changes.
     */
    public int navigationBarHeight;
    public int statusBarHeight;
    /**
     * These are the current levels of streams 3, 2, 5, 0 and 6, read once in onCreate. The
     * matching MyApp statics read the same streams with the flag set to true.
     */
    public int musicVolumeLevel;
    public int ringVolumeLevel;
    public int notificationVolumeLevel;
    public int callVolumeLevel;
    public int dtmfVolumeLevel;
    /** Mask of the streams the open panel shows; 0 (reset when the panel hides) = pick the changed one. */
    public int sliderMaxValue;
    /** Music level restored by the mute long press; starts at half the maximum. */
    public int halfSliderWidth;
    /**
     * Read once in onCreate; it decides whether onCreate ends by showing or hiding the overlays.
     */
    public boolean isOverlayEnabled;
    /** The system volume bar is shown instead of the slider panel (SYSTEM_VOLUME_BAR). */
    public boolean isVibrationEnabled;
    /**
     * A value of 0 means no action: the button state's long-press flags are set from a nonzero
     * check on this field and on singleLongPressAction.
     */
    public int powerLongPressAction;
    public int singleLongPressAction;
    /**
     * Read from SLIDER_VALUE, with 7 as the default.
     */
    public int sliderValue;
    /**
     * Guards showButtons and hideButtons, so repeated calls do not add or remove the windows
     * twice.
     */
    public boolean overlaysShown = false;
    /** Try-by-ad days left (AppConfig.getTryByAdCount); ConsentController counts it down. */
    public int ringerMode;
    public boolean isPremiumActive;
    public boolean isDoNotDisturbActive;
    public boolean isSingleButtonMode;
    public boolean secondaryFlag;
    /**
     * True when premium is active or try-by-ad days remain. Every config getter that takes a
     * locked flag receives the negation of this field, so features fall back to their locked
     * values while it is false.
     */
    public boolean isAppUnlocked;
    /**
     * Counts postVolumeUpdate calls and wraps to 0 on every tenth call.
     */
    public int broadcastCounter = 0;
    /**
     * Built during field initialisation, before onCreate runs, and handed to the
     * ProximityWakeController. The slider panel gets a separate ConfigHolder.
     */
    public final ConfigHolder volumeKeyListener = new ConfigHolder(this);
    /** The try-by-ad day countdown and relock (its service form). */
    public ConsentController tryByAdController;

    /**
     * Builds everything in a fixed order. Config and unlock state come first, because most later
     * getters take the locked flag. Next come the notification and the foreground start, then
     * sizes, handlers, volume levels and sensors. The three overlays follow, and showButtons needs
     * all of them present. The receiver is registered last, so broadcasts arrive only once every
     * component they touch exists.
     */
    @Override // android.app.Service
    public final void onCreate() {
        // A boxed default passed to configManager.get for both long-press actions, where 0 means
        // no action.
        Integer defaultAction = 0;
        super.onCreate();
        // Created before VolumeMonitor, which receives it.
        this.executor = Executors.newSingleThreadExecutor();
        this.configManager = (AppConfig) AppConfig.holder.getInstance(getApplicationContext());
        // Reloaded before any value is read from it.
        this.configManager.reload();
        this.isOverlayEnabled = this.configManager.isOverlayEnabled();
        this.isPremiumActive = this.configManager.isActive();
        int ringerMode = this.ringerMode = this.configManager.getTryByAdCount();
        // Unlocked by premium or by at least one try-by-ad day. For example, a count of 0 without
        // premium locks every locked-variant getter.
        this.isAppUnlocked = this.isPremiumActive || ringerMode > 0;
        Context applicationContext = getApplicationContext();
        SliderRow sliderRow = new SliderRow(this, applicationContext);
        this.notificationHelper = sliderRow;
        NotificationManager manager = (NotificationManager) sliderRow.notificationManager;
        Notification notification = null;
        try {
            boolean needsChannel = MyApp.isAtLeastO;
            // The channel is created only on Oreo and later, and only when getChannel finds none,
            // so a restarted service reuses the existing channel.
            if (needsChannel && (manager != null ? NotificationCompatHelper.getChannel(manager) : null) == null) {
                NotificationCompatHelper.prepareChannel();
                NotificationChannel channel = NotificationCompatHelper.createChannel(
                        applicationContext.getString(com.garverio.volumnbutton.R.string.service_notification_channel));
                if (manager != null) {
                    manager.createNotificationChannel(channel);
                }
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(applicationContext, "volume_button_service");
            builder.setOngoing(true);
            builder.setOnlyAlertOnce(true);
            // Priority -2 is PRIORITY_MIN. Together with ongoing and alert-once, this keeps the
            // persistent notification low and silent across later updates.
            builder.setPriority(-2);
            builder.setSmallIcon(com.garverio.volumnbutton.R.drawable.ic_notification_icon);
            builder.setColor(ContextCompat.getColor(applicationContext, com.garverio.volumnbutton.R.color.colorAccent));
            builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
            // The RemoteViews must be built before they are attached. The builder is stored on
            // sliderRow so later updates can reuse it.
            sliderRow.buildRemoteViews();
            builder.setCustomContentView((RemoteViews) sliderRow.remoteViews);
            if (needsChannel) {
                builder.setCategory("service");
                if (MyApp.isAtLeastS) {
                    // On Android 12 and later, behaviour 1 is FOREGROUND_SERVICE_IMMEDIATE, so the
                    // notification is shown without the platform's display deferral.
                    builder.setForegroundServiceBehavior(1);
                }
            } else {
                // Without a channel there is no service category, so an explicit title is set
                // instead.
                builder.setContentTitle(applicationContext.getString(com.garverio.volumnbutton.R.string.app_name));
            }
            sliderRow.notificationBuilder = builder;
            // Any exception while building leaves notification null, and then neither
            // startForeground nor notify is called.
            notification = builder.build();
        } catch (Exception e) {
        }
        if (notification != null) {
            // On Android 12 and later, startForeground can throw
            // ForegroundServiceStartNotAllowedException; catching it lets onCreate continue
            // without foreground status. Before Oreo the same notification id 1 is just posted
            // through the manager.
            if (MyApp.isAtLeastS) {
                try {
                    startForeground(1, notification);
                } catch (ForegroundServiceStartNotAllowedException e) {
                    lu1.r(e);
                }
            } else if (MyApp.isAtLeastO) {
                startForeground(1, notification);
            } else if (manager != null) {
                manager.notify(1, notification);
            }
        }
        // Migrate the legacy "iconOpacity" setting to button transparency
        AppConfig config = this.configManager;
        boolean hasLegacyOpacity = false;
        try {
            hasLegacyOpacity = !config.json.isNull("iconOpacity");
        } catch (Exception e) {
        }
        if (hasLegacyOpacity) {
            try {
                // The old opacity was stored in tens. For example, an opacity of 7 gives 100 - 70
                // = 30 percent transparency, and the default 10 gives 0.
                int transparency = 100 - ((Number) config.get(ColorKey.BUTTON_OPACITY, 10)).intValue() * 10;
                config.set(ColorKey.BUTTON_TRANSPARENCY, transparency, false);
                try {
                    // The legacy key is removed only after the new value has been set. If the
                    // conversion throws, the key stays and the migration runs again on the next
                    // create.
                    config.json.remove("iconOpacity");
                    config.save(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.volumeObserver = new ActivityBinding(this);
        this.audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        this.windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
        // Taking min and max makes the table independent of the orientation the service starts in.
        int min = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        int max = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        this.statusBarHeight = 0;
        this.navigationBarHeight = 55;
        if (MyApp.isAtLeastV) {
            WindowMetrics maximumWindowMetrics = this.windowManager.getMaximumWindowMetrics();
            Insets statusInsets = maximumWindowMetrics.getWindowInsets().getInsets(WindowInsets.Type.statusBars());
            Insets navigationInsets = maximumWindowMetrics.getWindowInsets().getInsets(WindowInsets.Type.navigationBars());
            this.statusBarHeight = statusInsets.top;
            this.navigationBarHeight = navigationInsets.bottom;
        }
        int[][] sizes = this.screenSizes;
        int[] portrait = sizes[0];
        portrait[0] = min;
        portrait[1] = max;
        int[] landscape = sizes[1];
        landscape[0] = max;
        landscape[1] = min;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.uiHandler = new Handler(Looper.getMainLooper());
        // The int is the AudioManager stream constant: 3 is music, 2 ring, 5 notification and 0
        // voice call, while 6 is passed as it stands.
        this.musicVolumeLevel = ViewFinder.getVolume(this.audioManager, 3, false);
        this.ringVolumeLevel = ViewFinder.getVolume(this.audioManager, 2, false);
        this.notificationVolumeLevel = ViewFinder.getVolume(this.audioManager, 5, false);
        this.callVolumeLevel = ViewFinder.getVolume(this.audioManager, 0, false);
        this.dtmfVolumeLevel = ViewFinder.getVolume(this.audioManager, 6, false);
        MyApp.defaultLimit = ViewFinder.getVolume(this.audioManager, 3, true);
        MyApp.minSeconds = ViewFinder.getVolume(this.audioManager, 2, true);
        MyApp.maxSeconds = ViewFinder.getVolume(this.audioManager, 5, true);
        MyApp.loopCount = ViewFinder.getVolume(this.audioManager, 0, true);
        MyApp.retryCount = ViewFinder.getVolume(this.audioManager, 6, true);
        // Derived by integer division from the stream 3 value read with the flag set to true; for
        // example, 15 gives 7.
        this.halfSliderWidth = MyApp.defaultLimit / 2;
        SliderRow helper = this.notificationHelper;
        boolean dndActive;
        // Before Marshmallow, Do Not Disturb is always reported off. A null NotificationManager
        // counts as active.
        if (MyApp.isAtLeastM) {
            NotificationManager notificationManager = (NotificationManager) helper.notificationManager;
            // Any filter other than INTERRUPTION_FILTER_ALL means Do Not Disturb is on
            if (notificationManager == null || notificationManager.getCurrentInterruptionFilter() != 1) {
                dndActive = true;
            } else {
                dndActive = false;
            }
        } else {
            dndActive = false;
        }
        this.isDoNotDisturbActive = dndActive;
        this.isSingleButtonMode = this.configManager.isSingleButtonMode();
        this.isVibrationEnabled = this.configManager.isVibrationEnabled();
        this.singleLongPressAction = ((Number) this.configManager.get(ColorKey.SINGLE_LONG_PRESS_ACTION, defaultAction)).intValue();
        this.powerLongPressAction = ((Number) this.configManager.get(ColorKey.POWER_LONG_PRESS_ACTION, defaultAction)).intValue();
        Integer defaultSliderValue = 7;
        this.sliderValue = ((Number) this.configManager.get(ColorKey.SLIDER_VALUE, defaultSliderValue)).intValue();
        Context wakeContext = getApplicationContext();
        // Both wake settings are read in their locked variant when the app is locked.
        boolean wakeEnabled = this.configManager.isWakeEnabled(!this.isAppUnlocked);
        int wakeDelay = this.configManager.getScreenOffDelay(!this.isAppUnlocked);
        boolean isLandscape;
        try {
            // Orientation 2 is ORIENTATION_LANDSCAPE; an exception falls back to portrait.
            isLandscape = getApplicationContext().getResources().getConfiguration().orientation == 2;
        } catch (Exception e) {
            isLandscape = false;
        }
        this.sliderController = new ProximityWakeController(wakeContext, wakeEnabled, wakeDelay, isLandscape, this.volumeKeyListener);
        // Starts as an empty object, so VolumeMonitor still gets a non-null config if reading the
        // per-app settings throws. With an empty object, onAccessibilityEvent skips the per-app
        // refresh.
        JSONObject perAppConfig = new JSONObject();
        try {
            perAppConfig = this.configManager.getPerAppConfig();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Context monitorContext = getApplicationContext();
        boolean sensitiveToKeyboard = this.configManager.isSensitiveToKeyboard(!this.isAppUnlocked);
        this.volumeMonitor = new VolumeMonitor(monitorContext, this, this.executor, this.audioManager, this.configManager,
                perAppConfig, this.isDoNotDisturbActive, this.isAppUnlocked, sensitiveToKeyboard);
        // TYPE_APPLICATION_OVERLAY on Oreo and later, TYPE_PHONE before
        int overlayType = MyApp.isAtLeastO ? 2038 : 2002;
        // Set to 0 for portrait and 1 for landscape; it indexes screenSizes, the position arrays
        // and the buttons' initial placement.
        int orientation;
        try {
            if (getApplicationContext().getResources().getConfiguration().orientation == 2) {
                orientation = 1;
            } else {
                orientation = 0;
            }
        } catch (Exception e) {
            orientation = 0;
        }
        int[] gravities = new int[2];
        int[] xPositions = new int[2];
        int[] yPositions = new int[2];
        try {
            AppConfig positionConfig = this.configManager;
            // A JSON error part-way through leaves the remaining gravity and position entries at
            // 0.
            this.buttonPositions = (JSONArray) positionConfig.get(ColorKey.BUTTON_POSITION, positionConfig.defaultButtonPositions);
            gravities[0] = this.buttonPositions.getJSONObject(0).getInt("gravity");
            gravities[1] = this.buttonPositions.getJSONObject(1).getInt("gravity");
            xPositions[0] = this.buttonPositions.getJSONObject(0).getInt("x");
            xPositions[1] = this.buttonPositions.getJSONObject(1).getInt("x");
            yPositions[0] = this.buttonPositions.getJSONObject(0).getInt("y");
            yPositions[1] = this.buttonPositions.getJSONObject(1).getInt("y");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Context overlayContext = getApplicationContext();
        int[] overlaySize = sizes[orientation];
        int overlayWidth = overlaySize[0];
        int overlayHeight = overlaySize[1];
        OverlayHolder overlayHolder = new OverlayHolder();
        overlayHolder.windowManager = this.windowManager;
        int margin = (int) overlayContext.getResources()
                .getDimension(com.garverio.volumnbutton.R.dimen.nav_and_status_bar_adjustment_for_darkness_view);
        overlayHolder.margin = margin;
        View darkView = new View(overlayContext);
        overlayHolder.view = darkView;
        // -16777216 is opaque black (0xFF000000). The window's alpha of 0 keeps it invisible until
        // something raises it.
        darkView.setBackgroundColor(-16777216);
        // -2 is WRAP_CONTENT and -3 is PixelFormat.TRANSLUCENT. Flags 536 are FLAG_NOT_FOCUSABLE,
        // FLAG_NOT_TOUCHABLE and FLAG_LAYOUT_NO_LIMITS, so the dark layer takes no input and may
        // extend past the screen.
        WindowManager.LayoutParams overlayParams = new WindowManager.LayoutParams(-2, -2, overlayType, 536, -3);
        overlayHolder.layoutParams = overlayParams;
        overlayParams.alpha = 0.0F;
        // Gravity 51 is TOP|LEFT. Shifting by -margin and adding twice the margin to each
        // dimension covers the system bars. For example, a 1080x2400 screen with a margin of 100
        // gives a 1280x2600 window at (-100, -100).
        overlayParams.gravity = 51;
        overlayParams.y = overlayParams.x = -margin;
        overlayParams.width = overlayWidth + margin * 2;
        overlayParams.height = margin * 2 + overlayHeight;
        this.darkOverlay = overlayHolder;
        SliderType uiStyle = PresetStore.fromName(this.configManager.getUiStyle(false));
        // Premium-only UI styles fall back to ANDROID while the app is locked.
        if (uiStyle.premiumOnly && !this.isAppUnlocked) {
            uiStyle = SliderType.ANDROID;
        }
        try {
            // Uses the system display metrics. For example, a density of 2.75 gives twentyDpPx 55,
            // and a 1080-pixel short side gives sizeSmall 378, onePercentSize 10 and fortiethSize
            // 27.
            DisplayMetrics systemMetrics = Resources.getSystem().getDisplayMetrics();
            int minSide = Math.min(systemMetrics.widthPixels, systemMetrics.heightPixels);
            MyApp.twentyDpPx = Math.round(20.0F * systemMetrics.density);
            MyApp.sizeSmall = (int) (minSide * 0.35);
            MyApp.onePercentSize = minSide / 100;
            MyApp.fortiethSize = minSide / 40;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Context buttonsContext = getApplicationContext();
        AppConfig buttonsConfig = this.configManager;
        WindowManager buttonsWindowManager = this.windowManager;
        boolean applyStyleColor = buttonsConfig.isStyleColorApplied();
        // The configured button size plus 20 dp in pixels.
        int buttonSize = this.configManager.getButtonSize() + MyApp.twentyDpPx;
        int buttonDistance = this.configManager.getButtonDistance();
        int cornerRadius = this.configManager.getCornerRadius();
        int iconSize = this.configManager.getHiddenPercent(!this.isAppUnlocked);
        int longPressDelay = this.configManager.getLongPressDelay();
        int repeatInterval = this.configManager.getActionRepeatInterval();
        int buttonColor = ((Number) this.configManager.get(ColorKey.BUTTON_COLOR, this.configManager.getDefaultButtonColor())).intValue();
        int outlineColor = ((Number) this.configManager.get(ColorKey.BUTTON_COLOR_OUTLINE, this.configManager.getDefaultOutlineColor())).intValue();
        // Converts a transparency percentage into an alpha; for example, a transparency of 30
        // gives 0.7.
        float buttonAlpha = (100 - this.configManager.getButtonTransparency()) * 0.01F;
        boolean fixedPosition = this.configManager.isFixedPosition();
        boolean progressNumberVisible = this.configManager.isProgressNumberVisible(!this.isAppUnlocked);
        boolean singleLongPressEnabled = this.singleLongPressAction != 0;
        boolean powerButtonEnabled;
        // The power button is forced off while locked, whatever POWER_BUTTON holds.
        if (!this.isAppUnlocked) {
            powerButtonEnabled = false;
        } else {
            powerButtonEnabled = (Boolean) this.configManager.get(ColorKey.POWER_BUTTON, Boolean.FALSE);
        }
        boolean powerLongPressEnabled = this.powerLongPressAction != 0;
        boolean powerButtonBelow = (Boolean) this.configManager.get(ColorKey.IS_POWER_BUTTON_BELOW, Boolean.FALSE);
        ButtonPositioner actionHandler = new ButtonPositioner(this);
        ButtonState buttonState = new ButtonState();
        buttonState.sliderType = SliderType.DEFAULT;
        buttonState.applyStyleColor = false;
        buttonState.isMoving = false;
        buttonState.context = buttonsContext;
        buttonState.config = buttonsConfig;
        buttonState.windowManager = buttonsWindowManager;
        buttonState.gravities = gravities;
        buttonState.xPositions = xPositions;
        buttonState.yPositions = yPositions;
        buttonState.sizeValue = iconSize;
        buttonState.orientation = orientation;
        buttonState.actionCallback = actionHandler;
        buttonState.shadowSize = zn1.f(buttonsContext, 5.0F);
        View buttonsView = LayoutInflater.from(buttonsContext)
                .inflate(com.garverio.volumnbutton.R.layout.layout_buttons, null);
        buttonState.rootView = buttonsView;
        // Flags 520 are FLAG_NOT_FOCUSABLE and FLAG_LAYOUT_NO_LIMITS. Unlike the dark layer, the
        // buttons stay touchable but never take key focus.
        WindowManager.LayoutParams buttonParams = new WindowManager.LayoutParams(-2, -2, overlayType, 520, -3);
        buttonState.layoutParams = buttonParams;
        // The initial placement comes from the saved entry for the current orientation.
        buttonParams.gravity = gravities[orientation];
        buttonParams.x = xPositions[orientation];
        buttonParams.y = yPositions[orientation];
        buttonsView.addOnLayoutChangeListener(new LayoutChangeListener(0, buttonState));
        buttonState.container = (CardView) buttonsView.findViewById(com.garverio.volumnbutton.R.id.buttonsContainer);
        buttonState.buttonLayout = (LinearLayout) buttonsView.findViewById(com.garverio.volumnbutton.R.id.buttonLinearLayout);
        VolumeButton singleButton = (VolumeButton) buttonsView.findViewById(com.garverio.volumnbutton.R.id.singleButton);
        buttonState.singleButton = singleButton;
        VolumeButton plusButton = (VolumeButton) buttonsView.findViewById(com.garverio.volumnbutton.R.id.plusButton);
        buttonState.plusButton = plusButton;
        VolumeButton minusButton = (VolumeButton) buttonsView.findViewById(com.garverio.volumnbutton.R.id.minusButton);
        buttonState.minusButton = minusButton;
        VolumeButton powerButton = (VolumeButton) buttonsView.findViewById(com.garverio.volumnbutton.R.id.powerButton);
        buttonState.powerButton = powerButton;
        // hideButtons walks this list to stop each button's animation before the window is
        // removed.
        buttonState.buttons = Arrays.asList(new VolumeButton[]{singleButton, plusButton, minusButton, powerButton});
        singleButton.setButtonType(ButtonType.SINGLE);
        plusButton.setButtonType(ButtonType.PLUS);
        minusButton.setButtonType(ButtonType.MINUS);
        powerButton.setButtonType(ButtonType.POWER);
        // Runs once the button types are set, before the size, radius and colours are applied.
        buttonState.refresh();
        // On isAtLeastV the transparency is applied to the view itself; on earlier versions it
        // goes on the window's layout params.
        if (MyApp.isAtLeastV) {
            buttonsView.setAlpha(buttonAlpha);
        } else {
            buttonParams.alpha = buttonAlpha;
        }
        buttonState.setSize(buttonSize, buttonDistance, true);
        buttonState.setCornerRadius(cornerRadius);
        buttonState.longPressDelay = longPressDelay;
        buttonState.repeatInterval = repeatInterval;
        buttonState.fixedPosition = fixedPosition;
        buttonState.setProgressNumberVisible(progressNumberVisible);
        buttonState.singleLongPressEnabled = singleLongPressEnabled;
        // A second refresh, followed by reapplying the stored corner radius, runs only when the
        // power flag actually differs from the state's current value.
        if (buttonState.powerButtonEnabled != powerButtonEnabled) {
            buttonState.powerButtonEnabled = powerButtonEnabled;
            buttonState.refresh();
            buttonState.setCornerRadius(buttonState.cornerRadius);
        }
        buttonState.powerLongPressEnabled = powerLongPressEnabled;
        buttonState.setPowerButtonBelow(powerButtonBelow);
        buttonState.setColors(buttonColor, outlineColor);
        buttonState.applyStyleColor = applyStyleColor;
        buttonState.setSliderType(uiStyle, true);
        // The int distinguishes the four controllers: 0 for the single button, 1 for plus, -1 for
        // minus and 2 for power.
        singleButton.setOnTouchListener(new ButtonController(buttonState, 0));
        plusButton.setOnTouchListener(new ButtonController(buttonState, 1));
        minusButton.setOnTouchListener(new ButtonController(buttonState, -1));
        powerButton.setOnTouchListener(new ButtonController(buttonState, 2));
        this.buttonsOverlay = buttonState;
        // Premium-only animations fall back to FADE while the app is locked, just as UI styles
        // fall back to ANDROID.
        String animationName = (String) this.configManager.get(ColorKey.SLIDER_ANIMATION, "FADE");
        AnimationType animationType = AnimationParser.fromName(animationName);
        if (animationType.premiumOnly && !this.isAppUnlocked) {
            animationType = AnimationParser.fromName("FADE");
        }
        Context sliderContext = getApplicationContext();
        AppConfig sliderConfig = this.configManager;
        WindowManager sliderWindowManager = this.windowManager;
        AudioManager sliderAudioManager = this.audioManager;
        sliderConfig.isStyleColorApplied();
        int[] sliderScreenSize = sizes[orientation];
        int sliderHeight = this.configManager.getSliderHeight(!this.isAppUnlocked);
        this.configManager.getSliderThickness(!this.isAppUnlocked);
        this.configManager.getSliderSpacing(!this.isAppUnlocked);
        int sliderTimeout = this.configManager.getSliderTimeout();
        float sliderAlpha = (100 - this.configManager.getSliderTransparency()) * 0.01F;
        this.configManager.isProgressInPercent();
        this.configManager.getSliderBgColor();
        this.configManager.getTrackBgColor();
        this.configManager.getTrackFgColor();
        this.configManager.getThumbBgColor();
        this.configManager.getThumbIconColor();
        this.configManager.getProgressNumColor();
        // Booster, brightness and darkness sliders take their locked form unless unlocked.
        boolean sliderVisible = this.configManager.isMusicBoosterEnabled(!this.isAppUnlocked);
        boolean sliderHaptic = this.configManager.isBrightnessSliderEnabled(!this.isAppUnlocked);
        boolean sliderPinned = this.configManager.isDarknessSliderEnabled(!this.isAppUnlocked);
        ConfigHolder sliderListener = new ConfigHolder(this);
        ButtonPositioner sliderActionHandler = new ButtonPositioner(this);
        // The panel uses the same window type as the other overlays and the screen size for the
        // current orientation.
        this.sliderOverlay = new VolumeSliderPanel(sliderContext, sliderConfig, sliderWindowManager, overlayType, sliderAudioManager,
                sliderScreenSize, sliderHeight, sliderTimeout, animationType, sliderAlpha, sliderVisible, sliderHaptic, sliderPinned,
                sliderListener, sliderActionHandler);
        // All three overlays exist by now, which showButtons requires. On a fresh service
        // hideButtons does nothing, because overlaysShown is still false.
        if (this.isOverlayEnabled) {
            showButtons();
        } else {
            hideButtons();
        }
        // Receives the same monitor, wake controller, notification helper and config as the
        // broadcast handler.
        this.tryByAdController = new ConsentController(this, this.volumeMonitor, this.sliderController, this.notificationHelper,
                this.configManager);
        ServiceBroadcastHandler broadcastHandler = new ServiceBroadcastHandler(this, this.volumeMonitor, this.sliderController,
                this.notificationHelper, this.configManager);
        // Action names mix prefixed and bare strings, and a sender must use exactly the string
        // listed. DATE_CHANGED and, on Marshmallow and later, INTERRUPTION_FILTER_CHANGED are
        // system broadcasts in the same filter.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.garverio.volumnbutton.showHideButtons");
        filter.addAction("com.garverio.volumnbutton.updateNotification");
        filter.addAction("com.garverio.volumnbutton.buttonTransparency");
        filter.addAction("iconSize");
        filter.addAction("com.garverio.volumnbutton.buttonCornerRadius");
        filter.addAction("iconDistance");
        filter.addAction("com.garverio.volumnbutton.buttonLongPressDelay");
        filter.addAction("com.garverio.volumnbutton.buttonActionRepeatInterval");
        filter.addAction("iconColor");
        filter.addAction("iconColorOutline");
        filter.addAction("buttonHiddenPercent");
        filter.addAction("fixIconPosition");
        filter.addAction("systemVolumeBar");
        filter.addAction("isOnlyMusic");
        filter.addAction("singleButton");
        filter.addAction("sliderValue");
        filter.addAction("singleLongPressAction");
        filter.addAction("musicBoosterSlider");
        filter.addAction("brightnessSlider");
        filter.addAction("com.garverio.volumnbutton.brightnessAdjustment");
        filter.addAction("darknessSlider");
        filter.addAction("sliderHeight");
        filter.addAction("sliderThickness");
        filter.addAction("sliderSpacing");
        filter.addAction("sliderTimeout");
        filter.addAction("com.garverio.volumnbutton.sliderAnimation");
        filter.addAction("com.garverio.volumnbutton.sliderTransparency");
        filter.addAction("showProgressNumber");
        filter.addAction("com.garverio.volumnbutton.progressNumInPercent");
        filter.addAction("com.garverio.volumnbutton.sliderBgColor");
        filter.addAction("trackBgColor");
        filter.addAction("trackFgColor");
        filter.addAction("thumbBgColor");
        filter.addAction("thumbIconColor");
        filter.addAction("progressNumColor");
        filter.addAction("showSlider");
        filter.addAction("powerButton");
        filter.addAction("powerLongPressAction");
        filter.addAction("isPowerButtonBelow");
        filter.addAction("turnScreenOn");
        filter.addAction("com.garverio.volumnbutton.turnScreenOff");
        filter.addAction("changedPerAppConfig");
        filter.addAction("sensitiveToKeyboard");
        filter.addAction("com.garverio.volumnbutton.uiStyle");
        filter.addAction("com.garverio.volumnbutton.applyStyleColor");
        filter.addAction("android.intent.action.DATE_CHANGED");
        // Also sent by postVolumeUpdate on every tenth call.
        filter.addAction("com.garverio.volumnbutton.updateTryByAdDays");
        filter.addAction("com.garverio.volumnbutton.keyboardShown");
        filter.addAction("com.garverio.volumnbutton.keyboardHidden");
        filter.addAction("com.garverio.volumnbutton.lockThePhone");
        if (MyApp.isAtLeastM) {
            filter.addAction("android.app.action.INTERRUPTION_FILTER_CHANGED");
        }
        this.receiver = new of(9, broadcastHandler);
        // RECEIVER_NOT_EXPORTED stops other apps from delivering their broadcasts to this
        // receiver.
        ContextCompat.registerReceiver(this, this.receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Shuts the executor down, which lets a queued task finish but accepts no new one. It then
     * unregisters the receiver so no settings broadcast reaches the torn-down parts, removes the
     * overlay windows if shown and unregisters the proximity controller.
     */
    @Override // android.app.Service
    public final void onDestroy() {
        this.executor.shutdown();
        unregisterReceiver(this.receiver);
        hideButtons();
        this.sliderController.unregister();
        super.onDestroy();
    }

    /**
     * Handles only orientation 1 (portrait) and 2 (landscape). Any other value returns after the
     * status bar refresh without resizing anything.
     */
    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (MyApp.isAtLeastV) {
            this.statusBarHeight = this.windowManager.getMaximumWindowMetrics().getWindowInsets().getInsets(WindowInsets.Type.statusBars()).top;
        }
        int orientation = configuration.orientation;
        if (orientation != 2) {
            if (orientation == 1) {
                ButtonState buttonState = this.buttonsOverlay;
                if (buttonState != null) {
                    // Index 0 selects the portrait gravity and position entry.
                    buttonState.setOrientation(0);
                }
                OverlayHolder overlayHolder = this.darkOverlay;
                if (overlayHolder != null) {
                    int[] size = this.screenSizes[0];
                    int width = size[0];
                    int height = size[1];
                    WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) overlayHolder.layoutParams;
                    // Rebuilds the dark layer's size from the portrait row plus twice the margin,
                    // as onCreate does.
                    layoutParams.width = (overlayHolder.margin * 2) + width;
                    layoutParams.height = (overlayHolder.margin * 2) + height;
                    try {
                        ((WindowManager) overlayHolder.windowManager).updateViewLayout((View) overlayHolder.view, layoutParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                VolumeSliderPanel volumeSliderPanel = this.sliderOverlay;
                if (volumeSliderPanel != null) {
                    int[] sliderSize = this.screenSizes[0];
                    int sliderWidth = sliderSize[0];
                    // The panel's screen height comes from the portrait row, the long side.
                    volumeSliderPanel.screenHeight = sliderSize[1];
                }
                ProximityWakeController proximityWakeController = this.sliderController;
                if (proximityWakeController != null) {
                    // The proximity controller works again in portrait.
                    proximityWakeController.suppressed = false;
                    return;
                }
                return;
            }
            return;
        }
        ButtonState landscapeButtonState = this.buttonsOverlay;
        if (landscapeButtonState != null) {
            landscapeButtonState.setOrientation(1);
        }
        OverlayHolder landscapeOverlayHolder = this.darkOverlay;
        if (landscapeOverlayHolder != null) {
            int[] size = this.screenSizes[1];
            int width = size[0];
            int height = size[1];
            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) landscapeOverlayHolder.layoutParams;
            layoutParams.width = (landscapeOverlayHolder.margin * 2) + width;
            layoutParams.height = (landscapeOverlayHolder.margin * 2) + height;
            try {
                ((WindowManager) landscapeOverlayHolder.windowManager).updateViewLayout((View) landscapeOverlayHolder.view, layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        VolumeSliderPanel landscapeSliderPanel = this.sliderOverlay;
        if (landscapeSliderPanel != null) {
            int[] sliderSize = this.screenSizes[1];
            int sliderWidth = sliderSize[0];
            // In landscape the panel height is the short side.
            landscapeSliderPanel.screenHeight = sliderSize[1];
        }
        ProximityWakeController landscapeWakeController = this.sliderController;
        if (landscapeWakeController != null) {
            // Suppressed in landscape. Pending handler work is also cleared, so a delayed action
            // queued in portrait does not fire.
            landscapeWakeController.suppressed = true;
            landscapeWakeController.handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Adds the dark layer, the slider panel and the buttons in that order, each in its own try
     * block, so one failed addView does not stop the rest. The flag is set first, so a failure
     * still counts as shown and the next hideButtons attempts all three removals. refresh runs in
     * finally whether or not the add succeeded.
     */
    public final void showButtons() {
        if (!this.overlaysShown) {
            this.overlaysShown = true;
            try {
                ((WindowManager) this.darkOverlay.windowManager).addView((View) this.darkOverlay.view, (WindowManager.LayoutParams) this.darkOverlay.layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                this.sliderOverlay.windowManager.addView(this.sliderOverlay.view, this.sliderOverlay.layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ButtonState buttonState = this.buttonsOverlay;
            try {
                buttonState.windowManager.addView(buttonState.rootView, buttonState.layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                buttonState.refresh();
            }
        }
    }

    /**
     * Mirrors showButtons in the same order. Buttons that are still enabled are marked disabled
     * and have their rotation animator cancelled before the button window is removed.
     */
    public final void hideButtons() {
        if (this.overlaysShown) {
            this.overlaysShown = false;
            try {
                ((WindowManager) this.darkOverlay.windowManager).removeView((View) this.darkOverlay.view);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                this.sliderOverlay.windowManager.removeView(this.sliderOverlay.view);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ButtonState buttonState = this.buttonsOverlay;
            try {
                for (VolumeButton volumeButton : buttonState.buttons) {
                    if (volumeButton.isEnabled) {
                        volumeButton.isEnabled = false;
                        volumeButton.rotationAnimator.cancel();
                    }
                }
                buttonState.windowManager.removeView(buttonState.rootView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Debounces updates: each call clears pending messages and posts a UiTask 25 ms out. A burst
     * of calls within 25 ms therefore runs the task once, with the last call's immediate flag.
     * Every tenth call also resets the counter and broadcasts updateTryByAdDays, which this
     * service's own filter includes.
     */
    public final void postVolumeUpdate(boolean immediate) {
        Handler handler = this.mainHandler;
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new UiTask(this, immediate, 1), 25L);
        int count = this.broadcastCounter + 1;
        this.broadcastCounter = count;
        if (count >= 10) {
            this.broadcastCounter = 0;
            sendBroadcast(new Intent("com.garverio.volumnbutton.updateTryByAdDays"));
        }
    }

    /**
     * Runs for each accessibility event, so the work here is kept to a queued refresh and a scan
     * of the current windows.
     */
    @Override // android.accessibilityservice.AccessibilityService
    public final void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        VolumeMonitor volumeMonitor = this.volumeMonitor;
        if (volumeMonitor != null) {
            ConfigHolder configHolder = volumeMonitor.keyboardListener;
            // Without per-app rules the foreground app is not looked up.
            if (volumeMonitor.perAppConfig.length() > 0) {
                // The refresh runs on the single executor thread, off the main thread.
                volumeMonitor.executor.execute(volumeMonitor.refreshTask);
            }
            // isTracking is set in onStartCommand from the keyboard-sensitivity setting, which has
            // a locked variant.
            if (volumeMonitor.isTracking) {
                try {
                    List<AccessibilityWindowInfo> windows = volumeMonitor.service.getWindows();
                    if (windows != null) {
                        for (int i = 0; i < windows.size(); i++) {
                            // Window type 2 is TYPE_INPUT_METHOD
                            if (windows.get(i).getType() == 2) {
                                // The keyboard is reported shown on every event while an
                                // input-method window exists. It is reported hidden only when no
                                // such window is found and keyboardVisible was set.
                                volumeMonitor.keyboardVisible = true;
                                configHolder.onKeyboardShown();
                                return;
                            }
                        }
                    }
                    if (volumeMonitor.keyboardVisible) {
                        configHolder.onKeyboardHidden();
                        return;
                    }
                } catch (Exception e) {
                    // An error while reading the windows is treated as the keyboard being hidden.
                    configHolder.onKeyboardHidden();
                }
            }
        }
    }

    /**
     * Recomputes the unlock state and pushes every setting with a locked variant into the live
     * overlays, monitor and wake controller, so a purchase or a new try-by-ad day takes effect
     * without recreating the service. A premium animation or style is switched to only when the
     * app is unlocked and the choice differs from the current one.
     */
    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        this.configManager.reload();
        this.isPremiumActive = this.configManager.isActive();
        int ringerMode = this.configManager.getTryByAdCount();
        this.ringerMode = ringerMode;
        this.isAppUnlocked = this.isPremiumActive || ringerMode > 0;
        // Both overlays are built in onCreate; the guard covers a call that arrives before they
        // exist.
        if (this.buttonsOverlay != null && this.sliderOverlay != null) {
            this.buttonsOverlay.setSizeValue(this.configManager.getHiddenPercent(!this.isAppUnlocked));
            boolean isProgressNumberVisible = this.configManager.isProgressNumberVisible(!this.isAppUnlocked);
            this.buttonsOverlay.setProgressNumberVisible(isProgressNumberVisible);
            this.sliderOverlay.setHeight(this.configManager.getSliderHeight(!this.isAppUnlocked));
            this.sliderOverlay.setBarWidths(!this.isAppUnlocked);
            this.sliderOverlay.setMargins(!this.isAppUnlocked);
            boolean sliderLocked = !this.isAppUnlocked;
            this.sliderOverlay.setLoudnessEnabled(this.configManager.isMusicBoosterEnabled(sliderLocked));
            this.sliderOverlay.brightnessVisible = this.configManager.isBrightnessSliderEnabled(sliderLocked);
            this.sliderOverlay.setDarknessVisible(this.configManager.isDarknessSliderEnabled(sliderLocked));
            String str = (String) this.configManager.get(ColorKey.SLIDER_ANIMATION, "FADE");
            AnimationType fromName = AnimationParser.fromName(str);
            if (this.isAppUnlocked && fromName.premiumOnly) {
                VolumeSliderPanel volumeSliderPanel = this.sliderOverlay;
                if (volumeSliderPanel.animationType != fromName) {
                    volumeSliderPanel.setAnimation(fromName);
                }
            }
            String presetName = this.configManager.getUiStyle(false);
            SliderType sliderType = PresetStore.fromName(presetName);
            if (this.isAppUnlocked && sliderType.premiumOnly) {
                ButtonState buttonState = this.buttonsOverlay;
                if (buttonState.sliderType != sliderType) {
                    buttonState.setSliderType(sliderType, false);
                    // The sliders are rebuilt after a style change so they take the new type.
                    this.sliderOverlay.buildSliders(false);
                }
            }
        }
        VolumeMonitor volumeMonitor = this.volumeMonitor;
        if (volumeMonitor != null) {
            // The monitor gets the new unlock state before the keyboard setting is read, which
            // depends on it.
            boolean unlocked = volumeMonitor.isUnlocked = this.isAppUnlocked;
            volumeMonitor.isTracking = this.configManager.isSensitiveToKeyboard(!unlocked);
        }
        if (this.sliderController != null) {
            boolean isWakeEnabled = this.configManager.isWakeEnabled(!this.isAppUnlocked);
            int wakeDelay = this.configManager.getScreenOffDelay(!this.isAppUnlocked);
            // The controller is unregistered only when wake is off and the delay is 0 or less. For
            // example, wake off with a delay of 5 still registers with the new values.
            if (!isWakeEnabled && wakeDelay <= 0) {
                this.sliderController.unregister();
            } else {
                ProximityWakeController proximityWakeController = this.sliderController;
                proximityWakeController.wakeEnabled = isWakeEnabled;
                proximityWakeController.delaySeconds = wakeDelay;
                proximityWakeController.register();
            }
        }
        SliderRow sliderRow = this.notificationHelper;
        if (sliderRow != null) {
            // Refreshed last, after every unlock-dependent value has been updated.
            sliderRow.updateNotification();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override // android.accessibilityservice.AccessibilityService
    public final void onInterrupt() {
    }

    /**
     * When the task is removed, sends an explicit broadcast with action restartService to this
     * package's BootReceiver class. setClassName makes the intent explicit, and any failure is
     * only logged.
     */
    @Override // android.app.Service
    public final void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
        try {
            getApplicationContext().sendBroadcast(new Intent("restartService").setClassName(getPackageName(), "com.garverio.volumnbutton.receiver.BootReceiver"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
