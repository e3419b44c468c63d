package app.colorpicker;

import android.content.DialogInterface;

import app.color.EventCallback;

/** The colour picker's OK button: hands the chosen colour to the callback. */
public final class PickerConfirmListener implements DialogInterface.OnClickListener {
    public final ColorPickerDialog dialog;
    public final EventCallback callback;

    public PickerConfirmListener(ColorPickerDialog dialog, EventCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        callback.onColorChanged(dialog.getSelectedColor());
    }
}
