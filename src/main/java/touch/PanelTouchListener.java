package touch;

import android.view.MotionEvent;
import android.view.View;

import app.volume.panel.VolumeSliderPanel;

/**
 * Touch listener on the slider panel's window. Kind 1: a touch outside the panel (the window
 * watches outside touches) hides it.
 */
public final class PanelTouchListener implements View.OnTouchListener {
    public final int kind;
    public final VolumeSliderPanel panel;

    public PanelTouchListener(int kind, VolumeSliderPanel panel) {
        this.kind = kind;
        this.panel = panel;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_OUTSIDE) {
            panel.hide(false);
            return true;
        }
        return false;
    }
}
