package consent;

/** Stand-in for an internal class of Google's User Messaging Platform (consent), which is not served here: only the members app/support/CompatHolder calls. */
public class m0_2 extends RuntimeException {
    public final int code;

    public m0_2(int code, String message) {
        super(message);
        this.code = code;
    }
}
