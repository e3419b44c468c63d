// Stand-in for a Firebase internal (not served) that the first commit's merged holders (app.ads.MultiTask,
// app.monetization.MultiTaskCallback) name by its shrunk name. Called members only.
package a7;

public final class m_2 {
    public int w;
}
