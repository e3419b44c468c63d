/*
 * Turns one broadcast into one targeted update. onReceive strips the package prefix from the
 * action, then a single switch on the rest re-reads the matching setting from AppConfig. It pushes
 * that setting into the buttons overlay, the slider panel, the proximity controller, VolumeMonitor
 * or fields of the service. The overlay and the panel are fetched from the service once per call,
 * so the branches that use them expect both to be set. Actions that match no case reach the empty
 * default and are ignored.
 */
package broadcast;

import android.accessibilityservice.AccessibilityService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.billing.AppConfig;
import app.config.AnimationType;
import app.config.ColorKey;
import app.config.SliderType;
import app.tasks.AnimationParser;
import app.volume.panel.ButtonState;
import app.volume.panel.VolumeSliderPanel;
import app.volume.sensor.ProximityWakeController;
import app.volume.sensor.VolumeMonitor;

import com.garverio.volumnbutton.application.MyApp;
import com.garverio.volumnbutton.service.ServiceAssistiveVolume;

import notification.SliderRow;

import preset.PresetStore;

/**
 * The service's receiver. Each settings screen stores a key and then sends that key's action;
 * this re-reads the key and applies it to the buttons, the slider panel, proximity, keyboard
 * tracking or the per-app rules. Gated settings are read in their locked form while the app is
 * not unlocked. It also takes the system's DATE_CHANGED and do-not-disturb changes, the
 * try-by-ad re-check, keyboard shown / hidden and the power widget's lock.
 */
public final class ServiceBroadcastHandler {
    public final ServiceAssistiveVolume service;
    public final VolumeMonitor volumeMonitor;
    public final ProximityWakeController proximity;
    /**
     * Besides updating the notification, this helper supplies the NotificationManager used for the
     * do-not-disturb check.
     */
    public final SliderRow notificationHelper;
    public final AppConfig config;

    public ServiceBroadcastHandler(ServiceAssistiveVolume service, VolumeMonitor volumeMonitor, ProximityWakeController proximity,
            SliderRow notificationHelper, AppConfig config) {
        this.service = service;
        this.volumeMonitor = volumeMonitor;
        this.proximity = proximity;
        this.notificationHelper = notificationHelper;
        this.config = config;
    }

    public final void onReceive(Context context, Intent intent) {
        // A null intent, or an intent with no action, returns at once before any service state is
        // read.
        String action = intent != null ? intent.getAction() : null;
        if (action == null) {
            return;
        }
        ServiceAssistiveVolume service = this.service;
        AppConfig config = this.config;
        ButtonState buttons = service.buttonsOverlay;
        VolumeSliderPanel panel = service.sliderOverlay;
        // Captured once per broadcast; it is passed to each gated getter and also drives the
        // premium checks on animation, style and power button below.
        boolean locked = !service.isAppUnlocked;
        // Actions sent by the app carry this prefix, and stripping it lets the cases use bare key
        // names; system actions such as DATE_CHANGED lack the prefix and are matched whole.
        if (action.startsWith("com.garverio.volumnbutton.")) {
            action = action.substring("com.garverio.volumnbutton.".length());
        }
        try {
            switch (action) {
                case "showHideButtons":
                    // The extra takes precedence; without it the stored overlay setting is used.
                    service.isOverlayEnabled = intent.getBooleanExtra("floatEnabled", config.isOverlayEnabled());
                    if (service.isOverlayEnabled) {
                        service.showButtons();
                    } else {
                        service.hideButtons();
                    }
                    return;
                case "updateNotification":
                    notificationHelper.updateNotification();
                    return;
                case "buttonTransparency":
                    // Transparency is stored as a percent, so 30 gives (100 - 30) * 0.01 = 0.7
                    // alpha and 0 gives a fully opaque 1.0.
                    float alpha = (100 - config.getButtonTransparency()) * 0.01F;
                    // When MyApp.isAtLeastV holds, the alpha goes on the root view; otherwise it
                    // goes into the window's layout params, which change nothing on screen until
                    // updateWindow is called.
                    if (MyApp.isAtLeastV) {
                        buttons.rootView.setAlpha(alpha);
                    } else {
                        buttons.layoutParams.alpha = alpha;
                        buttons.updateWindow();
                    }
                    return;
                case "iconSize":
                case "iconDistance":
                    // Both keys share this branch because setSize takes size and distance
                    // together; twentyDpPx is added to the stored size, so a stored 0 still yields
                    // a button of twentyDpPx.
                    buttons.setSize(config.getButtonSize() + MyApp.twentyDpPx, config.getButtonDistance(), false);
                    return;
                case "buttonCornerRadius":
                    buttons.setCornerRadius(config.getCornerRadius());
                    return;
                case "buttonLongPressDelay":
                    buttons.longPressDelay = config.getLongPressDelay();
                    return;
                case "buttonActionRepeatInterval":
                    buttons.repeatInterval = config.getActionRepeatInterval();
                    return;
                case "iconColor":
                case "iconColorOutline":
                    buttons.setColors(AppConfig.getButtonColor(config), AppConfig.getButtonOutlineColor(config));
                    return;
                case "buttonHiddenPercent":
                    buttons.setSizeValue(config.getHiddenPercent(locked));
                    return;
                case "fixIconPosition":
                    buttons.fixedPosition = config.isFixedPosition();
                    return;
                case "systemVolumeBar":
                    service.isVibrationEnabled = config.isVibrationEnabled();
                    return;
                case "isOnlyMusic":
                    // Read by each volume step; nothing to apply here.
                    return;
                case "singleButton":
                    // The mode flag is set before refresh so that the rebuilt buttons follow the
                    // new mode, and the panel is closed first.
                    service.isSingleButtonMode = config.isSingleButtonMode();
                    panel.hide(false);
                    buttons.refresh();
                    return;
                case "sliderValue":
                    // config.get returns an Object; the default 7 applies when the key is unset. A
                    // stored value that is not a Number throws a ClassCastException, which the
                    // catch below absorbs.
                    service.sliderValue = ((Number) config.get(ColorKey.SLIDER_VALUE, 7)).intValue();
                    return;
                case "singleLongPressAction":
                    service.singleLongPressAction = ((Number) config.get(ColorKey.SINGLE_LONG_PRESS_ACTION, 0)).intValue();
                    // Any non-zero action code enables long press on the single button, and 0
                    // disables it; the power button's branch below uses the same rule.
                    buttons.singleLongPressEnabled = service.singleLongPressAction != 0;
                    return;
                case "musicBoosterSlider":
                    panel.setLoudnessEnabled(config.isMusicBoosterEnabled(locked));
                    return;
                case "brightnessSlider":
                    panel.brightnessVisible = config.isBrightnessSliderEnabled(locked);
                    return;
                case "brightnessAdjustment":
                    panel.brightnessAdjustment = ((Number) config.get(ColorKey.BRIGHTNESS_ADJUSTMENT, 0)).intValue();
                    return;
                case "darknessSlider":
                    panel.setDarknessVisible(config.isDarknessSliderEnabled(locked));
                    return;
                case "sliderHeight":
                    panel.setHeight(config.getSliderHeight(locked));
                    return;
                case "sliderThickness":
                    panel.setBarWidths(locked);
                    return;
                case "sliderSpacing":
                    panel.setMargins(locked);
                    return;
                case "sliderTimeout":
                    // The stored timeout is scaled by 100, so a stored 30 becomes a hideDelay of
                    // 3000.
                    panel.hideDelay = config.getSliderTimeout() * 100;
                    return;
                case "sliderAnimation":
                    AnimationType animationType = AnimationParser.fromName((String) config.get(ColorKey.SLIDER_ANIMATION, "FADE"));
                    // A premium-only animation falls back to FADE while locked, which is also the
                    // name used when the key is unset.
                    if (animationType.premiumOnly && locked) {
                        animationType = AnimationParser.fromName("FADE");
                    }
                    panel.setAnimation(animationType);
                    return;
                case "sliderTransparency":
                    // A stored transparency of 100 gives (100 - 100) * 0.01 = 0 alpha.
                    panel.applyAlpha((100 - config.getSliderTransparency()) * 0.01F, false);
                    return;
                case "showProgressNumber":
                case "progressNumInPercent":
                    // Both keys share this branch: the buttons get the gated visibility, and then
                    // the panel re-checks its own text.
                    buttons.setProgressNumberVisible(config.isProgressNumberVisible(locked));
                    panel.refreshTextVisibility();
                    return;
                case "sliderBgColor":
                    panel.setBgColor(config.getSliderBgColor());
                    return;
                case "trackBgColor":
                    panel.setProgressColor(config.getTrackBgColor());
                    return;
                case "trackFgColor":
                    panel.setBarColor(config.getTrackFgColor());
                    return;
                case "thumbBgColor":
                    panel.setCardColor(config.getThumbBgColor());
                    return;
                case "thumbIconColor":
                    panel.setIconTint(config.getThumbIconColor());
                    return;
                case "progressNumColor":
                    panel.setTextColor(config.getProgressNumColor());
                    return;
                case "showSlider":
                    // A settings change shows the panel, so its effect can be seen.
                    service.postVolumeUpdate(false);
                    return;
                case "powerButton":
                    // Power button stays off while locked, as at start.
                    boolean powerEnabled = !locked && (Boolean) config.get(ColorKey.POWER_BUTTON, Boolean.FALSE);
                    if (buttons.powerButtonEnabled != powerEnabled) {
                        buttons.powerButtonEnabled = powerEnabled;
                        buttons.refresh();
                    }
                    return;
                case "powerLongPressAction":
                    service.powerLongPressAction = ((Number) config.get(ColorKey.POWER_LONG_PRESS_ACTION, 0)).intValue();
                    buttons.powerLongPressEnabled = service.powerLongPressAction != 0;
                    return;
                case "isPowerButtonBelow":
                    buttons.setPowerButtonBelow((Boolean) config.get(ColorKey.IS_POWER_BUTTON_BELOW, Boolean.FALSE));
                    return;
                case "turnScreenOn":
                case "turnScreenOff":
                    // Both keys re-read both settings, because one registration serves both
                    // features.
                    boolean wakeEnabled = config.isWakeEnabled(locked);
                    int wakeDelay = config.getScreenOffDelay(locked);
                    proximity.wakeEnabled = wakeEnabled;
                    proximity.delaySeconds = wakeDelay;
                    // The fields are assigned before register so the sensor sees the new values.
                    // Proximity stays registered while either wake is on or the delay is positive,
                    // and is unregistered only when wake is off and the delay is 0 or less.
                    if (!wakeEnabled && wakeDelay <= 0) {
                        proximity.unregister();
                    } else {
                        proximity.register();
                    }
                    return;
                case "changedPerAppConfig":
                    volumeMonitor.perAppConfig = config.getPerAppConfig();
                    // Clearing currentPackage lets the next foreground package, even the same one,
                    // pass VolumeMonitor's same-package check, so the new rules apply on the next
                    // event.
                    volumeMonitor.currentPackage = "";
                    return;
                case "sensitiveToKeyboard":
                    volumeMonitor.isTracking = config.isSensitiveToKeyboard(locked);
                    // When tracking is switched off while keyboardVisible is true, the listener is
                    // told the keyboard is hidden right away instead of waiting for a real hide.
                    if (!volumeMonitor.isTracking && volumeMonitor.keyboardVisible) {
                        service.volumeKeyListener.onKeyboardHidden();
                    }
                    return;
                case "uiStyle":
                case "applyStyleColor":
                    // getUiStyle is called with false, and the premium gate is applied here
                    // instead: a premium-only style becomes ANDROID while locked.
                    SliderType style = PresetStore.fromName(config.getUiStyle(false));
                    if (style.premiumOnly && locked) {
                        style = SliderType.ANDROID;
                    }
                    // applyStyleColor is set before setColors runs, so it is current when the
                    // colours are applied. The panel's sliders are rebuilt last, with the same
                    // locked flag.
                    buttons.applyStyleColor = config.isStyleColorApplied();
                    buttons.setColors(AppConfig.getButtonColor(config), AppConfig.getButtonOutlineColor(config));
                    buttons.setSliderType(style, false);
                    panel.buildSliders(locked);
                    return;
                case "android.intent.action.DATE_CHANGED":
                    // One try-by-ad day used up; relocks when none is left.
                    consent.ConsentController.decrementRemaining(service.tryByAdController);
                    return;
                case "updateTryByAdDays":
                    updateTryByAdDays();
                    return;
                case "keyboardShown":
                    // Showing the keyboard removes the buttons with GONE and closes the panel;
                    // keyboardHidden brings back only the buttons, and the panel stays closed
                    // until something shows it again.
                    buttons.rootView.setVisibility(View.GONE);
                    panel.hide(false);
                    return;
                case "keyboardHidden":
                    buttons.rootView.setVisibility(View.VISIBLE);
                    return;
                case "lockThePhone":
                    // The lock-screen global action is used only when MyApp.isAtLeastP holds;
                    // otherwise this broadcast does nothing.
                    if (MyApp.isAtLeastP) {
                        service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN);
                    }
                    return;
                case "android.app.action.INTERRUPTION_FILTER_CHANGED":
                    NotificationManager manager = notificationHelper.notificationManager;
                    // Do-not-disturb counts as on for any filter other than
                    // INTERRUPTION_FILTER_ALL, and also when no NotificationManager is available.
                    // The service and VolumeMonitor get the same value.
                    boolean dnd = manager == null || manager.getCurrentInterruptionFilter() != NotificationManager.INTERRUPTION_FILTER_ALL;
                    service.isDoNotDisturbActive = dnd;
                    volumeMonitor.isDoNotDisturbActive = dnd;
                    return;
                default:
            }
        } catch (Exception e) {
            // Exceptions from any branch, including a ClassCastException from a stored value of
            // another type, are printed and dropped, so one failed update leaves the receiver
            // running.
            e.printStackTrace();
        }
    }

    /**
     * Re-reads premium and the try-by-ad count: a count that ran out (or a lapsed purchase)
     * relocks the service; a new count or purchase re-applies the unlocked settings.
     */
    private void updateTryByAdDays() {
        // The reload comes first so the reads below see what the sending screen stored.
        config.reload();
        boolean wasUnlocked = service.isAppUnlocked;
        service.isPremiumActive = config.isActive();
        service.ringerMode = config.getTryByAdCount();
        // Unlocked means premium is active or at least one try-by-ad day remains. For example, no
        // purchase with a count of 2 is unlocked, and a count of 0 is locked.
        boolean unlocked = service.isPremiumActive || service.ringerMode > 0;
        // isAppUnlocked is not assigned here; the old value is compared with the fresh result. The
        // locked-to-unlocked case calls onStartCommand with a null intent so the service's
        // start-up setup runs again, and an unchanged state only refreshes the notification.
        if (wasUnlocked && !unlocked) {
            service.tryByAdController.resetState();
            notificationHelper.updateNotification();
        } else if (!wasUnlocked && unlocked) {
            service.onStartCommand(null, 0, 0);
        } else {
            notificationHelper.updateNotification();
        }
    }
}
