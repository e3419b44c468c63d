/*
 * Opens and checks the system settings screens the app relies on: drawing over other apps,
 * ignoring battery optimisation, writing system settings, its accessibility service, and vendor
 * auto-start screens. openPermissionSettings and isPermissionGranted share the type codes 1 to 4,
 * so the same code opens a screen and checks the result. Vendor screens sit in autoStartTargets as
 * {package, activity} pairs; isAutoStartTargetAvailable probes one through isTargetResolvable, and
 * openAutoStartTarget launches it through startTargetActivity, which shows a toast when nothing
 * resolves.
 */
package app.ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.gms.internal.ads.ky;
import com.garverio.volumnbutton.service.ServiceAssistiveVolume;

import java.util.HashMap;

public abstract class AutoStartHelper {
    /**
     * Maps a vendor code to an ordered array of {package, activity} pairs, and index arguments
     * elsewhere pick one pair. The marker package openAppInfo stands for this app's own details
     * screen, and its second element is ignored. Codes without an entry make the lookups return
     * false or do nothing.
     */
    public static final HashMap autoStartTargets;

    static {
        HashMap<Integer, String[][]> hashMap = new HashMap<>();
        hashMap.put(1, new String[][]{{"com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity"}});
        hashMap.put(2, new String[][]{{"openAppInfo", ""}, {"com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"}});
        hashMap.put(3, new String[][]{{"com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"}, {"com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity"}, {"com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"}});
        hashMap.put(4, new String[][]{{"com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"}, {"com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"}, {"com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"}});
        hashMap.put(5, new String[][]{{"com.asus.mobilemanager", "com.asus.mobilemanager.MainActivity"}});
        hashMap.put(6, new String[][]{{"com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"}});
        hashMap.put(100, new String[][]{{"com.htc.pitroad", "com.htc.pitroad.landingpage.activity.LandingPageActivity"}, {"com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"}, {"com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"}, {"com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"}});
        autoStartTargets = hashMap;
    }

    /**
     * Launches the screen for type 1 (overlay), 2 (battery optimisation), 3 (write settings) or 4
     * (accessibility) and returns whether a launch went through. With both handler and
     * activityClass given, a ky task is posted for 1000 ms later. If nothing opened, every pending
     * callback and message on that handler is cleared, including ones posted elsewhere. Any other
     * type leaves opened false, so it returns false and clears the handler.
     */
    public static boolean openPermissionSettings(int type, Context context, Class activityClass, Handler handler) {
        if (handler != null && activityClass != null) {
            ky task = new ky(type, context, activityClass, handler);
            handler.postDelayed(task, 1000L);
        }

        // In cases 1 to 3, started becomes false only when startActivity throws, and opened copies
        // it.
        boolean started = true;
        boolean opened = false;
        switch (type) {
            case 1:
                try {
                    context.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + context.getPackageName())));
                } catch (Exception e) {
                    started = false;
                }
                opened = started;
                break;
            case 2:
                try {
                    context.startActivity(new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", Uri.parse("package:" + context.getPackageName())));
                } catch (Exception e) {
                    started = false;
                }
                opened = started;
                break;
            case 3:
                try {
                    context.startActivity(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.parse("package:" + context.getPackageName())));
                } catch (Exception e) {
                    started = false;
                }
                opened = started;
                break;
            case 4:
                try {
                    // The flattened component name of ServiceAssistiveVolume goes under the
                    // fragment-args key both as a plain extra and inside a Bundle extra. If this
                    // launch throws, the plain accessibility screen is tried, and failure is
                    // reported only when both throw.
                    Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
                    String flattenToString = new ComponentName(context.getPackageName(), ServiceAssistiveVolume.class.getName()).flattenToString();
                    Bundle bundle = new Bundle();
                    bundle.putString(":settings:fragment_args_key", flattenToString);
                    intent.putExtra(":settings:fragment_args_key", flattenToString);
                    intent.putExtra(":settings:show_fragment_args", bundle);
                    context.startActivity(intent);
                    opened = true;
                } catch (Exception e) {
                    try {
                        context.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
                        opened = true;
                    } catch (Exception fallbackError) {
                    }
                }
                break;
        }

        if (!opened && handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        return opened;
    }

    /**
     * The openAppInfo marker counts as available because allowAppInfo is passed as true. An
     * unknown vendor gives false, but index must lie inside that vendor's list or the array access
     * throws: vendor 2 accepts 0 or 1, vendor 1 only 0.
     */
    public static boolean isAutoStartTargetAvailable(Context context, int vendor, int index) {
        String[][] strArr = (String[][]) autoStartTargets.get(Integer.valueOf(vendor));
        if (strArr != null) {
            return isTargetResolvable(context, strArr[index], true);
        }
        return false;
    }

    /**
     * Builds the intent a pair stands for and asks the package manager for a matching activity,
     * treating any exception as not resolvable. With allowAppInfo false the openAppInfo marker is
     * rejected at once, so only real components can pass.
     */
    public static boolean isTargetResolvable(Context context, String[] strArr, boolean allowAppInfo) {
        if (allowAppInfo) {
            Intent intent = strArr[0].equalsIgnoreCase("openAppInfo") ? new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName())) : new Intent().setComponent(new ComponentName(strArr[0], strArr[1]));
            try {
                if (context.getPackageManager().resolveActivity(intent, 65536) != null) {
                    return true;
                }
            } catch (Exception e) {
            }
            return false;
        }
        if (strArr[0].equalsIgnoreCase("openAppInfo")) {
            return false;
        }
        Intent componentIntent = new Intent().setComponent(new ComponentName(strArr[0], strArr[1]));
        try {
            return context.getPackageManager().resolveActivity(componentIntent, 65536) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Type 2 with checkBattery false reports granted without asking the PowerManager; otherwise a
     * failing PowerManager call leaves granted false. Types outside 1 to 4 return false.
     */
    public static boolean isPermissionGranted(int type, Context context, PowerManager powerManager, boolean checkBattery) {
        boolean granted = false;
        if (type == 1) {
            try {
                if (Settings.canDrawOverlays(context)) {
                    granted = true;
                }
                return granted;
            } catch (Exception e) {
                return false;
            }
        }
        if (type != 2) {
            if (type != 3) {
                try {
                    // Needs accessibility switched on and one entry in the ':'-separated service
                    // list that contains both the package and the class name. For example
                    // "a/.X:com.garverio.volumnbutton/.service.ServiceAssistiveVolume" splits into
                    // two entries and the second matches. A missing accessibility_enabled setting
                    // ends in false through SettingNotFoundException.
                    if (type == 4 && Settings.Secure.getInt(context.getContentResolver(), "accessibility_enabled") != 0) {
                        String string = Settings.Secure.getString(context.getContentResolver(), "enabled_accessibility_services");
                        if (string != null) {
                            TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
                            splitter.setString(string);
                            while (splitter.hasNext()) {
                                String next = splitter.next();
                                if (next.contains("com.garverio.volumnbutton") && next.contains("ServiceAssistiveVolume")) {
                                    return true;
                                }
                            }
                        }
                    }
                } catch (Settings.SettingNotFoundException e) {
                }
                return false;
            }
            try {
                return Settings.System.canWrite(context);
            } catch (Exception e) {
                return false;
            }
        }
        if (!checkBattery) {
            return true;
        }
        String packageName = context.getPackageName();
        try {
            granted = powerManager.isIgnoringBatteryOptimizations(packageName);
        } catch (Exception e) {
        }
        return granted;
    }

    /**
     * The result of startTargetActivity is dropped, an unknown vendor does nothing, and index has
     * the same bound as in isAutoStartTargetAvailable.
     */
    public static void openAutoStartTarget(Context context, int vendor, int index) {
        String[][] strArr = (String[][]) autoStartTargets.get(Integer.valueOf(vendor));
        if (strArr != null) {
            startTargetActivity(context, strArr[index]);
        }
    }

    /**
     * Resolving first means a missing activity produces a toast instead of an exception. A pair
     * that resolves but whose launch throws returns false with no toast.
     */
    public static boolean startTargetActivity(Context context, String[] strArr) {
        boolean resolvable;
        Intent intent = strArr[0].equalsIgnoreCase("openAppInfo") ? new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName())) : new Intent().setComponent(new ComponentName(strArr[0], strArr[1]));
        try {
            resolvable = context.getPackageManager().resolveActivity(intent, 65536) != null;
        } catch (Exception e) {
            resolvable = false;
        }

        if (resolvable) {
            try {
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
            }
        } else {
            Toast.makeText(context, "Could not open settings.", Toast.LENGTH_LONG).show();
        }
        return false;
    }

}
