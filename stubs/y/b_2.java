// Stand-in for a ConstraintLayout solver internal (constraintlayout-core's DependencyGraph types, package-private in the
// served library) that the first commit's PurchaseManager carries merged under shrunk names. Called members only.
package y;

public class b_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public boolean h;
}
