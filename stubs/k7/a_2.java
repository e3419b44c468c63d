// Stand-in for a Firebase internal (not served) that the first commit's merged holders (app.ads.MultiTask,
// app.monetization.MultiTaskCallback) name by its shrunk name. Called members only.
package k7;

public final class a_2 {
    public String a;
}
