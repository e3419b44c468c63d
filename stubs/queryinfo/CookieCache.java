package queryinfo;

import android.content.Context;
import android.util.Pair;
import java.util.HashMap;

/** Stand-in for an internal class of Google Mobile Ads, which is not served here: only the members app/task/TaskRunner calls. */
public class CookieCache {
    public Context context;
    public final HashMap cachedEntries = new HashMap<>();
    public final HashMap pendingCallbacks = new HashMap<>();

    public void deliver(CacheEntry entry, Pair callback, boolean cached) {
    }
}
