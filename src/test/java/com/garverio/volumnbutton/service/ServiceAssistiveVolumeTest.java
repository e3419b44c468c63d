/*
 * Creates the accessibility service under Robolectric and idles the main looper. It then drives
 * the service through its overlay views, broadcasts, accessibility events and exposed fields,
 * checking audio volume, window-manager contents, global actions and config. Touches are built as
 * MotionEvents dispatched straight to the overlay's buttons. Delayed work, such as the 25 ms panel
 * debounce, the hide delay and the long-press timers, is advanced with the looper's idleFor.
 * Premium-gated branches are reached by setting the service's unlock fields directly. Every test
 * begins from a fresh config with the floating buttons enabled.
 */
package com.garverio.volumnbutton.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import androidx.test.core.app.ApplicationProvider;
import app.billing.AppConfig;
import app.billing.TestConfigs;
import app.config.ColorKey;
import app.config.SliderType;
import app.slider2.PillSlider;
import java.time.Duration;
import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The service started as the system starts it (create), its buttons, panel and live-settings receiver. */
@RunWith(RobolectricTestRunner.class)
public class ServiceAssistiveVolumeTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private AppConfig config;

    /**
     * Runs before each test; float enabled is written to the fresh config before any service is
     * created, so the service reads it on create.
     */
    @Before
    public void freshConfig() throws Exception {
        config = TestConfigs.fresh(context);
        config.setFloatEnabled(true);
    }

    /**
     * Only create() is run, not a start command; idling then lets work that onCreate posted finish
     * before the test looks.
     */
    private ServiceAssistiveVolume start() {
        ServiceAssistiveVolume service = Robolectric.buildService(ServiceAssistiveVolume.class).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    /**
     * Coordinates are in the view's own space and metaState is 0; the event goes back to the pool
     * after dispatch, so a handler must not keep it.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Down and up at the same point with no time between them, well short of any long-press delay.
     */
    private static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        touch(view, MotionEvent.ACTION_UP, 10, 10);
    }

    /**
     * The broadcast is limited to the app's package; idling the main looper delivers it to the
     * service's receiver before the caller asserts.
     */
    private void send(String action) {
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsTheNotificationAndTheOverlayWindows() {
        ServiceAssistiveVolume service = start();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
        WindowManager windowManager = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        ShadowWindowManagerImpl windows = (ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(windowManager);
        // All three overlays must be in the window manager after create: the buttons, the slider
        // panel and the dark layer.
        assertTrue(windows.getViews().contains(service.buttonsOverlay.rootView));
        assertTrue(windows.getViews().contains(service.sliderOverlay.view));
        assertTrue(windows.getViews().contains(service.darkOverlay.view));
        // A free user: the power button stays off.
        assertFalse(service.isAppUnlocked);
        assertFalse(service.buttonsOverlay.powerButtonEnabled);
    }

    @Test
    public void plusAndMinusStepTheMusicVolume() {
        ServiceAssistiveVolume service = start();
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Volume moves by one step per tap: 5 + 1 = 6, then 6 − 2 = 4.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        tap(service.buttonsOverlay.plusButton);
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        tap(service.buttonsOverlay.minusButton);
        tap(service.buttonsOverlay.minusButton);
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // The panel update is debounced by 25 ms; it shows the music slider that changed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        assertFalse(service.sliderOverlay.hidden);
        assertEquals(1, service.sliderMaxValue);
    }

    @Test
    public void thePanelStaysOpenForItsHideDelay() {
        ServiceAssistiveVolume service = start();
        tap(service.buttonsOverlay.plusButton);
        // Still open at 1.5 s and closed by 3.5 s, so the hide delay, counted from the tap, falls
        // in (1500, 3500] ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(service.sliderOverlay.hidden);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(service.sliderOverlay.hidden);
    }

    @Test
    public void aFreeStyleReachesThePanelAndAPremiumOneFallsBack() {
        // IOS and MIUI are expected to reach the panel for a free user; RGB is expected to fall
        // back to ANDROID.
        config.set(ColorKey.UI_STYLE, "IOS", false);
        ServiceAssistiveVolume service = start();
        assertEquals(SliderType.IOS, service.sliderOverlay.sliderType);
        config.set(ColorKey.UI_STYLE, "MIUI", false);
        // Each config change is followed by the uiStyle broadcast, which makes the running service
        // read the style again.
        send("com.garverio.volumnbutton.uiStyle");
        assertEquals(SliderType.MIUI, service.sliderOverlay.sliderType);
        config.set(ColorKey.UI_STYLE, "RGB", false);
        send("com.garverio.volumnbutton.uiStyle");
        assertEquals(SliderType.ANDROID, service.sliderOverlay.sliderType);
    }

    /** The panel opened on the Android 16 style, whose music slider it returns. */
    private PillSlider openAndroid16Panel(ServiceAssistiveVolume service) {
        // A premium-only style: the service's unlocked rebuild is called directly (the gate itself is not passed here).
        config.set(ColorKey.UI_STYLE, "ANDROID_16", false);
        service.sliderOverlay.buildSliders(false);
        // A tap opens the panel, and 30 ms clears the 25 ms debounce; sliders.get(0) is the music
        // slider, and the cast to PillSlider fails if the style built another kind.
        tap(service.buttonsOverlay.plusButton);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        return (PillSlider) service.sliderOverlay.sliders.get(0);
    }

    @Test
    public void theIconBarStyleTintsItsIconByTheFillHeight() {
        PillSlider music = openAndroid16Panel(start());
        android.widget.ImageView icon = music.binding.progressPlaceholder;
        // Fills the bar to its maximum; idling before the check lets any posted tint update run.
        music.setProgress(music.getMaxValue());
        shadowOf(Looper.getMainLooper()).idle();
        // Full: the gap above the fill is under half the thumb plus the fill width, so the icon takes the active colour.
        assertEquals(new PorterDuffColorFilter(music.accentColor, PorterDuff.Mode.SRC_ATOP), icon.getColorFilter());
        music.setProgress(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new PorterDuffColorFilter(music.barColor, PorterDuff.Mode.SRC_ATOP), icon.getColorFilter());
        // At zero fill the icon sits at half its width plus half the fill width minus the bar's
        // height: a 40 px icon, a 20 px fill and a 200 px bar give 20 + 10 − 200 = −170.
        assertEquals(icon.getLayoutParams().width / 2f + music.binding.barProgress.getLayoutParams().width / 2f
                - music.binding.barCardView.getMeasuredHeight(), icon.getTranslationY(), 0.01f);
    }

    @Test
    public void aDragThatEndsInACancelStillHidesThePanel() {
        ServiceAssistiveVolume service = start();
        View bar = openAndroid16Panel(service).binding.barCardView;
        // Down then cancel, with no up; the 3500 ms idle is past the hide delay bounded in
        // thePanelStaysOpenForItsHideDelay, so the panel must still close.
        touch(bar, MotionEvent.ACTION_DOWN, 10, 10);
        touch(bar, MotionEvent.ACTION_CANCEL, 10, 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertTrue(service.sliderOverlay.hidden);
    }

    @Test
    public void theSingleButtonOpensThePanel() {
        // Single-button mode is set before start, so the overlay is built with one button and with
        // plus and minus gone.
        config.set(ColorKey.SINGLE_BUTTON, true, false);
        ServiceAssistiveVolume service = start();
        assertEquals(View.VISIBLE, service.buttonsOverlay.singleButton.getVisibility());
        assertEquals(View.GONE, service.buttonsOverlay.plusButton.getVisibility());
        tap(service.buttonsOverlay.singleButton);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        assertFalse(service.sliderOverlay.hidden);
    }

    @Test
    public void aDragSavesThePosition() throws Exception {
        ServiceAssistiveVolume service = start();
        View plus = service.buttonsOverlay.plusButton;
        int yBefore = service.buttonsOverlay.layoutParams.y;
        // The moves go 100 then 200 pixels down from the touch-down point; the up ends the drag,
        // and idling lets any posted save run before the config is read.
        touch(plus, MotionEvent.ACTION_DOWN, 10, 10);
        touch(plus, MotionEvent.ACTION_MOVE, 10, 110);
        touch(plus, MotionEvent.ACTION_MOVE, 10, 210);
        touch(plus, MotionEvent.ACTION_UP, 10, 210);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(yBefore, service.buttonsOverlay.layoutParams.y);
        // Positions are kept as a JSON array; the first entry's y must equal the window's new y.
        JSONArray saved = (JSONArray) AppConfig.holder.getInstance(context).get(ColorKey.BUTTON_POSITION, null);
        assertEquals(service.buttonsOverlay.layoutParams.y, saved.getJSONObject(0).getInt("y"));
    }

    @Test
    public void theLongPressHideAction() {
        config.set(ColorKey.SINGLE_BUTTON, true, false);
        // Long-press action 1 is expected to hide the overlays.
        config.set(ColorKey.SINGLE_LONG_PRESS_ACTION, 1, false);
        ServiceAssistiveVolume service = start();
        assertTrue(service.overlaysShown);
        touch(service.buttonsOverlay.singleButton, MotionEvent.ACTION_DOWN, 10, 10);
        // Idles 10 ms past the long-press delay with the finger still down, so the timer fires;
        // the extra idle runs whatever that action posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(service.buttonsOverlay.longPressDelay + 10));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(service.overlaysShown);
    }

    @Test
    public void liveSettingsReachTheOverlay() {
        ServiceAssistiveVolume service = start();
        config.set(ColorKey.BUTTON_CORNER_RADIUS, 33, false);
        send("com.garverio.volumnbutton.buttonCornerRadius");
        assertEquals(33, service.buttonsOverlay.cornerRadius);
        config.set(ColorKey.SINGLE_BUTTON, true, false);
        // The singleButton action has no package prefix, unlike the other actions here, and the
        // receiver is expected to answer to it as written.
        send("singleButton");
        assertEquals(View.VISIBLE, service.buttonsOverlay.singleButton.getVisibility());
        // Keyboard shown hides the whole button root, and keyboard hidden brings it back.
        send("com.garverio.volumnbutton.keyboardShown");
        assertEquals(View.GONE, service.buttonsOverlay.rootView.getVisibility());
        send("com.garverio.volumnbutton.keyboardHidden");
        assertEquals(View.VISIBLE, service.buttonsOverlay.rootView.getVisibility());
        // showHideButtons carries floatEnabled as an extra; false is expected to remove the
        // overlays, which overlaysShown reports.
        context.sendBroadcast(new Intent("com.garverio.volumnbutton.showHideButtons").setPackage(context.getPackageName())
                .putExtra("floatEnabled", false));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(service.overlaysShown);
    }

    @Test
    public void theTryDaysCountDownAndRelock() {
        ServiceAssistiveVolume service = start();
        // The state a rewarded ad leaves (the gate itself is not passed here): two days left.
        service.ringerMode = 2;
        service.isAppUnlocked = true;
        // Each date change takes one day off: 2 → 1 keeps the unlock, and 1 → 0 clears it and
        // resets the stored try-by-ad count to 0.
        send("android.intent.action.DATE_CHANGED");
        assertEquals(1, service.ringerMode);
        assertTrue(service.isAppUnlocked);
        send("android.intent.action.DATE_CHANGED");
        assertEquals(0, service.ringerMode);
        assertFalse(service.isAppUnlocked);
        assertEquals(0, AppConfig.holder.getInstance(context).getTryByAdCount());
    }
    @Test
    public void rotationMovesTheButtonsAndResizesTheDarkOverlay() {
        ServiceAssistiveVolume service = start();
        android.content.res.Configuration landscape = new android.content.res.Configuration(service.getResources().getConfiguration());
        landscape.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        // Calls the configuration callback directly with a landscape copy of the current
        // configuration.
        service.onConfigurationChanged(landscape);
        assertEquals(1, service.buttonsOverlay.orientation);
        // The dark layer is widened past the landscape width by one margin on each side: a
        // 1920-pixel width with margin 40 gives 2000.
        assertEquals(service.screenSizes[1][0] + 2 * service.darkOverlay.margin, service.darkOverlay.layoutParams.width);
        assertTrue(service.sliderController.suppressed);
    }

    @Test
    public void aPerAppRuleAppliesWhenItsAppComesToTheFront() throws Exception {
        ServiceAssistiveVolume service = start();
        // The rule asks for music level 3 and hidden buttons between timeFrom 0 and timeTo 2359;
        // the changedPerAppConfig broadcast then makes the running service pick it up.
        config.set(ColorKey.PER_APP_CONFIG, new org.json.JSONObject(
                "{\"com.other.app\": [{\"musicLevel\": 3, \"ringLevel\": -1, \"callLevel\": -1, \"brightLevel\": -1,"
                        + " \"hideSelected\": true, \"showSelected\": false, \"timeFrom\": 0, \"timeTo\": 2359}]}"), false);
        send("changedPerAppConfig");
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        // A free user: the premium rules stay unapplied.
        service.volumeMonitor.onForegroundPackage("com.other.app");
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(View.VISIBLE, service.buttonsOverlay.rootView.getVisibility());
        // The unlock state the service hands on while premium (the gate itself is not passed here).
        service.volumeMonitor.isUnlocked = true;
        // Passing through another package first makes com.other.app arrive again as a new
        // foreground app, this time with the unlock set.
        service.volumeMonitor.onForegroundPackage("com.launcher");
        service.volumeMonitor.onForegroundPackage("com.other.app");
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(View.GONE, service.buttonsOverlay.rootView.getVisibility());
        // Leaving the app brings the buttons back; the music level is not checked here.
        service.volumeMonitor.onForegroundPackage("com.launcher");
        assertEquals(View.VISIBLE, service.buttonsOverlay.rootView.getVisibility());
    }

    @Test
    public void theProximityLockAndTheLockBroadcast() {
        ServiceAssistiveVolume service = start();
        new androidx.activity.d_2(12, new app.volume.sensor.ProximityListener(service.sliderController)).run();
        // Global action 8 is expected once after this run; the lock broadcast then adds a second,
        // which the frequency count checks.
        assertTrue(shadowOf(service).getGlobalActionsPerformed().contains(8));
        send("com.garverio.volumnbutton.lockThePhone");
        assertEquals(2, java.util.Collections.frequency(shadowOf(service).getGlobalActionsPerformed(), 8));
    }

    @Test
    public void turningTheProximityFeatureOffCancelsAPendingLock() {
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // A proximity sensor is added before start so the service has one to listen to.
        Sensor proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        shadowOf(sensors).addSensor(proximity);
        ServiceAssistiveVolume service = start();
        // A screen-off delay is premium: the state an unlocked user's 5 s leaves is set directly (the gate itself is not passed here).
        service.sliderController.delaySeconds = 5;
        // register() is called directly so the listener is attached with the 5-second delay
        // already in place.
        service.sliderController.register();
        // A reading of 0 starts the 5-second countdown, which the test then expects to be
        // cancelled.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(proximity, new float[] {0f}).build());
        // The free user's settings turn the feature off before the delay ends.
        send("com.garverio.volumnbutton.turnScreenOff");
        // Six seconds passes the 5-second delay, so a lock that had not been cancelled would show
        // up as global action 8.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(shadowOf(service).getGlobalActionsPerformed().contains(8));
    }

    @Test
    public void stoppingTheServiceReleasesItsWindowsReceiversAndSensor() {
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY));
        // Built with create() and no idle, then destroyed at once; the checks cover the window
        // manager, every registered receiver and the sensor listener.
        ServiceController<ServiceAssistiveVolume> controller = Robolectric.buildService(ServiceAssistiveVolume.class).create();
        ServiceAssistiveVolume service = controller.get();
        service.sliderController.register();
        controller.destroy();
        WindowManager windowManager = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        assertTrue(((ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(windowManager)).getViews().isEmpty());
        // Each receiver still registered with the application is compared against both of the
        // service's receivers.
        for (ShadowApplication.Wrapper registered : shadowOf((android.app.Application) context).getRegisteredReceivers()) {
            assertNotEquals(service.receiver, registered.getBroadcastReceiver());
            assertNotEquals(service.sliderController.screenReceiver, registered.getBroadcastReceiver());
        }
        assertFalse(shadowOf(sensors).hasListener(service.sliderController.proximityListener));
    }

    @Test
    public void doNotDisturbAndTaskRemoval() {
        ServiceAssistiveVolume service = start();
        android.app.NotificationManager manager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A priority-only interruption filter plus the filter-changed broadcast is expected to set
        // isDoNotDisturbActive.
        manager.setInterruptionFilter(android.app.NotificationManager.INTERRUPTION_FILTER_PRIORITY);
        send("android.app.action.INTERRUPTION_FILTER_CHANGED");
        assertTrue(service.isDoNotDisturbActive);
        // Task removal is expected to broadcast restartService, the action on which WidgetsTest
        // shows BootReceiver starting the service.
        service.onTaskRemoved(new Intent());
        boolean restart = false;
        // The test passes if restartService appears anywhere among the recorded broadcasts.
        for (Intent sent : shadowOf((android.app.Application) context).getBroadcastIntents()) {
            restart |= "restartService".equals(sent.getAction());
        }
        assertTrue(restart);
    }
    @Test
    public void theKeyboardHidesAndShowsTheButtons() {
        ServiceAssistiveVolume service = start();
        // Keyboard sensitivity is premium: its action is called directly, the gate is not passed.
        service.volumeMonitor.isTracking = true;
        android.view.accessibility.AccessibilityWindowInfo ime = android.view.accessibility.AccessibilityWindowInfo.obtain();
        // An input-method window in the service's window list stands for a visible keyboard; an
        // empty list stands for none.
        shadowOf(ime).setType(android.view.accessibility.AccessibilityWindowInfo.TYPE_INPUT_METHOD);
        shadowOf(service).setWindows(java.util.Collections.singletonList(ime));
        // TYPE_WINDOWS_CHANGED makes the service read its windows again; idling lets any posted
        // visibility change run before the check.
        service.onAccessibilityEvent(android.view.accessibility.AccessibilityEvent.obtain(android.view.accessibility.AccessibilityEvent.TYPE_WINDOWS_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, service.buttonsOverlay.rootView.getVisibility());
        shadowOf(service).setWindows(new java.util.ArrayList<>());
        service.onAccessibilityEvent(android.view.accessibility.AccessibilityEvent.obtain(android.view.accessibility.AccessibilityEvent.TYPE_WINDOWS_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, service.buttonsOverlay.rootView.getVisibility());
        assertFalse(service.volumeMonitor.keyboardVisible);
    }

    @Test
    public void theForegroundAppIsReadFromTheActiveWindow() throws Exception {
        ServiceAssistiveVolume service = start();
        // Only music level 2 is given, with no hide or show flags.
        config.set(ColorKey.PER_APP_CONFIG, new org.json.JSONObject(
                "{\"com.other.app\": [{\"musicLevel\": 2, \"timeFrom\": 0, \"timeTo\": 2359}]}"), false);
        send("changedPerAppConfig");
        service.volumeMonitor.isUnlocked = true;
        android.view.accessibility.AccessibilityNodeInfo root = android.view.accessibility.AccessibilityNodeInfo.obtain();
        root.setPackageName("com.other.app");
        // The foreground package is taken from the active window's root node, here com.other.app.
        shadowOf(service).setRootInActiveWindow(root);
        service.onAccessibilityEvent(android.view.accessibility.AccessibilityEvent.obtain(android.view.accessibility.AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED));
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Polls in real time, up to 50 × 20 ms = 1 s, idling the main looper each round, and stops
        // as soon as music reads 2.
        for (int i = 0; i < 50 && audio.getStreamVolume(AudioManager.STREAM_MUSIC) != 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
    @Test
    public void holdingPlusRepeatsTheStep() {
        ServiceAssistiveVolume service = start();
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
        touch(service.buttonsOverlay.plusButton, MotionEvent.ACTION_DOWN, 10, 10);
        // Holds plus past the long-press delay and three repeat intervals; from 2, at least two
        // steps are expected, so the level must reach 4.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(
                service.buttonsOverlay.longPressDelay + 10 + 3L * service.buttonsOverlay.repeatInterval));
        touch(service.buttonsOverlay.plusButton, MotionEvent.ACTION_UP, 10, 10);
        int held = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        assertTrue("volume " + held, held >= 4);
        // One second after release the level must not move, so the repeats stop on ACTION_UP.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(held, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void theSingleLongPressLockAction() {
        config.set(ColorKey.SINGLE_BUTTON, true, false);
        // Long-press action 2 is expected to perform global action 8.
        config.set(ColorKey.SINGLE_LONG_PRESS_ACTION, 2, false);
        ServiceAssistiveVolume service = start();
        touch(service.buttonsOverlay.singleButton, MotionEvent.ACTION_DOWN, 10, 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(service.buttonsOverlay.longPressDelay + 10));
        touch(service.buttonsOverlay.singleButton, MotionEvent.ACTION_UP, 10, 10);
        assertTrue(shadowOf(service).getGlobalActionsPerformed().contains(8));
        // The release after a long press is no tap: the panel stays closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        assertTrue(service.sliderOverlay.hidden);
    }
}
