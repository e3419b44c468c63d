// Stand-in for a ConstraintLayout solver internal (constraintlayout-core's DependencyGraph types, package-private in the
// served library) that the first commit's PurchaseManager carries merged under shrunk names. Called members only.
package x;

import java.util.ArrayList;

public class e_2 extends d_2 {
    public ArrayList q0 = new ArrayList();
}
