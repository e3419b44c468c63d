/*
 * Owns the proximity sensor and the screen on/off receiver behind proximity-based waking. The
 * constructor looks up the sensor and power services. init builds the listener, filter and
 * receiver, and registers them when waking or a delay is configured. register and unregister pair
 * up through the registered flag. ProximityListener reads screenOff, wakeEnabled, suppressed and
 * delaySeconds on each reading and posts its delayed tasks on the main-looper handler, which
 * unregister clears.
 */
package app.volume.sensor;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import app.volume.ConfigHolder;

import com.google.android.gms.internal.ads.of;

public final class ProximityWakeController {
    public Context context;
    /**
     * Main-looper handler, so delayed proximity tasks run on the UI thread and unregister can
     * cancel all of them at once.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean screenOff;
    public ProximityListener proximityListener;
    public Sensor proximitySensor;
    public SensorManager sensorManager;
    public PowerManager powerManager;
    public of screenReceiver;
    public IntentFilter screenFilter;
    /**
     * Prevents registering the listener and receiver twice, and unregistering what was never
     * registered.
     */
    public boolean registered;
    public boolean suppressed = false;
    public boolean wakeEnabled = false;
    public int delaySeconds = 0;
    public ConfigHolder settings;

    public ProximityWakeController(Context context, boolean wakeEnabled, int delaySeconds, boolean suppressed, ConfigHolder settings) {
        try {
            this.context = context;
            this.wakeEnabled = wakeEnabled;
            this.delaySeconds = delaySeconds;
            this.suppressed = suppressed;
            this.settings = settings;
            final SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            this.sensorManager = sensorManager;
            // Stays null when there is no sensor service or the device has no proximity sensor;
            // init then builds no listener and register does nothing.
            Sensor proximitySensor = null;
            if (sensorManager != null) {
                proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            }
            this.proximitySensor = proximitySensor;
            this.powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // Starts listening only if waking or a delayed action is wanted; otherwise register
            // must be called later.
            init(wakeEnabled || delaySeconds > 0);
        } catch (Exception e) {
            // A failure is only printed, leaving the fields assigned before it.
            e.printStackTrace();
        }
    }

    public final void init(boolean activeOnInit) {
        if (proximitySensor != null && powerManager != null) {
            proximityListener = new ProximityListener(this);
        }

        screenFilter = new IntentFilter();
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        // Built with this controller and registered together with the screen on/off filter in
        // register.
        screenReceiver = new of(10, this);

        if (activeOnInit) {
            register();
        }
    }

    public final void register() {
        try {
            // Requires the listener, so without a proximity sensor neither the sensor listener nor
            // the screen receiver is registered.
            if (!registered && proximityListener != null && screenReceiver != null && screenFilter != null) {
                registered = true;
                // Each registration starts with the screen assumed on.
                screenOff = false;
                sensorManager.registerListener(proximityListener, proximitySensor,
                        SensorManager.SENSOR_DELAY_NORMAL);
                context.registerReceiver(screenReceiver, screenFilter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void unregister() {
        try {
            if (registered) {
                registered = false;
                // Drops delayed tasks posted by the listener before detaching it.
                handler.removeCallbacksAndMessages(null);

                if (proximityListener != null) {
                    sensorManager.unregisterListener(proximityListener);
                }

                if (screenReceiver != null) {
                    context.unregisterReceiver(screenReceiver);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
