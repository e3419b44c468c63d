// Stand-in for a Google datatransport runtime internal (not served) that the first commit's merged holders
// (app.ads.MultiTask, app.monetization.MultiTaskCallback) name by its shrunk name. Called members only.
package q3;

public final class b_2 {
    public final long a;
    public final j3.i_2 b;
    public final j3.h_2 c;

    public b_2(long id, j3.i_2 context, j3.h_2 event) {
        this.a = id;
        this.b = context;
        this.c = event;
    }
}
