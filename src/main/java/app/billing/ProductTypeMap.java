/*
 * Builds a lookup table once, when the class loads, that turns an ItemKind position into a case
 * number from 1 to 41. Positions that are never written keep the int default of 0, which matches
 * none of those case numbers.
 */
package app.billing;

import app.model.ItemKind;

public abstract class ProductTypeMap {

    // Maps enum ordinals to switch case numbers.
    public static final int[] $SwitchMap$app$model$ItemKind;

    static {
        // The array has one slot per ItemKind constant, so each index below must be smaller than
        // values().length. Index 57 needs at least 58 constants. An out-of-range store throws
        // ArrayIndexOutOfBoundsException, which these NoSuchFieldError handlers do not catch, so
        // class initialization would fail.
        int[] mapping = new int[ItemKind.values().length];
        try {
            // Case numbers follow the order of these statements, not the order of the indexes:
            // position 3 gets case 1, position 4 gets case 2, and so on.
            mapping[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[6] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[7] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[8] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // The order jumps here: position 11 takes case 7 before positions 9 and 10 take cases
            // 8 and 9.
            mapping[11] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[9] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[10] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[12] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[13] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[14] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[20] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[21] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[23] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[24] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            // Position 57 sits between 24 and 25 in this sequence, so it takes case 17, and
            // positions 25 through 39 take cases 18 through 32.
            mapping[57] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[25] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[26] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[27] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[28] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[29] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[30] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[31] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[32] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[33] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[34] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[35] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[36] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[37] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[38] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[39] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            // Position 22 comes late and gets case 33, although positions 21 and 23 already hold
            // 14 and 15.
            mapping[22] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[40] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[41] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[42] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[43] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[44] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            // Positions 45 and 47 are skipped. Like 0 to 2, 15 to 19 and everything from 50 upward
            // except 57, they stay 0.
            mapping[46] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[48] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[49] = 41;
        } catch (NoSuchFieldError e) {}
        // The array is only visible through the static final field once every store above has run.
        $SwitchMap$app$model$ItemKind = mapping;
    }
}
