// Stand-in for a Firebase Remote Config internal (not served) that the first commit's merged holders
// (app.ads.MultiTask, app.monetization.MultiTaskCallback) name by its shrunk name. Called members only.
package r7;

public final class a_2 {
    public void d() {
    }
}
