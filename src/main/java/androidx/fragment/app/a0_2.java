package androidx.fragment.app;

import android.os.Bundle;

import app.callback.AdShowCallback;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * The app's callbacks under one name; kind picks the target:
 * 2 / 3 / 4 / 5 = the brightness-curve, proximity use-case, screen-off-delay and slider-animation dialogs after their
 * interstitial chance: the dialog closes (its back-stack entry is popped), 4 and 5 first send the main screen's
 * listener ("fragmentResult") the refresh of the proximity near rows / the slider tile's animation row;
 * 7 = Main5Activity's consent info update failed: the consent step is over all the same (androidx.activity.e_2).
 */
public final class a0_2 implements AdShowCallback, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;
    public final Object x;

    public a0_2(int kind, Object x) {
        this.kind = kind;
        this.x = x;
    }

    @Override
    public final void onFinished() {
        switch (kind) {
            case 2:
            case 3:
            case 4:
            case 5: {
                Fragment dialog = (Fragment) x;
                if (dialog.isAdded()) {
                    // The screen-off-delay and slider-animation picks refresh their tile's rows on the main screen.
                    if (kind == 4 || kind == 5) {
                        Bundle result = new Bundle();
                        result.putBoolean(kind == 4 ? "refreshProximityNear" : "refreshSliderAnimation", true);
                        dialog.getParentFragmentManager().setFragmentResult("fragmentResult", result);
                    }
                    dialog.getParentFragmentManager().popBackStack();
                }
                return;
            }
            default:
        }
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        ((androidx.activity.e_2) x).a();
    }
}
