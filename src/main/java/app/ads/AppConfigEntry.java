package app.ads;

import android.graphics.drawable.Drawable;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * One per-app automation rule. PER_APP_CONFIG stores {packageName: [toJson(), ...]}; position is
 * the rule's index in its package's array (-1 for a rule not saved yet). Levels of -1 leave that
 * stream or the brightness untouched; startTime and endTime are hour * 100 + minute. The JSON
 * names are the ones the service reads: showSelected/hideSelected (force show/hide the buttons),
 * musicLevel, ringLevel, callLevel, brightLevel, timeFrom, timeTo.
 */
public final class AppConfigEntry implements Serializable {
    public String packageName;
    public String name;
    // Loaded for the list only; not saved and not passed between screens.
    public transient Drawable icon;
    public boolean forceShow;
    public boolean forceHide;
    public int musicLevel;
    public int ringLevel;
    public int callLevel;
    public int brightnessLevel;
    public int startTime;
    public int endTime;
    public int position;

    public AppConfigEntry(String packageName, String name, Drawable icon, boolean forceShow, boolean forceHide, int musicLevel, int ringLevel, int callLevel, int brightnessLevel, int startTime, int endTime, int position) {
        this.packageName = packageName;
        this.name = name;
        this.icon = icon;
        this.forceShow = forceShow;
        this.forceHide = forceHide;
        this.musicLevel = musicLevel;
        this.ringLevel = ringLevel;
        this.callLevel = callLevel;
        this.brightnessLevel = brightnessLevel;
        this.startTime = startTime;
        this.endTime = endTime;
        this.position = position;
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("name", name);
            json.put("showSelected", forceShow);
            json.put("hideSelected", forceHide);
            json.put("musicLevel", musicLevel);
            json.put("ringLevel", ringLevel);
            json.put("callLevel", callLevel);
            json.put("brightLevel", brightnessLevel);
            json.put("timeFrom", startTime);
            json.put("timeTo", endTime);
        } catch (JSONException e) {
            // Only a non-finite number is refused, and every value here is an int or a boolean.
            throw new IllegalStateException(e);
        }
        return json;
    }

    /** The rule stored at index position of packageName's array; the defaults of a new rule for absent values. */
    public static AppConfigEntry fromJson(String packageName, JSONObject json, int position) {
        return new AppConfigEntry(packageName, json.optString("name", packageName), null,
                json.optBoolean("showSelected", false), json.optBoolean("hideSelected", false),
                json.optInt("musicLevel", -1), json.optInt("ringLevel", -1), json.optInt("callLevel", -1),
                json.optInt("brightLevel", -1), json.optInt("timeFrom", 0), json.optInt("timeTo", 2359), position);
    }
}
