package helpers;

import androidx.datastore.preferences.core.Preferences;

/**
 * Stand-in for the Firebase heart-beat storage's preference read that widget/settings/SettingsChangeHandler's
 * library branch calls: the stored value of a key, else the default. Called members only.
 */
public final class DataHelper {
    private DataHelper() {
    }

    public static Object get(Preferences preferences, Preferences.Key key, Object defaultValue) {
        Object value = preferences.get(key);
        return value != null ? value : defaultValue;
    }
}
