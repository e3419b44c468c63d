/*
 * Packs five unrelated one-argument callbacks into one class, chosen by kind and fed the stored
 * arg: a preferences cleanup that keeps only today's date in each set entry, a status-text writer
 * for a PremiumFragment, a premium-check result handler for a ConsentController, an element
 * renderer for collection toString, and a mutex release. invoke casts arg and input to the types
 * its kind expects, so a mismatched pair throws ClassCastException. The Mutex constructor always
 * sets kind 4, which, like any other value above 3, takes the default branch.
 */
package app.tasks;

import android.widget.TextView;

import com.garverio.volumnbutton.service.ServiceAssistiveVolume;

import app.billing.AppConfig;
import app.config.ColorKey;
import notification.SliderRow;
import app.support.AdViewState;
import app.ui.PremiumFragment;

import consent.ConsentController;

import kotlin.jvm.functions.Function1;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.sync.Mutex;

public final class SwitchFunction implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 3 goes to the default branch.
     */
    public final int kind;
    public final Object arg;

    public SwitchFunction(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object arg = this.arg;
        switch (kind) {
            case 0:
                DateStamp dateStamp = (DateStamp) arg;

                MutablePreferences snapshot = (MutablePreferences) input;
                Preferences.Key countKey = DateStamp.COUNT_KEY;

                // Counts the set entries that still hold today's date; the total becomes the value
                // under COUNT_KEY.
                long count = 0L;

                // Every set entry keeps only today's value if it has it; otherwise it is removed.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) snapshot.asMap()).entrySet()) {
                    if (entry.getValue() instanceof Set) {
                        Preferences.Key key = (Preferences.Key) entry.getKey();
                        Set value = (Set) entry.getValue();
                        // Today's date string is recomputed for every entry, and a set matches
                        // only when it contains that exact string.
                        String s = dateStamp.formatDate(System.currentTimeMillis());
                        if (value.contains(s)) {
                            Object[] os = {s};
                            HashSet set = new HashSet(1);
                            Object o1 = os[0];
                            // getClass() throws NullPointerException if the formatted date is
                            // null, before it reaches the set.
                            o1.getClass();
                            if (set.add(o1)) {
                                // The replacement is an unmodifiable one-element set, so the
                                // stored value cannot be changed through it.
                                snapshot.set(key, Collections.unmodifiableSet(set));
                                ++count;
                            } else {
                                throw new IllegalArgumentException("duplicate element: " + o1);
                            }
                        } else {
                            snapshot.remove(key);
                        }
                    }
                }

                // Example: with three set entries of which two contain today's string, those two
                // become one-element sets, the third key is removed and COUNT_KEY becomes 2; with
                // no matches the count key is removed rather than stored as zero.
                if (count == 0L) {
                    snapshot.remove(countKey);
                } else {
                    snapshot.set(countKey, count);
                }

                return null;

            case 1:
                PremiumFragment fragment = (PremiumFragment) arg;

                String text = (String) input;
                // Throws NullPointerException for a null status text before any view is touched.
                Intrinsics.checkNotNullParameter(text, "connectionStatusText");
                // binding and each text view may be null; a null one is skipped, so nothing is
                // written when no layout is bound.
                AdViewState adViewState = fragment.binding;
                if (adViewState != null) {
                    TextView tv = (TextView) adViewState.primaryText;

                    if (tv != null) {
                        tv.setText(text);
                    }
                }

                AdViewState adViewState2 = fragment.binding;
                if (adViewState2 != null) {
                    TextView tv2 = (TextView) adViewState2.secondaryText;
                    if (tv2 != null) {
                        tv2.setText(text);
                    }
                }

                return unit;

            case 2:
                ConsentController consentController = (ConsentController) arg;
                ServiceAssistiveVolume service = (ServiceAssistiveVolume) consentController.service;
                AppConfig configManager = (AppConfig) consentController.configManager;

                boolean isPremium = (boolean) (Boolean) input;
                // A confirmed premium state pushes the next purchase check one calendar month
                // ahead; Calendar clamps the day, so 31 January becomes the last day of February.
                if (isPremium) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.MONTH, 1);
                    long key3 = calendar.getTimeInMillis();
                    configManager.set(ColorKey.NEXT_PURCHASE_CHECK_TIMESTAMP, key3, false);
                } else {
                    // A lost premium state clears the service flag and both stored premium keys,
                    // refreshes the notification, and resets the controller only when the
                    // service's ringerMode is zero or below.
                    Boolean isPremiumBool = Boolean.FALSE;
                    service.isPremiumActive = false;
                    configManager.getClass();
                    configManager.set(ColorKey.PREMIUM, isPremiumBool, false);
                    configManager.set(ColorKey.PREMIUM_2, isPremiumBool, false);
                    ((SliderRow) consentController.executor).updateNotification();
                    int priority = service.ringerMode;
                    if (priority <= 0) {
                        consentController.resetState();
                    }
                }
                // Runs in both branches, after the stored state has been updated.
                androidx.activity.e_2 onBackPressedCallback = (androidx.activity.e_2) consentController.formUrl;
                onBackPressedCallback.a();

                return unit;

            case 3:
                // Returning a placeholder when the element is the collection itself stops toString
                // from rendering the collection inside itself without end.
                return input == (kotlin.collections.AbstractCollection) arg ? "(this Collection)" : String.valueOf(input);

            default:
                Mutex callback = (Mutex) arg;

                // The throwable is never read; unlock is called with null for every input.
                Throwable throwable = (Throwable) input;
                callback.unlock(null);

                return unit;
        }
    }

    /**
     * Mutex-only constructor: kind is fixed at 4, so invoke takes the default branch and unlocks
     * this mutex.
     */
    public SwitchFunction(Mutex arg, CancellableContinuation continuation) {
        this.kind = 4;
        this.arg = arg;
    }
}
