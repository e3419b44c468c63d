// Stand-in for a ConstraintLayout solver internal (constraintlayout-core's DependencyGraph types, package-private in the
// served library) that the first commit's PurchaseManager carries merged under shrunk names. Called members only.
package x;

public class d_2 {
    public int[] p0 = new int[2];
    public c_2 I = new c_2();
    public c_2 J = new c_2();
    public c_2 K = new c_2();
    public c_2 L = new c_2();
    public c_2[] Q = {I, K, J, L};
    public int g0;
    public boolean a;
    public boolean E;
    public int a0;
    public float w = 1.0f;
    public float z = 1.0f;
    public int r;
    public int s;
    public float W;
    public int X;
    public float d0 = 0.5f;
    public float e0 = 0.5f;
    public y.j_2 d = new y.j_2(this);
    public y.l_2 e = new y.l_2(this);
    public y.c_2 b;
    public y.c_2 c;
    private int width;
    private int height;
    private int baseline;

    public int q() {
        return width;
    }

    public int k() {
        return height;
    }

    public void O(int width) {
        this.width = width;
    }

    public void L(int height) {
        this.height = height;
    }

    public void I(int baseline) {
        this.baseline = baseline;
    }

    public boolean x() {
        return false;
    }

    public boolean y() {
        return false;
    }
}
