/*
 * Receives the time chosen in a TimePickerDialog and stores it in the entry's endTime for mode 0
 * or startTime for any other mode. It also shows the time in the text field using
 * EditAutomationFragment.formatTime with the given format.
 */
package app.ui;

import android.app.TimePickerDialog;
import android.widget.EditText;
import android.widget.TimePicker;

import app.ads.AppConfigEntry;

import java.text.SimpleDateFormat;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final int mode;
    public final AppConfigEntry item;
    public final EditText editText;
    public final SimpleDateFormat format;

    public TimeSetListener(final AppConfigEntry appConfigEntry, final EditText editText, final EditAutomationFragment editAppFragment, final SimpleDateFormat simpleDateFormat, final int mode) {
        this.mode = mode;
        this.item = appConfigEntry;
        this.editText = editText;
        this.format = simpleDateFormat;
    }

    // Times are stored as hour * 100 + minute
    @Override
    public final void onTimeSet(final TimePicker timePicker, final int a, final int b) {
        // a is the hour of day (0 to 23) and b the minute, so 2:05 PM arrives as 14 and 5 and is
        // stored as 1405; stored values range from 0 to 2359.
        switch (this.mode) {
            case 0:
                this.item.endTime = a * 100 + b;
                final String formatTime = EditAutomationFragment.formatTime(this.format, a, b);
                this.editText.setText(formatTime);
                return;
            default:
                this.item.startTime = a * 100 + b;
                final String formatTime2 = EditAutomationFragment.formatTime(this.format, a, b);
                this.editText.setText(formatTime2);
                return;
        }
    }
}
