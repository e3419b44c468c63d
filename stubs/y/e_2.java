// Stand-in for a ConstraintLayout solver internal (constraintlayout-core's DependencyGraph types, package-private in the
// served library) that the first commit's PurchaseManager carries merged under shrunk names. Called members only.
package y;

import java.util.ArrayList;

public class e_2 {
    public n_2 d;
    public ArrayList k = new ArrayList();
    public ArrayList l = new ArrayList();
    public int f;
    public int g;
    public boolean j;
    public int m;

    public void d(int value) {
        this.g = value;
        this.j = true;
    }
}
