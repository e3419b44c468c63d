package i5;

import android.app.Activity;
import com.google.android.ump.ConsentForm;

/** Stand-in for an internal class of Google's User Messaging Platform (consent), which is not served here: only the members app/support/CompatHolder calls. */
public class h_2 {
    public void a(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
