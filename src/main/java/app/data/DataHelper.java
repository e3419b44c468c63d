package app.data;

import com.google.android.ump.ConsentInformation;

/**
 * Process-wide consent state: the consent information is requested once per process (Main5Activity), and
 * consentFormShowing is set while the consent form is up.
 */
public final class DataHelper {
    public static boolean isConsentRequested;
    public static ConsentInformation consentState;
    public static boolean consentFormShowing;
}
