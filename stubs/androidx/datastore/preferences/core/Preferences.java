package androidx.datastore.preferences.core;

import java.util.Map;

/**
 * Stand-in for androidx.datastore.preferences.core.Preferences (datastore-preferences is not on the build's
 * class path): the members the first commit's merged DataStore branches call.
 */
public abstract class Preferences {
    public abstract Map asMap();

    public abstract <T> T get(Key<T> key);

    /** A typed preference name. */
    public static final class Key<T> {
        private final String name;

        public Key(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Key && ((Key<?>) other).name.equals(name);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
