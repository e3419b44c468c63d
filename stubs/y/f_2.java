// Stand-in for a ConstraintLayout solver internal (constraintlayout-core's DependencyGraph types, package-private in the
// served library) that the first commit's PurchaseManager carries merged under shrunk names. Called members only.
package y;

public class f_2 extends e_2 {
}
