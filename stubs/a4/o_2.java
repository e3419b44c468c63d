// Stand-in for a Google datatransport runtime internal (not served) that the first commit's merged holders
// (app.ads.MultiTask, app.monetization.MultiTaskCallback) name by its shrunk name. Called members only.
package a4;

import java.util.HashMap;
import java.util.Map;

public final class o_2 {
    public final int kind;
    public String x;
    public Integer y;
    public j3.l_2 z;
    public long A;
    public long B;
    public Map C = new HashMap();

    public o_2(int kind) {
        this.kind = kind;
    }

    public void b(String key, String value) {
        C.put(key, value);
    }

    public j3.h_2 e() {
        j3.h_2 event = new j3.h_2();
        event.a = x;
        event.b = y;
        event.c = z;
        event.d = A;
        event.e = B;
        event.f = C;
        return event;
    }
}
