// Stand-in for a Google datatransport runtime internal (not served) that the first commit's merged holders
// (app.ads.MultiTask, app.monetization.MultiTaskCallback) name by its shrunk name. Called members only.
package j3;

public final class l_2 {
    public final g3.b_2 a;
    public final byte[] b;

    public l_2(g3.b_2 encoding, byte[] bytes) {
        this.a = encoding;
        this.b = bytes;
    }
}
