package analytics;

import android.os.Bundle;
import com.google.android.gms.internal.measurement.b_2;
import com.google.android.gms.internal.measurement.f2_2;
import java.util.HashMap;

/** Stand-in for an internal class of Google Analytics for Firebase (app measurement), which no served package holds under this name: only the members app/task/TaskRunner calls, nothing more than lets that code compile and run. */
public class EventConverter {
    public void setParamValue(f2_2 param, Object value) {
        param.value = value;
    }

    public static HashMap toMap(Bundle bundle, boolean deep) {
        HashMap<String, Object> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            map.put(key, bundle.get(key));
        }
        return map;
    }

    public static EventPayload toEvent(b_2 event) {
        Bundle bundle = new Bundle();
        for (Object entry : event.params.entrySet()) {
            java.util.Map.Entry e = (java.util.Map.Entry) entry;
            bundle.putString(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        }
        return new EventPayload(event.a, new EventBundle(bundle), "app", event.timestamp);
    }
}
