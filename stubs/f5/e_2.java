// Stand-in for a Google datatransport runtime internal (not served) that the first commit's merged holders
// (app.ads.MultiTask, app.monetization.MultiTaskCallback) name by its shrunk name. Called members only.
package f5;

public final class e_2 {
    public String x;
    public byte[] y;
    public g3.c_2 z;

    public void u(String backendName) {
        this.x = backendName;
    }

    public j3.i_2 f() {
        j3.i_2 context = new j3.i_2();
        context.a = x;
        context.b = y;
        context.c = z;
        return context;
    }
}
