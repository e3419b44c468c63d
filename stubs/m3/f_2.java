// Stand-in for a Google datatransport runtime internal (not served) that the first commit's merged holders
// (app.ads.MultiTask, app.monetization.MultiTaskCallback) name by its shrunk name. Called members only.
package m3;

public final class f_2 {
    public final long a;
    public final long b;

    public f_2(long used, long max) {
        this.a = used;
        this.b = max;
    }
}
