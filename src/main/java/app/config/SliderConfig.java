package app.config;

/** The slider kind: one per slider of the panel, in the order the sliders and their ordinals rely on. */
public enum SliderConfig {
    MUSIC,
    MUSIC_BOOSTER,
    RING,
    NOTIFICATION,
    CALL,
    BLUETOOTH_CALL,
    BRIGHTNESS,
    DARKNESS
}
