// Stand-in for a Firebase Remote Config internal (not served) that the first commit's merged holders
// (app.ads.MultiTask, app.monetization.MultiTaskCallback) name by its shrunk name. Called members only.
package r7;

import android.content.SharedPreferences;

import java.util.Date;

public final class j_2 {
    public static final Date f = new Date(-1L);
    public SharedPreferences a;
    public final Object b = new Object();

    public void g(int failures, Date backoffEnd) {
    }

    public void h() {
    }

    public void i() {
    }
}
