// Stand-in for a User Messaging Platform (UMP consent SDK) internal, not served, that the first commit's
// consent.ConsentController names (UMP's own consent-form machinery). Called members only.
package consent;

public class FormError extends Exception {
    public final int code;

    public FormError(int code, String message) {
        super(message);
        this.code = code;
    }

    public FormError(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public void report() {
        android.util.Log.w("UserMessagingPlatform", getMessage());
    }
}
