// Stand-in for a ConstraintLayout solver internal (constraintlayout-core's DependencyGraph types, package-private in the
// served library) that the first commit's PurchaseManager carries merged under shrunk names. Called members only.
package y;

public abstract class n_2 {
    public x.d_2 b;
    public k_2 c;
    public int d;
    public int a;
    public int f;
    public e_2 h = new e_2();
    public e_2 i = new e_2();
    public f_2 e = new f_2();
    public f_2 l;

    protected n_2(x.d_2 widget) {
        this.b = widget;
    }

    public void f() {
    }

    public void d() {
    }

    public long j() {
        return e.g;
    }
}
