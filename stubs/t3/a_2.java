// Stand-in for a Google datatransport runtime internal (not served) that the first commit's merged holders
// (app.ads.MultiTask, app.monetization.MultiTaskCallback) name by its shrunk name. Called members only.
package t3;

public final class a_2 {
    public static int a(g3.c_2 priority) {
        return priority.ordinal();
    }
}
