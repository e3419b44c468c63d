/*
 * Kotlin no-argument callback that opens permission settings through AutoStartHelper for
 * Main5Activity and passes the fragment's handler along. It returns Unit.INSTANCE because
 * Function0 needs a result.
 */
package app.ui;

import android.content.Context;

import app.ads.AutoStartHelper;
import com.garverio.volumnbutton.activity.Main5Activity;
import com.garverio.volumnbutton.fragment.Main2Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActivityLaunchAction implements Function0 {

    public final int type;
    public final Context context;
    public final Main2Fragment fragment;

    public ActivityLaunchAction(int type, Context context, Main2Fragment fragment) {
        this.type = type;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Only type 0 maps to code 1. Every other type, including negative ones, maps to code 3.
        switch (type) {
            case 0:
                AutoStartHelper.openPermissionSettings(
                        1, context, Main5Activity.class, fragment.handler);
                break;
            default:
                AutoStartHelper.openPermissionSettings(
                        3, context, Main5Activity.class, fragment.handler);
                break;
        }
        return Unit.INSTANCE;
    }
}
