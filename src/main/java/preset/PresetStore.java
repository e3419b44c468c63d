package preset;

import app.config.SliderType;

/** The stored style name (AppConfig UI_STYLE) back to its SliderType. */
public final class PresetStore {
    private PresetStore() {
    }

    /** An unknown or missing name gives ANDROID, the default style. */
    public static SliderType fromName(String name) {
        if (name != null) {
            for (SliderType type : SliderType.values()) {
                if (type.name().equals(name)) return type;
            }
        }
        return SliderType.ANDROID;
    }
}
