// Stand-in for a Google datatransport runtime internal (not served) that the first commit's merged holders
// (app.ads.MultiTask, app.monetization.MultiTaskCallback) name by its shrunk name. Called members only.
package m3;

public final class d_2 {
    public final long a;
    public final c_2 b;

    public d_2(long count, c_2 reason) {
        this.a = count;
        this.b = reason;
    }
}
