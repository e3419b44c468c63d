/*
 * formatValue and adjustProgress both scale the raw progress with VolumeSliderPanel.scaleValue
 * against the Bluetooth slider's maximum. Starting a drag cancels every pending message on the
 * panel's handler, and ending it asks the panel to schedule its hide again.
 */
package app.volume.panel;

import android.media.AudioManager;

import app.slider2.OnProgressChangeListener;

import com.garverio.volumnbutton.application.MyApp;

/**
 * The Bluetooth (SCO) call slider's listener: the progress sets stream 6, scaled to its maximum.
 */
public final class BluetoothCallListener implements OnProgressChangeListener {
    public final VolumeSliderPanel panel;
    public final int kind;
    public final AudioManager audioManager;

    public BluetoothCallListener(VolumeSliderPanel panel, int kind, AudioManager audioManager) {
        this.panel = panel;
        this.kind = kind;
        this.audioManager = audioManager;
    }

    @Override
    public String formatValue(int progress) {
        VolumeSliderPanel panel = this.panel;
        // With labelsVisible the raw progress is shown unscaled; otherwise the label shows the
        // same scaled level that adjustProgress sends to the stream.
        if (panel.labelsVisible) {
            return "" + progress;
        }
        return "" + VolumeSliderPanel.scaleValue(panel, progress, panel.bluetoothSlider.getMaxValue(), MyApp.retryCount);
    }

    @Override
    public int adjustProgress(int progress) {
        VolumeSliderPanel panel = this.panel;
        try {
            audioManager.setStreamVolume(6, VolumeSliderPanel.scaleValue(panel, progress, panel.bluetoothSlider.getMaxValue(), MyApp.retryCount), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The progress is returned unchanged, so the slider keeps its position even when setting
        // the volume throws.
        return progress;
    }

    @Override
    public void onTrackingStarted() {
        panel.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onTrackingStopped() {
        panel.scheduleHide();
    }
}
