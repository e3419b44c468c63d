// Stand-in for a Firebase internal (not served) that the first commit's merged holders (app.ads.MultiTask,
// app.monetization.MultiTaskCallback) name by its shrunk name. Called members only.
package z6;

public interface c_2 {
    Object b(y2.i_2 container);
}
