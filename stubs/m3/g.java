// Stand-in for a Google datatransport runtime internal (not served) that the first commit's merged holders
// (app.ads.MultiTask, app.monetization.MultiTaskCallback) name by its shrunk name. Called members only.
package m3;

public final class g {
    public final long a;
    public final long b;

    public g(long start, long end) {
        this.a = start;
        this.b = end;
    }
}
