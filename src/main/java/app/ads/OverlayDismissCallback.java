package app.ads;

import app.data.DataHelper;

/**
 * Wraps a callback so the consent form counts as closed before it runs.
 */
public final class OverlayDismissCallback implements q6.a_2 {
    public final androidx.activity.e_2 callback;

    public OverlayDismissCallback(androidx.activity.e_2 activity) {
        callback = activity;
    }

    @Override
    public final void a() {
        // Cleared first, so the wrapped callback already sees the form as closed.
        DataHelper.consentFormShowing = false;
        callback.a();
    }
}
