// Stand-in for a Google datatransport runtime internal (not served) that the first commit's merged holders
// (app.ads.MultiTask, app.monetization.MultiTaskCallback) name by its shrunk name. Called members only.
package g3;

public final class b_2 {
    public final String a;

    public b_2(String name) {
        this.a = name;
    }
}
