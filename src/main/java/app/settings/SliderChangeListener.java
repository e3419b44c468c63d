/*
 * Adapts SeekBar callbacks to a Function1 and a config-changed event. Progress changes reach
 * callback only when fromUser is true, so setProgress calls made while binding do not loop back
 * into the callback. When a drag stops, it increments AdManager.adCount and posts a
 * ConfigChangedEvent(0). Kind 0 sends it through a SettingsPanel owner's events, and any other
 * kind through a SliderPanel owner's buttonSettings.
 */
package app.settings;

import android.widget.SeekBar;

import app.ads.AdManager;
import app.monetization.ConfigChangedEvent;
import kotlin.jvm.functions.Function1;

public final class SliderChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final Function1 callback;
    public final Object owner;
    public final int kind;

    /**
     * The owner's type must match the kind, or onStopTrackingTouch throws a ClassCastException.
     */
    public SliderChangeListener(Function1 callback, Object owner, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.owner = owner;
    }

    private final void onDragStart(SeekBar seekBar) {
    }

    private final void onDragEnd(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.kind) {
            case 0:
                if (fromUser) {
                    this.callback.invoke(progress);
                    return;
                }
                return;
            default:
                if (fromUser) {
                    this.callback.invoke(progress);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                // The counter is incremented once per finished drag, not once per progress step.
                AdManager.adCount++;
                ((SettingsPanel) this.owner).events.invoke(new ConfigChangedEvent(0));
                return;
            default:
                AdManager.adCount++;
                ((SliderPanel) this.owner).buttonSettings.invoke(new ConfigChangedEvent(0));
                return;
        }
    }
}
