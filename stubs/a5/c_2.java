package a5;

/** Stand-in for an internal class of Google's User Messaging Platform (consent), which is not served here: only the members app/support/CompatHolder calls. */
public class c_2 {
    public static void u(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
