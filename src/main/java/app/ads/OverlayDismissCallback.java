/*
 * On consent form dismissal, with or without a FormError, clears DataHelper.consentFormShowing and
 * then calls a() on the stored callback.
 */
package app.ads;

import app.data.DataHelper;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class OverlayDismissCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final androidx.activity.e_2 callback;

    public OverlayDismissCallback(androidx.activity.e_2 activity) {
        callback = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        DataHelper.consentFormShowing = false;
        callback.a();
    }
}
