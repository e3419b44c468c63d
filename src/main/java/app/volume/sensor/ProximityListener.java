/*
 * Reacts to proximity readings for ProximityWakeController. A far reading cancels everything
 * pending on the controller's handler and, if the screen is off and waking is enabled, briefly
 * wakes the screen. A near reading with the screen on schedules a delayed task after the
 * controller's delaySeconds.
 */
package app.volume.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;
import android.os.PowerManager;

import androidx.activity.d_2;

public final class ProximityListener implements SensorEventListener {
    public final ProximityWakeController controller;

    public ProximityListener(ProximityWakeController controller) {
        this.controller = controller;
    }

    /**
     * Only the distance value matters; accuracy changes are ignored.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        ProximityWakeController controller = this.controller;
        Handler handler = controller.handler;
        float proximityDistance = event.values[0];
        // Only a reading of 0 or below counts as near.
        if (proximityDistance > 0.0f) {
            // not near
            handler.removeCallbacksAndMessages(null);

            // Wakes only while the controller marks the screen off and waking is enabled.
            if (controller.screenOff && controller.wakeEnabled) {
                PowerManager.WakeLock wakeLock = controller.powerManager
                        .newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "volumeapp:unlockscreen");
                // ACQUIRE_CAUSES_WAKEUP turns the screen on at acquire; the 100 ms timeout and the
                // immediate release keep the lock from holding it on.
                wakeLock.acquire(100L);
                wakeLock.release();
            }
        } else {
            // near
            if (!controller.screenOff) {
                int delaySeconds = controller.delaySeconds;
                if (delaySeconds > 0 && !controller.suppressed) {
                    // The long multiply gives milliseconds, e.g. 5 s becomes 5000 ms; each near
                    // reading posts one more task until a far reading or unregister clears the
                    // handler.
                    handler.postDelayed(new d_2(12, this), delaySeconds * 1000L);
                }
            }
        }
    }
}
