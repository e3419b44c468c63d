package z3;

import d4.g0_2;

/** Stand-in for an internal class of a Firebase library that is not served here: only the members app/support/CompatHolder calls. */
public class j_2 {
    public static final j_2 C = new j_2();
    public final g0_2 c = new g0_2();
}
