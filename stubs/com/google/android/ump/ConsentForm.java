// Stand-in for Google User Messaging Platform (UMP consent), which no served package holds. Written from the app's calls only.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
