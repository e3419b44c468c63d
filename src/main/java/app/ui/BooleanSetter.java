package app.ui;

import com.garverio.volumnbutton.fragment.Main2Fragment;

import f9.l_2;

import t8.i_2;

public final class BooleanSetter implements l_2 {
    public final int mode;
    public final Main2Fragment fragment;

    public BooleanSetter(Main2Fragment main2Fragment, int i) {
        this.mode = i;
        this.fragment = main2Fragment;
    }

    @Override
    public final Object g(Object obj) {
        int i = this.mode;
        // Unboxing throws NullPointerException on a null input.
        boolean value = ((Boolean) obj).booleanValue();
        i_2 unit = i_2.a;
        Main2Fragment main2Fragment = this.fragment;
        // The mode picks which of the four toggle fields receives the value. Mode 3 and any other
        // value go to fourthToggleState.
        switch (i) {
            case 0:
                main2Fragment.firstToggleState = value;
                return unit;
            case 1:
                main2Fragment.secondToggleState = value;
                return unit;
            case 2:
                main2Fragment.thirdToggleState = value;
                return unit;
            default:
                main2Fragment.fourthToggleState = value;
                return unit;
        }
    }
}
