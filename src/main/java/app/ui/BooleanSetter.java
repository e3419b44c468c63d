/*
 * Callback that stores a Boolean into one of four expansion flags on a Main2Fragment, picked by
 * mode: 0 slider settings, 1 all styles, 2 color settings, and any other value button settings. A
 * null input throws on unboxing; it returns Unit.
 */
package app.ui;

import com.garverio.volumnbutton.fragment.Main2Fragment;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class BooleanSetter implements Function1 {
    public final int mode;
    public final Main2Fragment fragment;

    public BooleanSetter(Main2Fragment main2Fragment, int i) {
        this.mode = i;
        this.fragment = main2Fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        boolean value = ((Boolean) obj).booleanValue();
        Unit unit = Unit.INSTANCE;
        Main2Fragment main2Fragment = this.fragment;
        switch (i) {
            case 0:
                main2Fragment.sliderSettingsExpanded = value;
                return unit;
            case 1:
                main2Fragment.allStylesExpanded = value;
                return unit;
            case 2:
                main2Fragment.colorSettingsExpanded = value;
                return unit;
            default:
                main2Fragment.buttonSettingsExpanded = value;
                return unit;
        }
    }
}
