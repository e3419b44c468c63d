/*
 * Routes a click from a SliderRow to one of three of its tasks, chosen by the mode fixed at
 * construction. Mode 1 leaves the shared AdManager.adCount counter alone, while every other mode
 * increments it before acting.
 */
package app.settings;

import android.view.View;

import app.ads.AdManager;
import rows.SliderRow;
import app.ui.CallbackDispatcher;
import app.ui.PermissionOrProgressTask;
import app.ui.PowerManagerCheckTask;

/**
 * This class handles various actions.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int mode;
    public final SliderRow owner;

    public ActionClickListener(SliderRow owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                AdManager.adCount++;
                ((PermissionOrProgressTask) owner.permissionTask).invoke();
                break;
            case 1:
                ((PowerManagerCheckTask) owner.powerCheckTask).invoke();
                break;
            default:
                AdManager.adCount++;
                SliderRow row = owner;
                ((CallbackDispatcher) row.eventBus).invoke(new androidx.activity.e_2(5, row));
                break;
        }
    }
}
