/*
 * Builds two read-only lookup tables once, in the static initializer, from SliderConfig to a map
 * from level bucket to drawable id. The tables differ in how finely they split levels: iconsMedium
 * holds at most ZERO, DEFAULT and, for BRIGHTNESS, MAX, while iconsService gives MUSIC and
 * BRIGHTNESS seven buckets each. Lookups are two-step, slider first and then bucket, and Map.get
 * returns null for a bucket absent from an inner map, for example LOW under RING.
 */
package app.ads;

import app.config.SliderConfig;

import com.garverio.volumnbutton.R;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

// Icon resources for each slider type, keyed by level bucket.
public abstract class ModeIcons {
    /**
     * Maps each SliderConfig to a map from LevelBucket to drawable id.
     */
    public static final Map<SliderConfig, Map<LevelBucket, Integer>> iconsMedium;
    /**
     * Same eight slider keys as iconsMedium; several buckets here share one drawable, so a finer
     * bucket does not always mean a different icon.
     */
    public static final Map<SliderConfig, Map<LevelBucket, Integer>> iconsService;

    static {
        // The locals sliderConfig (MUSIC), levelBucket (ZERO) and levelBucket2 (DEFAULT) are
        // reused as keys in both tables below.
        SliderConfig sliderConfig = SliderConfig.MUSIC;
        int i = R.drawable.ic_music_off_24dp_service;
        LevelBucket levelBucket = LevelBucket.ZERO;
        Pair pair = new Pair(levelBucket, i);
        int i2 = R.drawable.ic_music_24dp_service;
        LevelBucket levelBucket2 = LevelBucket.DEFAULT;
        // MUSIC in iconsMedium has an off icon for ZERO and a normal icon for DEFAULT.
        Map map = MapsKt.mapOf(pair, new Pair(levelBucket2, i2));
        // MUSIC_BOOSTER has only a DEFAULT entry, so a lookup with ZERO finds nothing.
        Pair pair2 = new Pair(SliderConfig.MUSIC_BOOSTER, MapsKt.mapOf(new Pair(levelBucket2, Integer.valueOf(R.drawable.ic_music_booster_24dp_service))));
        // BRIGHTNESS is the only medium entry with a MAX icon; CALL, BLUETOOTH_CALL and DARKNESS
        // carry DEFAULT only.
        Pair[] pairs2 = {new Pair(sliderConfig, map), pair2, new Pair(SliderConfig.RING, MapsKt.mapOf(new Pair(levelBucket, Integer.valueOf(R.drawable.ic_ring_off_24dp_service)), new Pair(levelBucket2, Integer.valueOf(R.drawable.ic_ring_24dp_service)))), new Pair(SliderConfig.NOTIFICATION, MapsKt.mapOf(new Pair(levelBucket, Integer.valueOf(R.drawable.ic_notification_off_24dp_service)), new Pair(levelBucket2, Integer.valueOf(R.drawable.ic_notification_24dp_service)))), new Pair(SliderConfig.CALL, MapsKt.mapOf(new Pair(levelBucket2, Integer.valueOf(R.drawable.ic_call_24dp_service)))), new Pair(SliderConfig.BLUETOOTH_CALL, MapsKt.mapOf(new Pair(levelBucket2, Integer.valueOf(R.drawable.ic_bluetooth_call_24dp_service)))), new Pair(SliderConfig.BRIGHTNESS, MapsKt.mapOf(new Pair(levelBucket, Integer.valueOf(R.drawable.ic_brightness_zero_24dp_service)), new Pair(LevelBucket.MAX, Integer.valueOf(R.drawable.ic_brightness_max_24dp_service)), new Pair(levelBucket2, Integer.valueOf(R.drawable.ic_brightness_24dp_service)))), new Pair(SliderConfig.DARKNESS, MapsKt.mapOf(new Pair(levelBucket2, Integer.valueOf(R.drawable.ic_darkness_24dp_service))))};
        // The cast only changes the static type; mapOf keeps the pairs in order, and a repeated
        // key would keep its last value.
        iconsMedium = (Map) MapsKt.mapOf(pairs2);
        // LOW and BELOW_33 share a drawable, as do ABOVE_67, HIGH and MAX, so MUSIC and BRIGHTNESS
        // show three level steps; for BRIGHTNESS, ZERO also uses the below-33 drawable, while
        // RING, NOTIFICATION, CALL, BLUETOOTH_CALL and DARKNESS reuse the medium drawables.
        Pair[] pairs3 = {new Pair(sliderConfig, MapsKt.mapOf(new Pair(levelBucket, Integer.valueOf(R.drawable.ic_music_off_service_2)), new Pair(LevelBucket.LOW, Integer.valueOf(R.drawable.ic_music_below_33_service_2)), new Pair(LevelBucket.BELOW_33, Integer.valueOf(R.drawable.ic_music_below_33_service_2)), new Pair(levelBucket2, Integer.valueOf(R.drawable.ic_music_service_2)), new Pair(LevelBucket.ABOVE_67, Integer.valueOf(R.drawable.ic_music_above_67_service_2)), new Pair(LevelBucket.HIGH, Integer.valueOf(R.drawable.ic_music_above_67_service_2)), new Pair(LevelBucket.MAX, Integer.valueOf(R.drawable.ic_music_above_67_service_2)))), new Pair(SliderConfig.MUSIC_BOOSTER, MapsKt.mapOf(new Pair(levelBucket2, Integer.valueOf(R.drawable.ic_music_booster_service_2)))), new Pair(SliderConfig.RING, MapsKt.mapOf(new Pair(levelBucket, Integer.valueOf(R.drawable.ic_ring_off_24dp_service)), new Pair(levelBucket2, Integer.valueOf(R.drawable.ic_ring_24dp_service)))), new Pair(SliderConfig.NOTIFICATION, MapsKt.mapOf(new Pair(levelBucket, Integer.valueOf(R.drawable.ic_notification_off_24dp_service)), new Pair(levelBucket2, Integer.valueOf(R.drawable.ic_notification_24dp_service)))), new Pair(SliderConfig.CALL, MapsKt.mapOf(new Pair(levelBucket2, Integer.valueOf(R.drawable.ic_call_24dp_service)))), new Pair(SliderConfig.BLUETOOTH_CALL, MapsKt.mapOf(new Pair(levelBucket2, Integer.valueOf(R.drawable.ic_bluetooth_call_24dp_service)))), new Pair(SliderConfig.BRIGHTNESS, MapsKt.mapOf(new Pair(levelBucket, Integer.valueOf(R.drawable.ic_brightness_below_33_service_2)), new Pair(LevelBucket.LOW, Integer.valueOf(R.drawable.ic_brightness_below_33_service_2)), new Pair(LevelBucket.BELOW_33, Integer.valueOf(R.drawable.ic_brightness_below_33_service_2)), new Pair(levelBucket2, Integer.valueOf(R.drawable.ic_brightness_service_2)), new Pair(LevelBucket.ABOVE_67, Integer.valueOf(R.drawable.ic_brightness_above_67_service_2)), new Pair(LevelBucket.HIGH, Integer.valueOf(R.drawable.ic_brightness_above_67_service_2)), new Pair(LevelBucket.MAX, Integer.valueOf(R.drawable.ic_brightness_above_67_service_2)))), new Pair(SliderConfig.DARKNESS, MapsKt.mapOf(new Pair(levelBucket2, Integer.valueOf(R.drawable.ic_darkness_24dp_service))))};
        iconsService = (Map) MapsKt.mapOf(pairs3);
    }
}
