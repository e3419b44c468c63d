/*
 * Sends the app's analytics events and user properties to Firebase Analytics through one instance,
 * created lazily on first use from the default FirebaseApp's application context.
 */
package app.billing;

import android.os.Bundle;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.Lazy;
import kotlin.LazyKt;

/** Firebase Analytics for the app's events and user properties. */
public final class AnalyticsHelper {
    public static final AnalyticsHelper INSTANCE = new AnalyticsHelper();
    public static final Lazy<FirebaseAnalytics> analytics =
            LazyKt.lazy(() -> FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext()));

    private AnalyticsHelper() {
    }

    public static void logEvent(String name, Bundle params) {
        analytics.getValue().logEvent(name, params);
    }

    /** An event with one parameter named like the event. */
    public static void logEvent(String name, String value) {
        Bundle params = new Bundle();
        // The parameter key repeats the event name, so logEvent("x", "y") sends event x with the
        // bundle {x: "y"}.
        params.putString(name, value);
        logEvent(name, params);
    }

    public static void setUserProperty(String name, String value) {
        analytics.getValue().setUserProperty(name, value);
    }
}
