/*
 * Formats values for analytics: a boolean as "true" or "false", and an ad load error as "code:
 * message".
 */
package app.billing;

import com.google.android.gms.ads.LoadAdError;

/** Texts for analytics values. */
public final class Booleans {
    private Booleans() {
    }

    public static String toText(boolean value) {
        return String.valueOf(value);
    }

    public static String describe(LoadAdError error) {
        return error.getCode() + ": " + error.getMessage();
    }
}
