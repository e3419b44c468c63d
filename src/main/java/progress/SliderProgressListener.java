package progress;

import android.media.audiofx.LoudnessEnhancer;

import app.slider2.OnProgressChangeListener;
import app.volume.panel.VolumeSliderPanel;

import com.garverio.volumnbutton.application.MyApp;

/**
 * The music booster slider's listener: the progress sets the LoudnessEnhancer's target gain, from
 * 0 up to MyApp.timeoutMillis millibels (the same maximum VolumeSliderPanel reads the gain back
 * with). The label is the progress itself.
 */
public final class SliderProgressListener implements OnProgressChangeListener {
    public final VolumeSliderPanel panel;

    public SliderProgressListener(VolumeSliderPanel panel) {
        this.panel = panel;
    }

    @Override
    public String formatValue(int progress) {
        return "" + progress;
    }

    @Override
    public int adjustProgress(int progress) {
        LoudnessEnhancer enhancer = panel.loudnessEnhancer;
        if (enhancer != null) {
            try {
                enhancer.setTargetGain(progress * MyApp.timeoutMillis / panel.boosterSlider.getMaxValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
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
