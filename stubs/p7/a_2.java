// Stand-in for a Firebase internal (not served) that the first commit's merged holders (app.ads.MultiTask,
// app.monetization.MultiTaskCallback) name by its shrunk name. Called members only.
package p7;

public final class a_2 {
    public final String a;
    public final String b;

    public a_2(String name, String version) {
        this.a = name;
        this.b = version;
    }
}
