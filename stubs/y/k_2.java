// Stand-in for a ConstraintLayout solver internal (constraintlayout-core's DependencyGraph types, package-private in the
// served library) that the first commit's PurchaseManager carries merged under shrunk names. Called members only.
package y;

import java.util.ArrayList;

public class k_2 {
    public n_2 a;
    public ArrayList b;

    public static long a(e_2 node, long offset) {
        return offset;
    }

    public static long b(e_2 node, long offset) {
        return offset;
    }
}
