package analytics;

import android.os.Bundle;
import com.google.android.gms.internal.measurement.k0_2;

/** Stand-in for an internal class of Google Analytics for Firebase (app measurement), which no served package holds under this name: only the members app/task/TaskRunner calls, nothing more than lets that code compile and run. */
public class EventUtils {
    public Object normalizeParamValue(Object value, String name) {
        return value;
    }

    public void putParam(Bundle bundle, String key, Object value) {
        bundle.putString(key, String.valueOf(value));
    }

    public EventPayload createEvent(String name, Bundle params, String origin, long timestamp, boolean checked) {
        return new EventPayload(name, new EventBundle(params == null ? new Bundle() : params), origin, timestamp);
    }

    public void setAppInstanceIdAsync(String appInstanceId, k0_2 callback) {
    }
}
