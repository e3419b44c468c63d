package app.volume.panel;

import android.view.View;

import app.slider2.BaseSlider;

/**
 * Runs when the panel's show (kind 0) or hide (kind 1) animation ends. After a hide the view is
 * taken out of the layout, unless a show has started meanwhile. The sliders hear of both, so
 * styles with a running effect start and stop it.
 */
public final class PanelAnimationCallback implements Runnable {
    public final VolumeSliderPanel panel;
    public final int kind;

    public PanelAnimationCallback(VolumeSliderPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void run() {
        VolumeSliderPanel panel = this.panel;
        if (kind == 0) {
            if (panel.sliders != null) {
                for (BaseSlider slider : panel.sliders) {
                    slider.onBarShown();
                }
            }
            return;
        }
        if (panel.hidden) {
            panel.view.setVisibility(View.GONE);
            if (panel.sliders != null) {
                for (BaseSlider slider : panel.sliders) {
                    slider.onBarHidden();
                }
            }
        }
    }
}
