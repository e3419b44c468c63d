/*
 * Drives the dark overlay window from the darkness slider, and pauses the panel's auto-hide while
 * the user drags. adjustProgress writes the alpha into the overlay's layout params, pushes them to
 * its window manager, and returns the progress unchanged. When configHolder or the overlay is
 * null, it only returns the progress.
 */
package listener;

import android.view.View;
import android.view.WindowManager;

import app.slider2.OnProgressChangeListener;
import app.task.OverlayHolder;
import app.volume.ConfigHolder;
import app.volume.panel.VolumeSliderPanel;

/**
 * The darkness slider's listener: the progress (0..80) becomes the dark overlay window's alpha
 * (0..0.8). The label is the progress itself.
 */
public final class DarknessListener implements OnProgressChangeListener {
    public final VolumeSliderPanel panel;
    public final ConfigHolder configHolder;

    public DarknessListener(VolumeSliderPanel panel, ConfigHolder configHolder) {
        this.panel = panel;
        this.configHolder = configHolder;
    }

    @Override
    public String formatValue(int progress) {
        return "" + progress;
    }

    @Override
    public int adjustProgress(int progress) {
        if (configHolder != null) {
            OverlayHolder overlay = configHolder.service.darkOverlay;
            if (overlay != null) {
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) overlay.layoutParams;
                // For example, progress 40 gives alpha 0.4, since the float division keeps the
                // fraction.
                layoutParams.alpha = progress / 100.0F;
                try {
                    ((WindowManager) overlay.windowManager).updateViewLayout((View) overlay.view, layoutParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return progress;
    }

    @Override
    public void onTrackingStarted() {
        // This clears every pending callback on the panel handler, including the scheduled hide.
        // onTrackingStopped schedules the hide again.
        panel.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onTrackingStopped() {
        panel.scheduleHide();
    }
}
