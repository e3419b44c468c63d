/*
 * Groups static attribute id arrays by layout, color, text, size and state; this class only
 * declares them and reads none.
 */
package app.styleable;

public abstract class StyleableIds {

    public static final int[] layoutAttrs = {16843173, 16843551, 16844359, 2130903089, 2130903741};

    public static final int[] colorAttrs = {2130903611, 2130903612, 2130903613, 2130903614, 2130903615, 2130903616,
            2130903617};

    public static final int[] textAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903609, 2130903618,
            2130903619, 2130903620, 2130904419};

    public static final int[] sizeAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};

    /**
     * Its first id also opens layoutAttrs, so one id can sit in two groups.
     */
    public static final int[] stateAttrs = {16843173, 16844052};
}
