package analytics;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for an internal class of Google Analytics for Firebase (app measurement), which no served package holds under this name: only the members app/task/TaskRunner calls, nothing more than lets that code compile and run. */
public class ConfigStore {
    public final Map<String, Object> eesConfigs = new HashMap<>();
    public final Cache eesCache = new Cache();

    public static class Cache {
        private final Map<String, Object> entries = new HashMap<>();

        public Object lookup(String key) {
            return entries.get(key);
        }
    }
}
