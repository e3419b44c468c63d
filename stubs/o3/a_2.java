// Stand-in for a Google datatransport runtime internal (not served) that the first commit's merged holders
// (app.ads.MultiTask, app.monetization.MultiTaskCallback) name by its shrunk name. Called members only.
package o3;

public final class a_2 {
    public Object d;
    public Scheduler a;

    public interface Scheduler {
        void g(j3.i_2 context, int attempt, boolean force);
    }
}
