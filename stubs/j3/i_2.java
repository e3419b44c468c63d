// Stand-in for a Google datatransport runtime internal (not served) that the first commit's merged holders
// (app.ads.MultiTask, app.monetization.MultiTaskCallback) name by its shrunk name. Called members only.
package j3;

public final class i_2 {
    public String a;
    public byte[] b;
    public g3.c_2 c;

    public static f5.e_2 a() {
        return new f5.e_2();
    }
}
