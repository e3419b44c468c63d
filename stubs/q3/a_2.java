// Stand-in for a Google datatransport runtime internal (not served) that the first commit's merged holders
// (app.ads.MultiTask, app.monetization.MultiTaskCallback) name by its shrunk name. Called members only.
package q3;

public final class a_2 {
    public static final a_2 f = new a_2();
    public long a = 10485760L;
    public int b = 200;
    public int e = 81920;
}
