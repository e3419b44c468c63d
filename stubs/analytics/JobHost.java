package analytics;

import android.content.Context;
import com.google.android.gms.internal.ads.gl;
import request.AdCallbackWrapper;

/** Stand-in for an internal class of Google Analytics for Firebase (app measurement), which no served package holds under this name: only the members app/task/TaskRunner calls, nothing more than lets that code compile and run. */
public class JobHost {
    public Object service;

    public static void generate(Context context, AdCallbackWrapper request, gl callback) {
    }
}
