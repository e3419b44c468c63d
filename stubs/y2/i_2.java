// Stand-in for a Firebase internal (not served) that the first commit's merged holders (app.ads.MultiTask,
// app.monetization.MultiTaskCallback) name by its shrunk name. Called members only.
package y2;

/** A component container / metrics builder slot holder: the merged code reads both shapes under this name. */
public class i_2 {
    public Object w;
    public Object x;
    public Object y;
    public Object z;

    public Object a(Class type) {
        return null;
    }
}
