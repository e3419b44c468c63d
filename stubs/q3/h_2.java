// Stand-in for a Google datatransport runtime internal (not served) that the first commit's merged holders
// (app.ads.MultiTask, app.monetization.MultiTaskCallback) name by its shrunk name. Called members only.
package q3;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/** The event store: it has no database here (nothing is logged through it). */
public class h_2 implements c_2, d_2 {
    public static final g3.b_2 B = new g3.b_2("proto");
    public a_2 z = a_2.f;
    public Clock x;
    public Provider A;

    public interface Clock {
        long d();
    }

    public interface Provider {
        Object get();
    }

    public SQLiteDatabase a() {
        throw new IllegalStateException("No event store in this build");
    }

    public ArrayList f(SQLiteDatabase database, j3.i_2 context, int limit) {
        return new ArrayList();
    }

    public static Long b(SQLiteDatabase database, j3.i_2 context) {
        return null;
    }

    public void j(long count, m3.c_2 reason, String logSource) {
    }

    public static String m(Iterable ids) {
        StringBuilder builder = new StringBuilder("(");
        for (Object id : ids) {
            if (builder.length() > 1) {
                builder.append(',');
            }
            builder.append(id);
        }
        return builder.append(')').toString();
    }

    public Object e(f_2 function) {
        return function.apply(a());
    }
}
