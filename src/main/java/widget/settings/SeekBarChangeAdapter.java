/*
 * Adapts a one-argument Kotlin function to SeekBar events, passing the progress boxed as an
 * Integer.
 */
package widget.settings;

import android.widget.SeekBar;

import kotlin.jvm.functions.Function1;

public final class SeekBarChangeAdapter implements SeekBar.OnSeekBarChangeListener {
    public final Function1 listener;

    public SeekBarChangeAdapter(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Calls to setProgress from code report fromUser false, so setting the bar does not
        // trigger the listener.
        if (fromUser) {
            this.listener.invoke(Integer.valueOf(progress));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
