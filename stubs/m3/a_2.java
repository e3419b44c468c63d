// Stand-in for a Google datatransport runtime internal (not served) that the first commit's merged holders
// (app.ads.MultiTask, app.monetization.MultiTaskCallback) name by its shrunk name. Called members only.
package m3;

import java.util.List;

public final class a_2 {
    public final g a;
    public final List b;
    public final b_2 c;
    public final String d;

    public a_2(g window, List logSources, b_2 global, String appNamespace) {
        this.a = window;
        this.b = logSources;
        this.c = global;
        this.d = appNamespace;
    }
}
