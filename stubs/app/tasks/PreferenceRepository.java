package app.tasks;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Firebase heart-beat storage (its per-day user-agent sets in DataStore preferences) that
 * widget/settings/SettingsChangeHandler's library branch calls; no served package holds it. Called members only.
 */
public class PreferenceRepository {
    public static final Preferences.Key KEY_SELECTED = new Preferences.Key("last-used-date");
    public static final Preferences.Key KEY_COUNT = new Preferences.Key("fire-count");

    /** The key whose set holds the date, or null. */
    public Preferences.Key findEntry(MutablePreferences preferences, String date) {
        for (Object item : preferences.asMap().entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (entry.getValue() instanceof Set && ((Set) entry.getValue()).contains(date)) {
                return (Preferences.Key) entry.getKey();
            }
        }
        return null;
    }

    /** Removes the date from the set that holds it; an emptied set loses its key. */
    public void removeEntry(MutablePreferences preferences, String date) {
        Preferences.Key key = findEntry(preferences, date);
        if (key != null) {
            java.util.HashSet set = new java.util.HashSet((Set) preferences.get(key));
            set.remove(date);
            if (set.isEmpty()) {
                preferences.remove(key);
            } else {
                preferences.set(key, set);
            }
        }
    }

    /** Drops the oldest stored date and returns the count left. */
    public long evictOldest(MutablePreferences preferences) {
        String oldest = null;
        for (Object value : preferences.asMap().values()) {
            if (value instanceof Set) {
                for (Object date : (Set) value) {
                    if (oldest == null || String.valueOf(date).compareTo(oldest) < 0) {
                        oldest = String.valueOf(date);
                    }
                }
            }
        }
        Object count = preferences.get(KEY_COUNT);
        long left = count instanceof Number ? ((Number) count).longValue() : 0L;
        if (oldest != null) {
            removeEntry(preferences, oldest);
            left--;
        }
        preferences.set(KEY_COUNT, left);
        return left;
    }
}
