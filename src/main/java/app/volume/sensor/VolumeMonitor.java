package app.volume.sensor;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import app.billing.AppConfig;
import app.volume.ConfigHolder;

import com.garverio.volumnbutton.service.ServiceAssistiveVolume;

import java.util.Calendar;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Follows the foreground app for the per-app rules and the keyboard for keyboard sensitivity.
 * refreshTask (run on the executor for each accessibility event while rules exist) reads the
 * active window's package and hands it to onForegroundPackage on the main thread.
 */
public final class VolumeMonitor {
    public final Context context;
    public final ServiceAssistiveVolume service;
    public final ExecutorService executor;
    public final AudioManager audioManager;
    public final AppConfig config;
    /** Per-app rules: package name to an array of entries. */
    public JSONObject perAppConfig;
    public boolean isDoNotDisturbActive;
    public boolean isUnlocked;
    /** Keyboard sensitivity is on. */
    public boolean isTracking;
    public boolean keyboardVisible;
    public final ConfigHolder keyboardListener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable refreshTask = new TaskRunner(0, this);
    /** The last foreground package seen, so each app's rules are applied once per visit. */
    public String currentPackage = "";
    /** The buttons were hidden by a rule of the current app. */
    public boolean hiddenByRule;

    public VolumeMonitor(Context context, ServiceAssistiveVolume service, ExecutorService executor, AudioManager audioManager,
            AppConfig config, JSONObject perAppConfig, boolean isDoNotDisturbActive, boolean isUnlocked, boolean isTracking) {
        this.context = context;
        this.service = service;
        this.executor = executor;
        this.audioManager = audioManager;
        this.config = config;
        this.perAppConfig = perAppConfig != null ? perAppConfig : new JSONObject();
        this.isDoNotDisturbActive = isDoNotDisturbActive;
        this.isUnlocked = isUnlocked;
        this.isTracking = isTracking;
        this.keyboardListener = service.volumeKeyListener;
    }

    /**
     * Applies the rules of a newly shown app while unlocked: for each entry whose time window holds now, the
     * chosen levels (negative = leave alone) and hiding or showing the buttons. Leaving an app
     * whose rule hid the buttons shows them again.
     */
    public final void onForegroundPackage(String packageName) {
        if (packageName == null || packageName.equals(currentPackage)) {
            return;
        }
        currentPackage = packageName;
        if (hiddenByRule) {
            hiddenByRule = false;
            setButtonsVisible(true);
        }
        // The rules are a premium feature: none applies while the app is locked.
        JSONArray entries = isUnlocked ? perAppConfig.optJSONArray(packageName) : null;
        if (entries == null) {
            return;
        }
        Calendar now = Calendar.getInstance();
        int time = now.get(Calendar.HOUR_OF_DAY) * 100 + now.get(Calendar.MINUTE);
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.optJSONObject(i);
            if (entry == null) {
                continue;
            }
            int from = entry.optInt("timeFrom", 0);
            int to = entry.optInt("timeTo", 2359);
            // A window that ends before it starts runs over midnight.
            boolean inWindow = from <= to ? time >= from && time <= to : time >= from || time <= to;
            if (!inWindow) {
                continue;
            }
            setLevel(3, entry.optInt("musicLevel", -1));
            setLevel(2, entry.optInt("ringLevel", -1));
            setLevel(0, entry.optInt("callLevel", -1));
            int bright = entry.optInt("brightLevel", -1);
            if (bright >= 0) {
                try {
                    Settings.System.putInt(context.getContentResolver(), "screen_brightness_mode", 0);
                    Settings.System.putInt(context.getContentResolver(), "screen_brightness", bright);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (entry.optBoolean("hideSelected", false)) {
                hiddenByRule = true;
                setButtonsVisible(false);
            } else if (entry.optBoolean("showSelected", false)) {
                setButtonsVisible(true);
            }
        }
    }

    private void setLevel(int stream, int level) {
        if (level < 0) {
            return;
        }
        try {
            audioManager.setStreamVolume(stream, Math.min(level, audioManager.getStreamMaxVolume(stream)), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setButtonsVisible(boolean visible) {
        if (service.buttonsOverlay != null) {
            service.buttonsOverlay.rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (!visible && service.sliderOverlay != null) {
            service.sliderOverlay.hide(false);
        }
    }
}
