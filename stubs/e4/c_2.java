package e4;

/** Stand-in for an internal class of a Firebase library that is not served here: only the members app/support/CompatHolder calls. */
public interface c_2 {
    k_2 g(String value);
}
