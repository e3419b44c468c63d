/*
 * Opens a time picker for the start or end time of an automation entry. The initial hour and
 * minute are fixed when the listener is built, and the dialog's result goes to a TimeSetListener
 * that writes the entry and the text field.
 */
package app.ui;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.ads.AppConfigEntry;

import java.text.SimpleDateFormat;

public final class TimePickerClickListener implements View.OnClickListener {
    public final int mode;
    public final int hour;
    public final int minute;
    public final EditAutomationFragment fragment;
    public final Context context;
    public final AppConfigEntry item;
    public final EditText editText;
    public final SimpleDateFormat format;

    /**
     * hour and minute are only the dialog's starting position and never change, so each tap
     * reopens the picker at the same time even after a new time was picked.
     */
    public TimePickerClickListener(final Context context, final int hour, final int minute, final AppConfigEntry item, final EditText editText, final EditAutomationFragment fragment, final SimpleDateFormat format, final int mode) {
        this.mode = mode;
        this.context = context;
        this.hour = hour;
        this.minute = minute;
        this.item = item;
        this.editText = editText;
        this.fragment = fragment;
        this.format = format;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0:
                final AppConfigEntry item3 = this.item;
                final EditText editText2 = this.editText;
                final EditAutomationFragment fragment2 = this.fragment;
                final SimpleDateFormat format2 = this.format;
                // Mode 0 here passes mode 1, which makes TimeSetListener write startTime; any
                // other mode passes 0, which writes endTime.
                final TimeSetListener onTimeSetListener2 = new TimeSetListener(item3, editText2, fragment2, format2, 1);
                final Context context2 = this.context;
                final int hour2 = this.hour;
                final int minute2 = this.minute;
                // false is the is24HourView flag, so the picker shows a 12-hour clock; the picked
                // hour still arrives as 0 to 23.
                new TimePickerDialog(context2, onTimeSetListener2, hour2, minute2, false).show();
                break;
            default:
                final AppConfigEntry item4 = this.item;
                final EditText editText3 = this.editText;
                final EditAutomationFragment fragment3 = this.fragment;
                final SimpleDateFormat format3 = this.format;
                final TimeSetListener onTimeSetListener3 = new TimeSetListener(item4, editText3, fragment3, format3, 0);
                final Context context3 = this.context;
                final int hour3 = this.hour;
                final int minute3 = this.minute;
                new TimePickerDialog(context3, onTimeSetListener3, hour3, minute3, false).show();
                break;
        }
    }
}
