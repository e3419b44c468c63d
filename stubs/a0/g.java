// Stand-in for a ConstraintLayout solver internal (constraintlayout-core's DependencyGraph types, package-private in the
// served library) that the first commit's PurchaseManager carries merged under shrunk names. Called members only.
package a0;

public interface g {
    void b(x.d_2 widget, y.b_2 measure);
}
