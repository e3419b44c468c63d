/*
 * Saves a picked color into one widget's JSON settings and the shared config store, with kind
 * choosing which JSON field and which config key. A click listener builds it with a shared
 * Ref.IntRef, the widget's JSONObject and the AppConfig, and the color picker later calls invoke
 * with the chosen color. Each branch writes colorRef first, then puts the field into json and
 * saves the whole object under WIDGET_MUTE, WIDGET_POWER or WIDGET_VOLUME. Errors from put or set
 * are printed and swallowed, so every branch returns Unit.
 */
package widget.settings;

import com.garverio.volumnbutton.activity.MuteWidgetActivity;
import com.garverio.volumnbutton.activity.PowerWidgetActivity;
import com.garverio.volumnbutton.activity.VolumeWidgetActivity;

import app.billing.AppConfig;

import kotlin.jvm.functions.Function1;

import app.config.ColorKey;

import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

import kotlin.Unit;

/**
 * Kind map: 0 is mute background, 1 is mute outline, 2 is power outline, 3 is power background, 4
 * is volume background, and any other value is volume outline. Example: kind 3 writes
 * backgroundColor and saves under WIDGET_POWER.
 */
public final class ColorChangeHandler implements Function1 {
    public final int kind;
    /**
     * Shared with the listener that opened the picker, so the next picker opens on the last chosen
     * color.
     */
    public final Ref.IntRef settings;
    /**
     * The whole object is passed to set on every save, so fields changed earlier by other handlers
     * are saved again with it.
     */
    public final JSONObject json;
    public final AppConfig store;

    public ColorChangeHandler(Ref.IntRef colorRef, JSONObject json, AppConfig appConfig, int kind) {
        this.kind = kind;
        this.settings = colorRef;
        this.json = json;
        this.store = appConfig;
    }

    /**
     * The color int is stored as given, with no range check. colorRef.element is updated before saving
     * and keeps the value if the save throws.
     */
    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        ColorKey muteKey = ColorKey.WIDGET_MUTE;
        ColorKey powerKey = ColorKey.WIDGET_POWER;
        ColorKey volumeKey = ColorKey.WIDGET_VOLUME;
        Unit unit = Unit.INSTANCE;
        AppConfig appConfig = this.store;
        JSONObject json = this.json;
        Ref.IntRef colorRef = this.settings;
        // The argument arrives boxed; a non-Number throws ClassCastException here, before colorRef
        // or json is touched.
        int intValue = ((Number) value).intValue();
        // Kinds outside 0 to 4 fall to the default branch rather than failing.
        switch (kind) {
            case 0: {
                int ignored = MuteWidgetActivity.DEFAULT_INT;
                colorRef.element = intValue;
                try {
                    // JSONObject.put declares the checked JSONException, which is why put and set
                    // share one try block.
                    json.put("backgroundColor", intValue);
                    appConfig.set(muteKey, json, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            }
            case 1: {
                int ignored = MuteWidgetActivity.DEFAULT_INT;
                colorRef.element = intValue;
                try {
                    json.put("outlineColor", intValue);
                    appConfig.set(muteKey, json, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            }
            case 2: {
                int ignored = PowerWidgetActivity.DEFAULT_INT;
                colorRef.element = intValue;
                try {
                    json.put("outlineColor", intValue);
                    appConfig.set(powerKey, json, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            }
            case 3: {
                int ignored = PowerWidgetActivity.DEFAULT_INT;
                colorRef.element = intValue;
                try {
                    json.put("backgroundColor", intValue);
                    appConfig.set(powerKey, json, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            }
            case 4: {
                int ignored = VolumeWidgetActivity.DEFAULT_INT;
                colorRef.element = intValue;
                try {
                    json.put("backgroundColor", intValue);
                    appConfig.set(volumeKey, json, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            }
            default: {
                int ignored = VolumeWidgetActivity.DEFAULT_INT;
                colorRef.element = intValue;
                try {
                    json.put("outlineColor", intValue);
                    appConfig.set(volumeKey, json, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            }
        }
    }
}
