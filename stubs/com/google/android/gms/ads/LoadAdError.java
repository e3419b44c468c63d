// Stand-in for Google Mobile Ads (play-services-ads), which no served package holds. Written from the app's calls only.
package com.google.android.gms.ads;

/** Ads never load here: every load reports the network error code, as a phone without network gets. */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The one error this stand-in reports. */
    static LoadAdError networkError() {
        return new LoadAdError(AdRequest.ERROR_CODE_NETWORK_ERROR, "Network error.", "com.google.android.gms.ads");
    }
}
