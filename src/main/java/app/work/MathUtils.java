package app.work;

/** Rounding helpers the sliders call (the same as kotlin.math.roundToInt on a Float). */
public final class MathUtils {
    private MathUtils() {
    }

    public static int round(float value) {
        return Math.round(value);
    }

    public static int roundToInt(float value) {
        return Math.round(value);
    }
}
