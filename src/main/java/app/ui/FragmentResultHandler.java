/*
 * Bundles three unrelated two-argument callbacks chosen by mode, each casting target to the type
 * it needs. Mode 0 is a fragment-result listener for Main2Fragment that refreshes one part of its
 * UI per result key. Mode 1 scans a CharSequence for the earliest occurrence of any string in a
 * list. The default mode is a fold step that checks an emitting coroutine context against a
 * SafeCollector's collect context. onFragmentResult forwards to invoke, which fits only mode 0,
 * where the arguments are a request key and a Bundle.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.google.android.gms.internal.ads.di0;
import com.garverio.volumnbutton.fragment.Main2Fragment;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.settings.SliderPanel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class FragmentResultHandler implements Function2, FragmentResultListener {
    public final int mode;
    public final Object target;

    /**
     * target must match mode: a Main2Fragment for 0, a List of String for 1, a SafeCollector for
     * any other value.
     */
    public FragmentResultHandler(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Main2Fragment main2Fragment = (Main2Fragment) this.target;
                String str = (String) obj;
                Bundle bundle = (Bundle) obj2;
                // Keys are tested in this order and only the first one present is acted on; a
                // bundle holding none of them still reaches the pending-transaction flush below.
                if (bundle.containsKey("refreshSliderAnimation")) {
                    SliderPanel sliderPanel = main2Fragment.sliderPanel;
                    if (sliderPanel != null) {
                        sliderPanel.refreshSliders();
                    }
                } else if (bundle.containsKey("showRewardedIntroDialog")) {
                    main2Fragment.showRewardedIntro();
                } else if (bundle.containsKey("refreshProximityNear")) {
                    di0 proximityHelper = main2Fragment.powerPanel;
                    if (proximityHelper != null) {
                        proximityHelper.a(main2Fragment.tileState);
                    }
                } else if (bundle.containsKey("refreshUi")) {
                    main2Fragment.refreshVisibility();
                }
                // Runs the parent manager's queued transactions right away, so fragment changes
                // triggered by the result take effect before returning.
                main2Fragment.getParentFragmentManager().executePendingTransactions();
                return Unit.INSTANCE;
            }
            case 1: {
                // Finds the first delimiter occurrence from the start index; returns (index, length)
                List list = (List) this.target;
                CharSequence charSequence = (CharSequence) obj;
                int intValue = ((Integer) obj2).intValue();
                Pair pair2 = null;
                // With exactly one string the search is a plain indexOf from the start index.
                if (list.size() == 1) {
                    if (list.size() == 0) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    if (list.size() != 1) {
                        throw new IllegalArgumentException("List has more than one element.");
                    }
                    String str2 = (String) list.get(0);
                    int indexOf = StringsKt.indexOf(charSequence, str2, intValue, false);
                    if (indexOf >= 0) {
                        Integer valueOf = Integer.valueOf(indexOf);
                        pair2 = new Pair(valueOf, str2);
                    }
                } else {
                    // A negative start is clamped to 0. The range ends at length() inclusive, so
                    // an empty string in the list can still match at the very end.
                    int i = intValue < 0 ? 0 : intValue;
                    IntRange intProgression = new IntRange(i, charSequence.length());
                    // Strings use regionMatches; other CharSequence types go through
                    // regionMatchesImpl, under the same case-sensitive rule.
                    if (charSequence instanceof String) {
                        int i2 = intProgression.getLast();
                        if (i <= i2) {
                            search:
                            while (true) {
                                // At each position the strings are tried in list order and the
                                // first match wins, not the longest: with ["a","ab"] and text
                                // "xab" from 0, position 0 fails and position 1 gives (1, 1); with
                                // ["ab","a"] it gives (1, 2).
                                Iterator it = list.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    Object next = it.next();
                                    String str3 = (String) next;
                                    String str4 = (String) charSequence;
                                    if (StringsKt.regionMatches(str3, 0, str4, i, str3.length(), false)) {
                                        String str5 = (String) next;
                                        if (str5 != null) {
                                            pair2 = new Pair(Integer.valueOf(i), str5);
                                            break search;
                                        }
                                    }
                                }
                                // Stops after the last position in the range; an empty list just
                                // walks every position and leaves pair2 null.
                                if (i == i2) {
                                    break;
                                }
                                i++;
                            }
                        }
                    } else {
                        int i4 = intProgression.getLast();
                        if (i <= i4) {
                            search:
                            while (true) {
                                Iterator it2 = list.iterator();
                                while (true) {
                                    if (!it2.hasNext()) {
                                        break;
                                    }
                                    Object next2 = it2.next();
                                    String str6 = (String) next2;
                                    if (StringsKt.regionMatchesImpl(str6, 0, charSequence, i, str6.length(), false)) {
                                        String str7 = (String) next2;
                                        if (str7 != null) {
                                            pair2 = new Pair(Integer.valueOf(i), str7);
                                            break search;
                                        }
                                    }
                                }
                                if (i == i4) {
                                    break;
                                }
                                i++;
                            }
                        }
                    }
                }
                // The matched string is replaced by its length, giving (index, length); null means
                // no match at or after the start.
                if (pair2 != null) {
                    return new Pair(pair2.getFirst(), Integer.valueOf(((String) pair2.getSecond()).length()));
                }
                return null;
            }
            default: {
                // Checks that emissions come from the collecting coroutine
                SafeCollector safeFlowCollector = (SafeCollector) this.target;
                // obj is the running count and obj2 the next element of the emitting context.
                int intValue2 = ((Integer) obj).intValue();
                CoroutineContext.Element contextElement = (CoroutineContext.Element) obj2;
                CoroutineContext.Key key = contextElement.getKey();
                CoroutineContext.Element collectElement = safeFlowCollector.collectContext.get(key);
                // Jobs are compared by ancestry, not identity: the emitting job is walked up
                // through ScopeCoroutine parents until it reaches the collector's job or a job of
                // another kind.
                if (key == Job.Key) {
                    Job coroutineJob = (Job) collectElement;
                    Job emittingJob = (Job) contextElement;
                    while (true) {
                        Job parentJob = null;
                        if (emittingJob == null) {
                            break;
                        }
                        if (emittingJob == coroutineJob || !(emittingJob instanceof ScopeCoroutine)) {
                            break;
                        }
                        parentJob = emittingJob.getParent();
                        emittingJob = parentJob;
                    }
                    // If the walk ends on anything other than the collector's job, the emission
                    // came from another coroutine.
                    if (emittingJob != coroutineJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emittingJob + ", expected child of " + coroutineJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"));
                    }
                    // The count grows only when the collector has a job; when the walk ends on
                    // null and the collector has none, the count comes back unchanged.
                    if (coroutineJob != null) {
                        return Integer.valueOf(intValue2 + 1);
                    }
                } else {
                    // Other elements must be the very same instance; a mismatch returns
                    // Integer.MIN_VALUE, which keeps the count far negative, since later steps
                    // only add 1.
                    if (contextElement != collectElement) {
                        return Integer.MIN_VALUE;
                    }
                    return Integer.valueOf(intValue2 + 1);
                }
                return Integer.valueOf(intValue2);
            }
        }
    }

    /** Main2Fragment's listener for the "fragmentResult" key (mode 0). */
    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        invoke(requestKey, result);
    }

    /**
     * Fixes mode 0 with a Main2Fragment target, the only mode onFragmentResult can serve.
     */
    public FragmentResultHandler(Main2Fragment target, Context context) {
        this.mode = 0;
        this.target = target;
    }
}
