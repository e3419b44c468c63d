package drag;

import android.media.AudioManager;

import app.slider2.OnProgressChangeListener;
import app.volume.panel.VolumeSliderPanel;

import com.garverio.volumnbutton.application.MyApp;

/**
 * The music slider's listener: the slider's progress sets the music stream's volume, scaled to the
 * stream's maximum; a drag holds off the panel's auto-hide until it ends.
 */
public final class DragState implements OnProgressChangeListener {
    public VolumeSliderPanel panel;
    public AudioManager audioManager;
    public int pointerId;

    @Override
    public String formatValue(int progress) {
        VolumeSliderPanel panel = this.panel;
        if (panel.labelsVisible) {
            return "" + progress;
        }
        return "" + VolumeSliderPanel.scaleValue(panel, progress, panel.musicSlider.getMaxValue(), MyApp.defaultLimit);
    }

    @Override
    public int adjustProgress(int progress) {
        VolumeSliderPanel panel = this.panel;
        try {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, VolumeSliderPanel.scaleValue(panel, progress, panel.musicSlider.getMaxValue(), MyApp.defaultLimit), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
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
