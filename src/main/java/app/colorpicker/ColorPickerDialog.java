package app.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.FrameLayout;

import app.alert.AlertParams;
import app.pickerview.ColorPickerView;
import app.task.DialogParams;

/**
 * The app's colour picker: create, set the title and buttons in dialogParams' alertParams, the
 * initial colour in indices[0], the wheel in picker, then build() and show(). The OK listener is
 * usually a PickerConfirmListener, which hands getSelectedColor() to its callback.
 */
public final class ColorPickerDialog {
    public final Object dialogParams;
    public final Object indices;
    public final Object picker;
    public boolean cancelable = true;

    private ColorPickerDialog(Context context) {
        dialogParams = new DialogParams(new AlertParams(context));
        indices = new Integer[1];
        picker = new ColorPickerView(context);
    }

    public static ColorPickerDialog create(Context context) {
        return new ColorPickerDialog(context);
    }

    public int getSelectedColor() {
        return ((ColorPickerView) picker).getSelectedColor();
    }

    public AlertDialog build() {
        AlertParams params = ((DialogParams) dialogParams).alertParams;
        ColorPickerView view = (ColorPickerView) picker;
        Integer initial = ((Integer[]) indices)[0];
        if (initial != null) {
            view.setInitialColor(initial);
        }
        FrameLayout frame = new FrameLayout(params.context);
        int padding = (int) (16 * params.context.getResources().getDisplayMetrics().density);
        frame.setPadding(padding, padding, padding, 0);
        frame.addView(view);
        return new AlertDialog.Builder(params.context)
                .setTitle(params.title)
                .setView(frame)
                .setPositiveButton(params.positiveText, params.positiveListener)
                .setNegativeButton(params.negativeText, params.negativeListener)
                .setCancelable(cancelable)
                .create();
    }
}
