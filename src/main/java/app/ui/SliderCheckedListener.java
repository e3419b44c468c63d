/*
 * Keeps each slider on the automation edit screen in step with its checkbox and writes the chosen
 * level into the entry. Mode 0 handles music, 1 ring, 2 call and any other mode brightness. A
 * checked box stores the slider's value, scaled through EditAutomationFragment.scaleValue for the
 * first three, and enables the slider at full opacity; an unchecked one disables it at half
 * opacity.
 */
package app.ui;

import android.widget.CompoundButton;

import app.ads.AppConfigEntry;
import app.slider.BaseSlider;
import com.garverio.volumnbutton.application.MyApp;

public final class SliderCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final AppConfigEntry item;
    public final EditAutomationFragment fragment;

    /**
     * The fragment's sliders are read at each change, not here, so the slider fields are looked up
     * as they stand when the box is toggled.
     */
    public SliderCheckedListener(final EditAutomationFragment c, final AppConfigEntry c2, final int mode) {
        this.mode = mode;
        this.fragment = c;
        this.item = c2;
    }

    // An unchecked box stores -1
    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        switch (this.mode) {
            case 0:
                final BaseSlider musicSlider = fragment.musicSlider;
                // If the slider is not set yet, nothing changes, not even the item's level.
                if (musicSlider != null) {
                    // The third argument differs per slider: MyApp.defaultLimit for music,
                    // MyApp.minSeconds for ring and MyApp.loopCount for call.
                    final int musicProgressValue = isChecked ? EditAutomationFragment.scaleValue(musicSlider.getProgress(), musicSlider.getMaxValue(), MyApp.defaultLimit) : -1;
                    item.musicLevel = musicProgressValue;
                    musicSlider.setProgressEnable(isChecked);
                    musicSlider.setAlpha(isChecked ? 1.0f : 0.5f);
                    return;
                }
                break;
            case 1:
                final BaseSlider ringSlider = fragment.ringSlider;
                if (ringSlider != null) {
                    final int ringProgressValue = isChecked ? EditAutomationFragment.scaleValue(ringSlider.getProgress(), ringSlider.getMaxValue(), MyApp.minSeconds) : -1;
                    item.ringLevel = ringProgressValue;
                    ringSlider.setProgressEnable(isChecked);
                    ringSlider.setAlpha(isChecked ? 1.0f : 0.5f);
                    return;
                }
                break;
            case 2:
                final BaseSlider callSlider = fragment.callSlider;
                if (callSlider != null) {
                    int intProgressValue;
                    if (isChecked) {
                        intProgressValue = EditAutomationFragment.scaleValue(callSlider.getProgress(), callSlider.getMaxValue(), MyApp.loopCount);
                        // The call level has a floor of 1 when checked, so a scaled result of 0 is
                        // stored as 1; only unchecking yields -1.
                        if (intProgressValue < 1) {
                            intProgressValue = 1;
                        }
                    }
                    else {
                        intProgressValue = -1;
                    }
                    item.callLevel = intProgressValue;
                    callSlider.setProgressEnable(isChecked);
                    callSlider.setAlpha(isChecked ? 1.0f : 0.5f);
                    return;
                }
                break;
            default:
                final BaseSlider brightnessSlider = fragment.brightnessSlider;
                if (brightnessSlider != null) {
                    // Brightness keeps the raw slider progress without scaling.
                    final int brightnessProgressValue = isChecked ? brightnessSlider.getProgress() : -1;
                    item.brightnessLevel = brightnessProgressValue;
                    brightnessSlider.setProgressEnable(isChecked);
                    brightnessSlider.setAlpha(isChecked ? 1.0f : 0.5f);
                    return;
                }
                break;
        }
    }
}
