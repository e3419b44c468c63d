// Stand-in for Google User Messaging Platform (UMP consent), which no served package holds. Written from the app's calls only.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * The consent answer comes from a setting a run can change: SharedPreferences file "ump_stand_in", int key
 * "consent_status" (ConsentInformation.ConsentStatus; default NOT_REQUIRED). Privacy options are required while the
 * status is REQUIRED or OBTAINED. The "form" is a plain dialog; closing it stores OBTAINED.
 */
public final class UserMessagingPlatform {
    public static final String PREFS = "ump_stand_in";
    public static final String KEY_CONSENT_STATUS = "consent_status";

    private UserMessagingPlatform() {
    }

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    static int status(Context context) {
        return prefs(context).getInt(KEY_CONSENT_STATUS, ConsentInformation.ConsentStatus.NOT_REQUIRED);
    }

    public static ConsentInformation getConsentInformation(final Context context) {
        final Context app = context.getApplicationContext();
        return new ConsentInformation() {
            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                    OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
                // Ignores the activity and parameters and calls onSuccess at once on the calling
                // thread, never onFailure, where the real SDK answers after a network request.
                onSuccess.onConsentInfoUpdateSuccess();
            }

            @Override
            public int getConsentStatus() {
                return status(app);
            }

            @Override
            public boolean canRequestAds() {
                int status = status(app);
                return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
            }

            @Override
            public boolean isConsentFormAvailable() {
                int status = status(app);
                return status == ConsentStatus.REQUIRED || status == ConsentStatus.OBTAINED;
            }

            @Override
            public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
                // Derived only from the stored status, so REQUIRED or OBTAINED gives REQUIRED; the
                // real SDK takes this from its server answer.
                return isConsentFormAvailable() ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
            }

            @Override
            public void reset() {
                // Status then reads back as NOT_REQUIRED, the default, where the real SDK reports
                // UNKNOWN after reset.
                prefs(app).edit().remove(KEY_CONSENT_STATUS).apply();
            }
        };
    }

    /** Shows the form only while the status is REQUIRED; otherwise reports dismissal at once. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (status(activity) != ConsentInformation.ConsentStatus.REQUIRED) {
            listener.onConsentFormDismissed(null);
            return;
        }
        showForm(activity, listener);
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (!getConsentInformation(activity).isConsentFormAvailable()) {
            listener.onConsentFormDismissed(new FormError(2, "Privacy options form is not required."));
            return;
        }
        showForm(activity, listener);
    }

    private static void showForm(final Activity activity, final ConsentForm.OnConsentFormDismissedListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("Consent")
                .setMessage("Consent form (stand-in)")
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        prefs(activity).edit().putInt(KEY_CONSENT_STATUS, ConsentInformation.ConsentStatus.OBTAINED).apply();
                        listener.onConsentFormDismissed(null);
                    }
                })
                .show();
    }
}
