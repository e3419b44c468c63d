package e4;

/** Stand-in for an internal class of a Firebase library that is not served here: only the members app/support/CompatHolder calls. */
public enum k_2 {
    SUCCESS
}
