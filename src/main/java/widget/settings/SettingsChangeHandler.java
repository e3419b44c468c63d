/*
 * Runs one of two unrelated callbacks, chosen by kind. Kinds 0 to 2 take a slider value for the
 * mute, power or volume widget, store the raised value in the shared Ref.IntRef, show it in the
 * row's value text and save it as sizeInDp under that widget's config key. Any other kind runs
 * against a MutablePreferences transaction and records a selection in a string set, along with a
 * running count and the last selected value. The four constructor objects are cast differently per
 * kind, so callers must pass them in the order the matching branch expects.
 */
package widget.settings;

import android.widget.TextView;

import app.billing.AppConfig;
import app.tasks.PreferenceRepository;

import helpers.DataHelper;

import com.garverio.volumnbutton.activity.MuteWidgetActivity;
import com.garverio.volumnbutton.activity.PowerWidgetActivity;
import com.garverio.volumnbutton.activity.VolumeWidgetActivity;

import rows.SliderRow;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.functions.Function1;

import app.config.ColorKey;

import kotlin.jvm.internal.Ref;

import java.util.Collection;
import java.util.HashSet;

import org.json.JSONObject;

import kotlin.Unit;

public final class SettingsChangeHandler implements Function1 {
    public final int kind;
    /**
     * For kinds 0 to 2 these are a Ref.IntRef, SliderRow, JSONObject and AppConfig; otherwise a
     * PreferenceRepository, the selection string, an expected name and the Preferences.Key of a
     * string set.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SettingsChangeHandler(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kinds 0 to 2 return Unit.INSTANCE after saving. The default kind returns null.
     */
    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        // Sizes below 5 dp are raised to 5
        int size = 5;
        switch (kind) {
            case 0: {
                Ref.IntRef sizeRef = (Ref.IntRef) this.first;
                SliderRow sizeRow = (SliderRow) this.second;
                JSONObject json = (JSONObject) this.third;
                AppConfig widgetPreferences = (AppConfig) this.fourth;
                int intValue = ((Number) value).intValue();
                int ignored = MuteWidgetActivity.DEFAULT_INT;
                // Example: a value of 3 leaves size at 5, while 42 gives 42. There is no upper
                // clamp here.
                if (intValue >= 5) {
                    size = intValue;
                }
                sizeRef.element = size;
                ((TextView) sizeRow.valueText).setText(String.valueOf(sizeRef.element));
                try {
                    // The raised value, not the raw slider value, is saved, so the stored size
                    // matches the label.
                    json.put("sizeInDp", sizeRef.element);
                    widgetPreferences.set(ColorKey.WIDGET_MUTE, json, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Ref.IntRef sizeRef = (Ref.IntRef) this.first;
                SliderRow sizeRow = (SliderRow) this.second;
                JSONObject json = (JSONObject) this.third;
                AppConfig widgetPreferences = (AppConfig) this.fourth;
                int intValue = ((Number) value).intValue();
                int ignored = PowerWidgetActivity.DEFAULT_INT;
                if (intValue >= 5) {
                    size = intValue;
                }
                sizeRef.element = size;
                ((TextView) sizeRow.valueText).setText(String.valueOf(sizeRef.element));
                try {
                    json.put("sizeInDp", sizeRef.element);
                    widgetPreferences.set(ColorKey.WIDGET_POWER, json, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Ref.IntRef sizeRef = (Ref.IntRef) this.first;
                SliderRow sizeRow = (SliderRow) this.second;
                JSONObject json = (JSONObject) this.third;
                AppConfig widgetPreferences = (AppConfig) this.fourth;
                int intValue = ((Number) value).intValue();
                int ignored = VolumeWidgetActivity.DEFAULT_INT;
                if (intValue >= 5) {
                    size = intValue;
                }
                sizeRef.element = size;
                ((TextView) sizeRow.valueText).setText(String.valueOf(sizeRef.element));
                try {
                    json.put("sizeInDp", sizeRef.element);
                    widgetPreferences.set(ColorKey.WIDGET_VOLUME, json, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            }
            default: {
                PreferenceRepository preferenceRepository = (PreferenceRepository) this.first;
                String selection = (String) this.second;
                String expectedName = (String) this.third;
                Preferences.Key key = (Preferences.Key) this.fourth;
                // The value must be a MutablePreferences, or this cast throws before anything is
                // read.
                MutablePreferences transaction = (MutablePreferences) value;
                // If the selection already equals the stored KEY_SELECTED, the count is left
                // alone. Only an entry found for it whose name differs from expectedName is
                // removed, and the selection is added back to the set.
                if (((String) DataHelper.get(transaction, PreferenceRepository.KEY_SELECTED, "")).equals(selection)) {
                    Preferences.Key entry = preferenceRepository.findEntry(transaction, selection);
                    if (entry != null && !entry.getName().equals(expectedName)) {
                        // Locks on the repository instance, so other code locking the same object
                        // cannot run between the removal and the set rewrite.
                        synchronized (preferenceRepository) {
                            preferenceRepository.removeEntry(transaction, selection);
                            // The stored set is copied before adding, so the transaction gets a
                            // new set rather than a change to the one it holds.
                            HashSet set = new HashSet((Collection) DataHelper.get(transaction, key, new HashSet()));
                            set.add(selection);
                            transaction.set(key, set);
                        }
                    }
                } else {
                    // A new selection: the count defaults to 0 when absent.
                    long longValue = ((Number) DataHelper.get(transaction, PreferenceRepository.KEY_COUNT, 0L)).longValue();
                    // The oldest entry is evicted once the count reaches 30
                    if (longValue + 1 == 30) {
                        // The count becomes what evictOldest returns, and the stored count is that
                        // plus one. Example: a stored 29 gives 29 + 1 == 30, eviction runs, and
                        // KEY_COUNT is set from its return.
                        longValue = preferenceRepository.evictOldest(transaction);
                    }
                    HashSet set = new HashSet((Collection) DataHelper.get(transaction, key, new HashSet()));
                    set.add(selection);
                    transaction.set(key, set);
                    // The count and the last selection are written after the set, all in the same
                    // transaction.
                    transaction.set(PreferenceRepository.KEY_COUNT, Long.valueOf(longValue + 1));
                    transaction.set(PreferenceRepository.KEY_SELECTED, selection);
                }
                return null;
            }
        }
    }
}
