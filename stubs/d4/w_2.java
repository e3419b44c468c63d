package d4;

import android.content.Context;

/** Stand-in for an internal class of a Firebase library that is not served here: only the members app/support/CompatHolder calls. */
public class w_2 {
    public w_2(Context context, String name, String value, Object extra) {
    }

    public void t() {
    }
}
