package components;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/** Stand-in for an internal WorkManager helper that the real library keeps private: only the members app/task/TaskRunner calls. */
public class ComponentSwitch {
    public static void setEnabled(Context context, String className, boolean enabled) {
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, className),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }
}
