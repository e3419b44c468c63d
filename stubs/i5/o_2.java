package i5;

/** Stand-in for an internal class of Google's User Messaging Platform (consent), which is not served here: only the members app/support/CompatHolder calls. */
public enum o_2 {
    PREVIEWING_DEBUG_MESSAGES
}
