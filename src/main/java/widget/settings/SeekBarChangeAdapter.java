package widget.settings;

import android.widget.SeekBar;

import f9.l_2;

public final class SeekBarChangeAdapter implements SeekBar.OnSeekBarChangeListener {
    public final l_2 listener;

    public SeekBarChangeAdapter(l_2 listener) {
        this.listener = listener;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags are forwarded. Calling setProgress from code never reaches the listener,
        // so it triggers no save.
        if (fromUser) {
            // The progress is boxed as Integer, and the handlers read it through Number.
            this.listener.g(Integer.valueOf(progress));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
