// Stand-in for a ConstraintLayout solver internal (constraintlayout-core's DependencyGraph types, package-private in the
// served library) that the first commit's PurchaseManager carries merged under shrunk names. Called members only.
package y;

public class c_2 extends n_2 {
    public c_2(x.d_2 widget, int orientation) {
        super(widget);
        this.f = orientation;
    }
}
