/*
 * Each style carries a literal title, five flags and an unmodifiable map of eight colours, which
 * the private colors() factory builds from eight ARGB ints in a fixed argument order. Readers get
 * a style's button and slider colours from that map by ColorKey, and the flags by field. All of
 * this is fixed at class load; nothing here changes it.
 */
package app.config;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The visual style of the slider panel (and the floating buttons' colours when "apply style colour" is on).
 * The order matters: VolumeSliderPanel.buildSliders and Main2Fragment switch on the ordinal.
 */
public enum SliderType {
    //      title                 premiumOnly showLabel barEnabled showIcon needsExtraSetup
    DEFAULT("Default", false, true, false, true, false,
            colors(0x99000000, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFDADCE0, 0xFF1A73E8, 0xFF1A73E8, 0xFFFFFFFF, 0xFF202124)),
    /**
     * Same flags and colours as DEFAULT; only the title and the ordinal differ.
     */
    ANDROID("Android", false, true, false, true, false,
            colors(0x99000000, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFDADCE0, 0xFF1A73E8, 0xFF1A73E8, 0xFFFFFFFF, 0xFF202124)),
    /**
     * The first bar style: barEnabled is true here and in ANDROID_12_CUSTOM1, ANDROID_12_HEART and
     * ANDROID_16, so four styles follow the panel height.
     */
    ANDROID_12("Android 12", false, true, true, true, false,
            colors(0xCC3C4043, 0xFFD2E3FC, 0xFFF1F3F4, 0xFFD2E3FC, 0xFF1967D2, 0xFF1967D2, 0xFFFFFFFF, 0xFF1967D2)),
    IOS("iOS", false, true, false, true, false,
            colors(0xCC000000, 0xFFFFFFFF, 0xFF2C2C2E, 0xFF48484A, 0xFFFFFFFF, 0xFFFFFFFF, 0xFF2C2C2E, 0xFFFFFFFF)),
    MIUI("MIUI", false, true, false, true, false,
            colors(0xCC202020, 0xFFFFFFFF, 0xFF202020, 0xFF404040, 0xFFFFFFFF, 0xFFFFFFFF, 0xFF202020, 0xFFFFFFFF)),
    EMUI("EMUI", false, true, false, true, false,
            colors(0xCC0A59F7, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFE5E5E5, 0xFF0A59F7, 0xFF0A59F7, 0xFFFFFFFF, 0xFF0A59F7)),
    /**
     * Every constant from RGB onwards is premiumOnly and the six before it are free. RGB is the
     * only style with needsExtraSetup set.
     */
    RGB("RGB", true, true, false, true, true,
            colors(0xCC000000, 0xFFFF0000, 0xFF000000, 0xFF303030, 0xFF00FF00, 0xFF0000FF, 0xFFFFFFFF, 0xFFFFFFFF)),
    ANDROID_CUSTOM1("Android Custom", true, true, false, true, false,
            colors(0xCC6200EE, 0xFFFFFFFF, 0xFFEDE7F6, 0xFFD1C4E9, 0xFF6200EE, 0xFF6200EE, 0xFFFFFFFF, 0xFF6200EE)),
    ANDROID_HEART("Android Heart", true, true, false, true, false,
            colors(0xCCD81B60, 0xFFFFFFFF, 0xFFFCE4EC, 0xFFF8BBD0, 0xFFD81B60, 0xFFD81B60, 0xFFFFFFFF, 0xFFD81B60)),
    ANDROID_CARDS("Android Cards", true, true, false, true, false,
            colors(0xCC1B5E20, 0xFFFFFFFF, 0xFFE8F5E9, 0xFFC8E6C9, 0xFF2E7D32, 0xFF2E7D32, 0xFFFFFFFF, 0xFF2E7D32)),
    ANDROID_12_CUSTOM1("Android 12 Custom", true, true, true, true, false,
            colors(0xCCE65100, 0xFFFFFFFF, 0xFFFFF3E0, 0xFFFFE0B2, 0xFFEF6C00, 0xFFEF6C00, 0xFFFFFFFF, 0xFFEF6C00)),
    ANDROID_12_HEART("Android 12 Heart", true, true, true, true, false,
            colors(0xCCC2185B, 0xFFFFFFFF, 0xFFFCE4EC, 0xFFF8BBD0, 0xFFC2185B, 0xFFC2185B, 0xFFFFFFFF, 0xFFC2185B)),
    ANDROID_16("Android 16", true, true, true, true, false,
            colors(0xCC00695C, 0xFFFFFFFF, 0xFFE0F2F1, 0xFFB2DFDB, 0xFF00796B, 0xFF00796B, 0xFFFFFFFF, 0xFF00796B));

    /**
     * Literal text, not a string resource id as in AnimationType.
     */
    public final String title;
    public final boolean premiumOnly;
    /**
     * True for every constant, as is showIcon.
     */
    public final boolean showLabel;
    /** Bar styles: their sliders follow the panel height (onBarChanged). */
    public final boolean barEnabled;
    public final boolean showIcon;
    /** The preview slider needs its reset and step after being laid out (the rotating RGB ring). */
    public final boolean needsExtraSetup;
    /** The style's own colours for the buttons and the six slider colours. */
    public final Map<ColorKey, Integer> colors;

    /**
     * Stores the arguments as given. The colours map is already unmodifiable when it arrives, so
     * the constant can share it with every reader.
     */
    SliderType(String title, boolean premiumOnly, boolean showLabel, boolean barEnabled, boolean showIcon,
               boolean needsExtraSetup, Map<ColorKey, Integer> colors) {
        this.title = title;
        this.premiumOnly = premiumOnly;
        this.showLabel = showLabel;
        this.barEnabled = barEnabled;
        this.showIcon = showIcon;
        this.needsExtraSetup = needsExtraSetup;
        this.colors = colors;
    }

    /**
     * The ints are positional, so swapping two arguments still compiles but gives the wrong colour
     * to a key. LinkedHashMap keeps insertion order, so iteration yields the two button colours
     * and then the six slider colours in ColorKey ordinal order 34 to 39.
     */
    private static Map<ColorKey, Integer> colors(int button, int outline, int sliderBg, int trackBg, int trackFg,
                                                 int thumbBg, int thumbIcon, int progressNum) {
        Map<ColorKey, Integer> map = new LinkedHashMap<>();
        map.put(ColorKey.BUTTON_COLOR, button);
        map.put(ColorKey.BUTTON_COLOR_OUTLINE, outline);
        map.put(ColorKey.SLIDER_BG_COLOR, sliderBg);
        map.put(ColorKey.TRACK_BG_COLOR, trackBg);
        map.put(ColorKey.TRACK_FG_COLOR, trackFg);
        map.put(ColorKey.THUMB_BG_COLOR, thumbBg);
        map.put(ColorKey.THUMB_ICON_COLOR, thumbIcon);
        map.put(ColorKey.PROGRESS_NUM_COLOR, progressNum);
        // Any put on the returned map throws UnsupportedOperationException, so a caller that wants
        // to change colours must copy the map first.
        return Collections.unmodifiableMap(map);
    }
}
