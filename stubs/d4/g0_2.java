package d4;

/** Stand-in for an internal class of a Firebase library that is not served here: only the members app/support/CompatHolder calls. */
public class g0_2 {
    public static d0_2 l = new d0_2();
}
