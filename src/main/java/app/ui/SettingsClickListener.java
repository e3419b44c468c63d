/*
 * Click handler for one of AdditionalPermissionsFragment's three settings buttons. It opens the
 * matching auto-start target through AutoStartHelper.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import app.ads.AutoStartHelper;

public final class SettingsClickListener implements View.OnClickListener {
    public final int type;
    public final Context context;
    public final AdditionalPermissionsFragment fragment;

    public SettingsClickListener(
            Context context, AdditionalPermissionsFragment fragment, int type) {
        this.type = type;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // Read on each click, so it reflects the vendor type assigned in onViewCreated. Any
        // listener type other than 0 or 1 opens index 2.
        int powerManagerType = fragment.powerManagerType;
        switch (type) {
            case 0:
                AutoStartHelper.openAutoStartTarget(context, powerManagerType, 0);
                return;
            case 1:
                AutoStartHelper.openAutoStartTarget(context, powerManagerType, 1);
                return;
            default:
                AutoStartHelper.openAutoStartTarget(context, powerManagerType, 2);
                return;
        }
    }
}
