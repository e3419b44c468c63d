/*
 * A Cancel-button listener for the color picker that does nothing, so no color is saved.
 */
package widget.settings;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int ignored = WidgetSettingsActivity.NO_RESULT;
    }
}
