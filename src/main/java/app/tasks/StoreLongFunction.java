/*
 * Preference edit step: when invoked with mutable preferences, writes the long given at
 * construction under DateStamp.TIMESTAMP_KEY and returns null.
 */
package app.tasks;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.functions.Function1;

public final class StoreLongFunction implements Function1 {
    public final long value;

    public StoreLongFunction(long value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        ((MutablePreferences) input).set(DateStamp.TIMESTAMP_KEY, value);
        return null;
    }
}
