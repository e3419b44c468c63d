/*
 * Runs power-manager actions for Main2Fragment as a Function0, chosen by mode. Modes 0 and 1 share
 * one body: they try to open a permission settings screen through AutoStartHelper and store
 * whether that worked in AppConfig. When it did not, they mark the battery permission as granted
 * in the fragment state. The default mode finds which power manager the device has, caches the
 * answer in AppConfig and logs it to analytics. It then either opens a matching system screen
 * directly or pushes AdditionalPermissionsFragment with the detected id.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.garverio.volumnbutton.R;
import com.garverio.volumnbutton.application.MyApp;
import com.garverio.volumnbutton.fragment.Main2Fragment;

import java.util.HashMap;
import java.util.Set;

import app.ads.AutoStartHelper;
import app.billing.AnalyticsHelper;
import app.billing.AppConfig;
import navigation.FragmentTransactions;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.config.ColorKey;
import widget.settings.PermissionState;

public final class PowerManagerCheckTask implements Function0 {
    public final int mode;
    public final Context context;
    public final AppConfig settings;
    public final Main2Fragment mainFragment;

    /**
     * Modes 0 and 1 behave the same; any other value runs the power manager path.
     */
    public PowerManagerCheckTask(Context context, AppConfig appConfig, Main2Fragment main2Fragment, int mode) {
        this.mode = mode;
        this.context = context;
        this.settings = appConfig;
        this.mainFragment = main2Fragment;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        ColorKey colorKey = ColorKey.IS_BATTERY_PERMISSION_AVAILABLE;
        Unit unit = Unit.INSTANCE;
        Main2Fragment main2Fragment = this.mainFragment;
        Context context = this.context;
        AppConfig appConfig = this.settings;
        switch (mode) {
            case 0: {
                // The result is saved under IS_BATTERY_PERMISSION_AVAILABLE; a false result is
                // then treated as a granted permission in tileState before the fragment refreshes,
                // and logged as notAvailable.
                boolean z = AutoStartHelper.openPermissionSettings(2, context, null, null);
                appConfig.set(colorKey, z, false);
                if (!z) {
                    PermissionState sliderState = main2Fragment.tileState;
                    // tileState may be null; the refresh and the log still run.
                    if (sliderState != null) {
                        sliderState.batteryGranted = true;
                    }
                    main2Fragment.refreshVisibility();
                    AnalyticsHelper.logEvent("isBatteryPermisn", "notAvailable");
                }
                return unit;
            }
            case 1: {
                boolean z2 = AutoStartHelper.openPermissionSettings(2, context, null, null);
                appConfig.set(colorKey, z2, false);
                if (!z2) {
                    PermissionState sliderState2 = main2Fragment.tileState;
                    if (sliderState2 != null) {
                        sliderState2.batteryGranted = true;
                    }
                    main2Fragment.refreshVisibility();
                    AnalyticsHelper.logEvent("isBatteryPermisn", "notAvailable");
                }
                return unit;
            }
            default:
                ColorKey colorKey2 = ColorKey.WHICH_POWER_MANAGER;
                // -1 means detection has not run; once a value is saved, later calls skip the
                // scan.
                int intValue2 = ((Number) appConfig.get(colorKey2, -1)).intValue();
                if (intValue2 == -1) {
                    // Not detected yet: find the first power manager whose settings screen exists, 0 if none
                    intValue2 = 0;
                    try {
                        HashMap hashMap = AutoStartHelper.autoStartTargets;
                        Set<Integer> keySet = hashMap.keySet();
                        // HashMap key order is not defined, so when several entries resolve, which
                        // id wins does not follow key value.
                        loop0:
                        for (Integer num : keySet) {
                            for (String[] strArr : (String[][]) hashMap.get(num)) {
                                // Key 2 is chosen outright when the brand or manufacturer matches
                                // the string checked here and MyApp.isAtLeastR is set, without
                                // resolving its targets; any other key needs one of its targets to
                                // resolve.
                                if (num.equals(2) && ((Build.BRAND.equalsIgnoreCase("xiaomi") && MyApp.isAtLeastR) || (Build.MANUFACTURER.equalsIgnoreCase("xiaomi") && MyApp.isAtLeastR))) {
                                    intValue2 = 2;
                                    break loop0;
                                }
                                if (AutoStartHelper.isTargetResolvable(context, strArr, false)) {
                                    intValue2 = num.intValue();
                                    break loop0;
                                }
                            }
                        }
                    } catch (Exception unused) {
                    }
                    // Saved even when nothing matched or the scan threw, so 0 is cached and
                    // detection is not retried.
                    appConfig.set(colorKey2, intValue2, false);
                }
                // Maps the id to an analytics label: 100 gives "other", 0 gives "none", and an id
                // above 6 gives "unknown".
                String str = intValue2 != 100 ? intValue2 != 0 ? intValue2 != 1 ? intValue2 != 2 ? intValue2 != 3 ? intValue2 != 4 ? intValue2 != 5 ? intValue2 != 6 ? "unknown" : "vivo" : "asus" : "huawei" : "oppo" : "xiaomi" : "samsung" : "none" : "other";
                AnalyticsHelper.logEvent("whichPowerManager", str);
                if (intValue2 == 100) {
                    // Open the first matching settings screen directly; otherwise show the generic permissions screen
                    String[][] strArr2 = (String[][]) AutoStartHelper.autoStartTargets.get(intValue2);
                    if (strArr2 != null) {
                        int length = strArr2.length;
                        int i = 0;
                        while (true) {
                            if (i >= length) {
                                break;
                            }
                            String[] strArr3 = strArr2[i];
                            // Returns at the first target that starts, so no fragment is pushed in
                            // that case.
                            if (AutoStartHelper.startTargetActivity(context, strArr3)) {
                                return unit;
                            }
                            i++;
                        }
                    }
                    Bundle bundle = new Bundle();
                    // The fallback passes 0, not 100, to AdditionalPermissionsFragment.
                    bundle.putInt("whichPowerManager", 0);
                    androidx.fragment.app.a_2 transaction = FragmentTransactions.withAnimations(main2Fragment.k(), R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                    transaction.r = true;
                    transaction.k(main2Fragment);
                    transaction.b(bundle, AdditionalPermissionsFragment.class);
                    transaction.d(null);
                    transaction.g();
                } else {
                    // All other ids, 0 included, go straight to AdditionalPermissionsFragment with
                    // that id, using the same transaction steps as the branch above.
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("whichPowerManager", intValue2);
                    androidx.fragment.app.a_2 transaction2 = FragmentTransactions.withAnimations(main2Fragment.k(), R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                    transaction2.r = true;
                    transaction2.k(main2Fragment);
                    transaction2.b(bundle2, AdditionalPermissionsFragment.class);
                    transaction2.d(null);
                    transaction2.g();
                }
                return unit;
        }
    }
    /**
     * Fixes mode 2, the power manager path; the arguments come in a different order than in the
     * four-argument constructor.
     */
    public PowerManagerCheckTask(AppConfig appConfig, Context context, Main2Fragment main2Fragment) {
        mode = 2;
        this.settings = appConfig;
        this.context = context;
        this.mainFragment = main2Fragment;

    }
}
