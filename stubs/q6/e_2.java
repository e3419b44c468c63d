package q6;

/** Stand-in for an internal class of Google's User Messaging Platform (consent), which is not served here: only the members app/support/CompatHolder calls. */
public interface e_2 {
    void d(i5.h_2 consentForm);
}
