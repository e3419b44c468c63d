package app.billing;

import android.content.Context;
import android.content.res.Configuration;
import app.config.ColorKey;
import app.config.ConfigTag;
import com.garverio.volumnbutton.application.MyApp;
import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONArray;
import org.json.JSONObject;
import preset.PresetStore;

/**
 * The settings and premium store: one JSON object, kept in {@code files/config.json} across runs, keyed by
 * {@link ColorKey#key}. One per process through {@code AppConfig.holder.getInstance(context)}.
 * A typed getter reads the same stored value as its key; the getters that take {@code locked} answer the free
 * default while it is true. Premium answers "free" unless billing stored a purchase (PREMIUM / PREMIUM_2) or a
 * rewarded ad added try-by-ad days.
 */
public class AppConfig {
    public static final ConfigTag holder = new ConfigTag();

    /** The try-by-ad days are stored under this name only; no ColorKey reaches them. */
    private static final String TRY_BY_AD_COUNT = "tryByAdCount";
    private static final ExecutorService writer = Executors.newSingleThreadExecutor();

    private final Context context;
    public JSONObject json = new JSONObject();
    public final File file;
    public final JSONArray defaultButtonPositions = new JSONArray();

    public AppConfig(Context context) {
        this.context = context;
        this.file = new File(context.getFilesDir(), "config.json");
        try {
            // One entry per orientation (portrait, landscape): at the right edge, a third down the screen.
            for (int i = 0; i < 2; i++) {
                JSONObject position = new JSONObject();
                position.put("gravity", 8388659);
                position.put("x", 0);
                position.put("y", 300);
                defaultButtonPositions.put(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        reload();
    }

    /** Reads the file again; a missing or unreadable file leaves the store empty (all defaults). */
    public synchronized void reload() {
        JSONObject loaded = new JSONObject();
        if (file.exists()) {
            try {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                if (!text.trim().isEmpty()) loaded = new JSONObject(text);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        json = loaded;
    }

    /** The stored value of key, else def, else the key's default. */
    public synchronized Object get(ColorKey key, Object def) {
        Object value = json.opt(key.key);
        if (value != null && value != JSONObject.NULL) return value;
        return def != null ? def : key.defaultValue;
    }

    /** Stores value under key and writes the file (on a background thread when async). */
    public synchronized void set(ColorKey key, Object value, boolean async) {
        try {
            json.put(key.key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        save(async);
    }

    /** Writes the whole store to the file (on a background thread when async). */
    public synchronized void save(boolean async) {
        if (async) {
            writer.execute(this::write);
        } else {
            write();
        }
    }

    /** Writes the store as it is when the write runs, so a queued write never puts back an older state. */
    private synchronized void write() {
        try (Writer out = new FileWriter(file)) {
            out.write(json.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int intOf(ColorKey key) {
        Object value = get(key, null);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    private int intOf(ColorKey key, int def) {
        Object value = get(key, def);
        return value instanceof Number ? ((Number) value).intValue() : def;
    }

    private boolean boolOf(ColorKey key) {
        Object value = get(key, null);
        return value instanceof Boolean && (Boolean) value;
    }

    // Premium

    /** A real purchase: billing stored the subscription (PREMIUM) or the one-time product (PREMIUM_2). */
    public boolean isActive() {
        return boolOf(ColorKey.PREMIUM) || boolOf(ColorKey.PREMIUM_2);
    }

    /** Premium features unlocked: a purchase, or days left from rewarded ads. */
    public boolean isPremium() {
        return isActive() || getTryByAdCount() > 0;
    }

    public boolean isAdFree() {
        return isPremium();
    }

    /** Days of premium left from rewarded ads; 0 unless a reward set them. */
    public synchronized int getTryByAdCount() {
        return Math.max(json.optInt(TRY_BY_AD_COUNT, 0), 0);
    }

    public synchronized void setTryByAdCount(int count) {
        try {
            json.put(TRY_BY_AD_COUNT, count);
        } catch (Exception e) {
            e.printStackTrace();
        }
        save(false);
    }

    // Show-buttons tile and the floating buttons

    public boolean isOverlayEnabled() {
        return boolOf(ColorKey.FLOAT_ENABLED);
    }

    public void setFloatEnabled(boolean enabled) {
        set(ColorKey.FLOAT_ENABLED, enabled, false);
    }

    public int getButtonTransparency() {
        return intOf(ColorKey.BUTTON_TRANSPARENCY);
    }

    /** The size above the 20 dp minimum. */
    public int getButtonSize() {
        return intOf(ColorKey.BUTTON_SIZE);
    }

    public int getButtonDistance() {
        return intOf(ColorKey.BUTTON_DISTANCE);
    }

    public int getCornerRadius() {
        return intOf(ColorKey.BUTTON_CORNER_RADIUS);
    }

    public int getHiddenPercent(boolean locked) {
        return locked ? (Integer) ColorKey.BUTTON_HIDDEN_PERCENT.defaultValue : intOf(ColorKey.BUTTON_HIDDEN_PERCENT);
    }

    public int getLongPressDelay() {
        return intOf(ColorKey.BUTTON_LONG_PRESS_DELAY);
    }

    public int getActionRepeatInterval() {
        return intOf(ColorKey.BUTTON_ACTION_REPEAT_INTERVAL);
    }

    public boolean isFixedPosition() {
        return boolOf(ColorKey.FIX_BUTTON_POS);
    }

    public boolean isStyleColorApplied() {
        return boolOf(ColorKey.APPLY_STYLE_COLOR);
    }

    public boolean isVibrationEnabled() {
        return boolOf(ColorKey.SYSTEM_VOLUME_BAR);
    }

    public int getDefaultButtonColor() {
        return 0x99000000;
    }

    public int getDefaultOutlineColor() {
        return 0xFFFFFFFF;
    }

    public static int getButtonColor(AppConfig config) {
        return intOf(config.get(ColorKey.BUTTON_COLOR, config.getDefaultButtonColor()));
    }

    public static int getButtonOutlineColor(AppConfig config) {
        return intOf(config.get(ColorKey.BUTTON_COLOR_OUTLINE, config.getDefaultOutlineColor()));
    }

    private static int intOf(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    // Single button, power button, proximity, keyboard (premium: free default while locked)

    public boolean isSingleButtonMode() {
        return boolOf(ColorKey.SINGLE_BUTTON);
    }

    public boolean isSensitiveToKeyboard(boolean locked) {
        return !locked && boolOf(ColorKey.SENSITIVE_TO_KEYBOARD);
    }

    public boolean isWakeEnabled(boolean locked) {
        return !locked && boolOf(ColorKey.TURN_SCREEN_ON);
    }

    public int getScreenOffDelay(boolean locked) {
        return locked ? (Integer) ColorKey.TURN_SCREEN_OFF.defaultValue : intOf(ColorKey.TURN_SCREEN_OFF);
    }

    /** The per-app rules: package name -> rule array. */
    public JSONObject getPerAppConfig() throws Exception {
        Object value = get(ColorKey.PER_APP_CONFIG, null);
        if (value instanceof JSONObject) return (JSONObject) value;
        if (value instanceof String) return new JSONObject((String) value);
        return new JSONObject();
    }

    // Slider panel

    public int getSliderTransparency() {
        return intOf(ColorKey.SLIDER_TRANSPARENCY);
    }

    public int getSliderHeight(boolean locked) {
        int def = MyApp.sizeSmall;
        return locked ? def : intOf(ColorKey.SLIDER_HEIGHT, def);
    }

    public int getSliderThickness(boolean locked) {
        int def = MyApp.nineteenPercentSize / 2;
        return locked ? def : intOf(ColorKey.SLIDER_THICKNESS, def);
    }

    public int getSliderSpacing(boolean locked) {
        int def = MyApp.thirtiethSize / 2;
        return locked ? def : intOf(ColorKey.SLIDER_SPACING, def);
    }

    public int getSliderTimeout() {
        return intOf(ColorKey.SLIDER_TIMEOUT);
    }

    public boolean isShowProgressNumber() {
        return boolOf(ColorKey.SHOW_PROGRESS_NUMBER);
    }

    /** The buttons' progress number; off while locked, like the other premium switches. */
    public boolean isProgressNumberVisible(boolean locked) {
        return !locked && isShowProgressNumber();
    }

    public boolean isProgressInPercent() {
        return boolOf(ColorKey.PROGRESS_NUM_IN_PERCENT);
    }

    public boolean isMusicBoosterEnabled(boolean locked) {
        return !locked && boolOf(ColorKey.MEDIA_BOOSTER_SLIDER);
    }

    public boolean isBrightnessSliderEnabled(boolean locked) {
        return !locked && boolOf(ColorKey.BRIGHTNESS_SLIDER);
    }

    public boolean isDarknessSliderEnabled(boolean locked) {
        return !locked && boolOf(ColorKey.DARKNESS_SLIDER);
    }

    /** The stored style name (SliderType name); while locked, the free default in place of a premium-only style. */
    public String getUiStyle(boolean locked) {
        Object value = get(ColorKey.UI_STYLE, null);
        if (!(value instanceof String) || (locked && PresetStore.fromName((String) value).premiumOnly)) {
            return (String) ColorKey.UI_STYLE.defaultValue;
        }
        return (String) value;
    }

    /** The system night mode, which the default slider colours follow. */
    public boolean isDarkMode() {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /** The default slider background: dark or light with the system theme. */
    public Integer getDefaultSliderBgColor() {
        return isDarkMode() ? 0xFF202124 : 0xFFFFFFFF;
    }

    public int getSliderBgColor() {
        return intOf(get(ColorKey.SLIDER_BG_COLOR, getDefaultSliderBgColor()));
    }

    public int getTrackBgColor() {
        return intOf(get(ColorKey.TRACK_BG_COLOR, isDarkMode() ? 0xFF5F6368 : 0xFFDADCE0));
    }

    public int getTrackFgColor() {
        return intOf(get(ColorKey.TRACK_FG_COLOR, 0xFF1A73E8));
    }

    public int getThumbBgColor() {
        return intOf(get(ColorKey.THUMB_BG_COLOR, 0xFF1A73E8));
    }

    public int getThumbIconColor() {
        return intOf(get(ColorKey.THUMB_ICON_COLOR, 0xFFFFFFFF));
    }

    public int getProgressNumColor() {
        return intOf(get(ColorKey.PROGRESS_NUM_COLOR, isDarkMode() ? 0xFFFFFFFF : 0xFF202124));
    }
}
