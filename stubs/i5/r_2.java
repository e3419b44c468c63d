package i5;

import android.content.Context;

/** Stand-in for an internal class of Google's User Messaging Platform (consent), which is not served here: only the members app/support/CompatHolder calls. */
public class r_2 {
    public static boolean c() {
        return false;
    }

    public static String a(Context context) {
        return "";
    }
}
