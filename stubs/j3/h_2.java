// Stand-in for a Google datatransport runtime internal (not served) that the first commit's merged holders
// (app.ads.MultiTask, app.monetization.MultiTaskCallback) name by its shrunk name. Called members only.
package j3;

import java.util.HashMap;
import java.util.Map;

public final class h_2 {
    public String a;
    public Integer b;
    public l_2 c;
    public long d;
    public long e;
    public Map f = new HashMap();

    public a4.o_2 c() {
        a4.o_2 builder = new a4.o_2(6);
        builder.x = a;
        builder.y = b;
        builder.z = c;
        builder.A = d;
        builder.B = e;
        builder.C = new HashMap(f);
        return builder;
    }
}
