package androidx.datastore.preferences.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for androidx.datastore.preferences.core.MutablePreferences: a map of preference values. */
public final class MutablePreferences extends Preferences {
    private final Map<Key<?>, Object> values = new LinkedHashMap<>();

    @Override
    public Map asMap() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(Key<T> key) {
        return (T) values.get(key);
    }

    public <T> void set(Key<T> key, T value) {
        values.put(key, value);
    }

    public <T> T remove(Key<T> key) {
        return (T) values.remove(key);
    }
}
