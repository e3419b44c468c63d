/*
 * Serves two separate roles depending on which constructor runs. The first wires the power-button
 * panel: its rows get click listeners and show the stored long-press action and button position
 * without saving anything. The second prepares asset loading and stores an executor, a callback, a
 * path template, a temp directory and an API-level byte table in the same Object fields. The
 * methods cast those fields back to the types that one of the two constructors stored.
 */
package app.settings;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import app.ads.AdManager;
import app.assets.AssetKeys;
import app.assets.AssetSource;
import app.assets.AssetTask;
import app.billing.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import app.config.ColorKey;
import app.monetization.ConfigChangedEvent;
import app.ui.CallbackDispatcher;
import app.ui.MultiClickListener;
import app.ui.NavigationAction;
import com.google.android.gms.internal.ads.wk;
import com.google.android.gms.internal.ads.zn1;
import com.garverio.volumnbutton.R;
import ui.slider.ListItemBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

/**
 * This class manages the UI and logic for the power button panel.
 */
public final class PowerButtonController {

    /**
     * Typed as Object because the two constructors put different kinds of values here; each
     * constructor shows what each field holds.
     */
    public final Object context;
    public final Object binding;
    public final Object configManager;
    public final Object eventBus;
    public final Object paywall;
    public Object onChanged;
    public Object permissionRequest;
    /**
     * False after both constructors and not set anywhere in this class; while it is false,
     * OptionClickListener sends every option to permissionRequest.
     */
    public boolean accessibilityGranted = false;

    public PowerButtonController(Context context, wk binding, AppConfig configManager, CallbackDispatcher eventBus, NavigationAction paywall, NavigationAction onChanged, NavigationAction permissionRequest) {
        Intrinsics.checkNotNullParameter(configManager, "configManager");
        this.context = context;
        this.binding = binding;
        this.configManager = configManager;
        this.eventBus = eventBus;
        this.paywall = paywall;
        this.onChanged = onChanged;
        this.permissionRequest = permissionRequest;


        LinearLayout headerRow = (LinearLayout) binding.i;
        headerRow.setOnClickListener(new MultiClickListener(this, 4, binding));


        LinearLayout premiumRow = (LinearLayout) binding.b;
        premiumRow.setOnClickListener(new OptionClickListener(this, 0));


        ListItemBinding powerItem = (ListItemBinding) binding.c;
        powerItem.itemText.setText(R.string.open_power_dialog);
        powerItem.itemIcon.setImageResource(R.drawable.ic_premium);
        View powerRoot = powerItem.rootLayout;
        // Indices 1 to 3 must match the values setPowerLongPressAction compares against, because
        // OptionClickListener stores its index as the action value.
        powerRoot.setOnClickListener(new OptionClickListener(this, 1));


        ListItemBinding notificationsItem = (ListItemBinding) binding.d;
        notificationsItem.itemText.setText(R.string.open_notifications);
        notificationsItem.itemIcon.setImageResource(R.drawable.ic_premium);
        View notificationsRoot = notificationsItem.rootLayout;
        notificationsRoot.setOnClickListener(new OptionClickListener(this, 2));


        ListItemBinding screenshotItem = (ListItemBinding) binding.e;
        screenshotItem.itemText.setText(R.string.take_screenshot);
        screenshotItem.itemIcon.setImageResource(R.drawable.ic_premium);
        View screenshotRoot = screenshotItem.rootLayout;
        screenshotRoot.setOnClickListener(new OptionClickListener(this, 3));


        ListItemBinding aboveItem = (ListItemBinding) binding.f;
        aboveItem.itemText.setText(R.string.text_above);
        View aboveRoot = aboveItem.rootLayout;
        // Index 4 stores false (above) and index 5 stores true (below) through
        // setPowerButtonBelow.
        aboveRoot.setOnClickListener(new OptionClickListener(this, 4));


        ListItemBinding belowItem = (ListItemBinding) binding.g;
        belowItem.itemText.setText(R.string.text_below);
        View belowRoot = belowItem.rootLayout;
        belowRoot.setOnClickListener(new OptionClickListener(this, 5));


        // Saved state is read with defaults 0 and false and applied with save set to false, so
        // building the panel only marks rows and does not write config, call the notifiers or
        // touch adCount.
        int powerAction = ((Number) configManager.get(ColorKey.POWER_LONG_PRESS_ACTION, (Object) 0)).intValue();
        setPowerLongPressAction(powerAction, false);
        boolean isBelow = ((Boolean) configManager.get(ColorKey.IS_POWER_BUTTON_BELOW, Boolean.FALSE)).booleanValue();
        setPowerButtonBelow(isBelow, false);
    }

    /**
     * In this form context holds the executor, binding the callback, paywall the path template,
     * eventBus the temp directory, and configManager the byte table chosen below.
     */
    public PowerButtonController(AssetManager assetManager, Executor executor, AssetSource callback, String pathTemplate, File tempDir) {
        this.accessibilityGranted = false;
        this.context = executor;
        this.binding = callback;
        this.paywall = pathTemplate;
        this.eventBus = tempDir;
        // Key bytes depend on the running API level; none below 24.
        byte[] result = null;
        int sdkInt = Build.VERSION.SDK_INT;
        // Levels 31 and up share one table, and 24 to 30 are split into four groups. Example: API
        // 29 reaches the case for 28 to 30, while API 33 takes the outer branch before the switch
        // is reached.
        if (sdkInt >= 24) {
            if (sdkInt >= 31) {
                result = AssetKeys.API_31;
            } else {
                switch (sdkInt) {
                    case 24:
                    case 25:
                        result = AssetKeys.API_24_25;
                        break;
                    case 26:
                        result = AssetKeys.API_26;
                        break;
                    case 27:
                        result = AssetKeys.API_27;
                        break;
                    case 28:
                    case 29:
                    case 30:
                        result = AssetKeys.API_28_30;
                        break;
                }
            }
        }
        this.configManager = result;
    }

    /**
     * Opens the asset named cacheKey through a file descriptor. A FileNotFoundException yields
     * null instead of an exception, while other IOExceptions still propagate, so callers must
     * handle null.
     */
    public FileInputStream openAssetStream(AssetManager assetManager, String cacheKey) throws IOException {
        try {
            AssetFileDescriptor afd = assetManager.openFd(cacheKey);
            FileInputStream stream = afd.createInputStream();
            return stream;
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            // Only when the message mentions "compressed" is the callback told; any other
            // missing-file error returns null without notice.
            if (message != null && message.contains("compressed")) {
                AssetSource callback = (AssetSource) binding;
                callback.onCompressedAsset();
            }

            return null;
        }
    }

    /**
     * Runs an AssetTask built from this instance, type and data on the executor kept in context,
     * so the task runs on whatever thread that executor uses.
     */
    public void postMessage(int type, Serializable data) {
        ((Executor) context).execute(new AssetTask(this, type, data));
    }

    public void setPowerLongPressAction(int value, boolean save) {
        wk binding = (wk) this.binding;
        ListItemBinding powerItem = (ListItemBinding) binding.c;
        View powerRoot = powerItem.rootLayout;
        // For values 1 to 3 exactly one row is selected, and 0 or any other number clears all
        // three; OptionClickListener reads this selection to decide whether a tap clears the
        // action.
        powerRoot.setSelected(value == 1);
        ListItemBinding notificationItem = (ListItemBinding) binding.d;
        View notificationRoot = notificationItem.rootLayout;
        notificationRoot.setSelected(value == 2);
        ListItemBinding screenshotItem = (ListItemBinding) binding.e;
        View screenshotRoot = screenshotItem.rootLayout;
        screenshotRoot.setSelected(value == 3);

        if (save) {
            AppConfig config = (AppConfig) configManager;
            config.set(ColorKey.POWER_LONG_PRESS_ACTION, value, false);
            zn1.q((Context) context, "powerLongPressAction");
            AdManager.adCount++;
            ((CallbackDispatcher) eventBus).invoke(new ConfigChangedEvent(0));
        }
    }

    public void setPowerButtonBelow(boolean value, boolean save) {
        AppConfig config = (AppConfig) configManager;
        wk binding = (wk) this.binding;
        ListItemBinding aboveItem = (ListItemBinding) binding.f;
        View aboveRoot = aboveItem.rootLayout;
        // The two position rows are always opposite: true selects below and clears above.
        aboveRoot.setSelected(!value);
        ListItemBinding belowItem = (ListItemBinding) binding.g;
        View belowRoot = belowItem.rootLayout;
        belowRoot.setSelected(value);

        if (save) {
            config.set(ColorKey.IS_POWER_BUTTON_BELOW, value, false);
            // save(true) is called before onChanged and the event bus are notified.
            config.save(true);
            zn1.q((Context) context, "isPowerButtonBelow");
            ((NavigationAction) onChanged).invoke();
            AdManager.adCount++;
            ((CallbackDispatcher) eventBus).invoke(new ConfigChangedEvent(0));
        }
    }
}
