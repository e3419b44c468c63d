/*
 * Declares seven level categories: DEFAULT, ZERO, MAX, LOW, HIGH, BELOW_33 and ABOVE_67.
 */
package app.ads;

public enum LevelBucket {
    DEFAULT,
    ZERO,
    MAX,
    LOW,
    HIGH,
    BELOW_33,
    ABOVE_67
}
