package j1;

import android.text.Editable;

/** Stand-in for an emoji2 internal that the real library keeps package-private: only the members app/support/CompatHolder calls. */
public class a_2 extends Editable.Factory {
    public static final Object a = new Object();
    public static volatile a_2 b;
    public static Class c;
}
