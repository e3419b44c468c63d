package app.config;

/**
 * The settings keys of AppConfig. {@code key} is the name in the config JSON (the same name the service's
 * broadcast for that setting carries), {@code defaultValue} the value read while nothing is stored (null where
 * AppConfig works the default out at run time, e.g. from the screen size or the style).
 * The order matters: app.slider.BaseSlider dispatches the slider colours by ordinal 34 to 39.
 */
public enum ColorKey {
    // 0-9: app, permissions, premium
    APP_THEME("appTheme", 0),
    IS_BATTERY_PERMISSION_AVAILABLE("isBatteryPermissionAvailable", true),
    WHICH_POWER_MANAGER("whichPowerManager", 0),
    CURRENCY_SYMBOL("currencySymbol", "$"),
    PREMIUM("premium", false),
    PREMIUM_2("premium2", false),
    NEXT_PURCHASE_CHECK_TIMESTAMP("nextPurchaseCheckTimestamp", 0L),
    FLOAT_ENABLED("floatEnabled", true),
    PER_APP_CONFIG("perAppConfig", null),
    SENSITIVE_TO_KEYBOARD("sensitiveToKeyboard", false),
    // 10-23: the floating buttons
    BUTTON_OPACITY("iconOpacity", 10),
    BUTTON_TRANSPARENCY("buttonTransparency", 30),
    BUTTON_SIZE("iconSize", 40),
    BUTTON_CORNER_RADIUS("buttonCornerRadius", 50),
    BUTTON_DISTANCE("iconDistance", 10),
    BUTTON_HIDDEN_PERCENT("buttonHiddenPercent", 0),
    BUTTON_LONG_PRESS_DELAY("buttonLongPressDelay", 300),
    BUTTON_ACTION_REPEAT_INTERVAL("buttonActionRepeatInterval", 250),
    BUTTON_POSITION("buttonPosition", null),
    BUTTON_COLOR("iconColor", null),
    BUTTON_COLOR_OUTLINE("iconColorOutline", null),
    FIX_BUTTON_POS("fixIconPosition", false),
    SYSTEM_VOLUME_BAR("systemVolumeBar", false),
    IS_ONLY_MUSIC("isOnlyMusic", false),
    // 24-33: single button, power button, proximity, slider choice
    SINGLE_BUTTON("singleButton", false),
    SINGLE_LONG_PRESS_ACTION("singleLongPressAction", 0),
    SLIDER_VALUE("sliderValue", 7),
    NEVER_SHOW_SLIDER_MSG("neverShowSliderMsg", 0),
    POWER_BUTTON("powerButton", false),
    POWER_LONG_PRESS_ACTION("powerLongPressAction", 0),
    IS_POWER_BUTTON_BELOW("isPowerButtonBelow", false),
    TURN_SCREEN_ON("turnScreenOn", false),
    TURN_SCREEN_OFF("turnScreenOff", 0),
    APPLY_STYLE_COLOR("applyStyleColor", true),
    // 34-39: the six slider colours (app.slider.BaseSlider.setColorsFromMap relies on these ordinals)
    SLIDER_BG_COLOR("sliderBgColor", null),
    TRACK_BG_COLOR("trackBgColor", null),
    TRACK_FG_COLOR("trackFgColor", null),
    THUMB_BG_COLOR("thumbBgColor", null),
    THUMB_ICON_COLOR("thumbIconColor", null),
    PROGRESS_NUM_COLOR("progressNumColor", null),
    // 40-: the slider panel, widgets
    UI_STYLE("uiStyle", "ANDROID"),
    SLIDER_ANIMATION("sliderAnimation", "FADE"),
    SLIDER_TRANSPARENCY("sliderTransparency", 0),
    SLIDER_HEIGHT("sliderHeight", null),
    SLIDER_THICKNESS("sliderThickness", null),
    SLIDER_SPACING("sliderSpacing", null),
    SLIDER_TIMEOUT("sliderTimeout", 30),
    SHOW_PROGRESS_NUMBER("showProgressNumber", true),
    PROGRESS_NUM_IN_PERCENT("progressNumInPercent", false),
    MEDIA_BOOSTER_SLIDER("musicBoosterSlider", false),
    BRIGHTNESS_SLIDER("brightnessSlider", false),
    DARKNESS_SLIDER("darknessSlider", false),
    BRIGHTNESS_ADJUSTMENT("brightnessAdjustment", 0),
    WIDGET_MUTE("widgetMute", null),
    WIDGET_POWER("widgetPower", null),
    WIDGET_VOLUME("widgetVolume", null);

    public final String key;
    public final Object defaultValue;

    ColorKey(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
