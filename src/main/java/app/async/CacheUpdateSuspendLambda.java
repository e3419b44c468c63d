/*
 * Packs eight coroutine bodies into one SuspendLambda class, and the label fixed at construction
 * picks the body. The bodies compare Outcome versions, register a lifecycle observer, feed
 * Preferences to a callback, remove or add an hw0 entry, check for missing preference keys,
 * refresh a ChooseAppFragment list, and write a string to the AppConfig file. invoke casts its
 * first argument and asks create for a fresh copy with that argument as receiver. It then runs
 * invokeSuspend on Unit. All three methods switch on the same label, so a label's casts must agree
 * across them.
 */
package app.async;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.adapter.SelectAppAdapter;
import app.billing.AppConfig;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import androidx.datastore.preferences.core.Preferences;
import kotlin.collections.EmptySet;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.ChooseAppFragment;
import com.google.android.gms.internal.ads.dn1;
import com.google.android.gms.internal.ads.ew0;
import com.google.android.gms.internal.ads.fw0;
import com.google.android.gms.internal.ads.hw0;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class CacheUpdateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed per instance, and its type follows label: an Outcome for 0, a
     * LifecycleCoroutineScopeImpl for 1, a Function1 for 2, a String for 3 and 7, an ew0 for 4, a
     * Set for 5 and an ArrayList for 6.
     */
    public final Object $capturedValue;
    /**
     * Chooses the body in all three switches: 0 to 6 have their own case, and any other value runs
     * the default, which create rebuilds with label 7.
     */
    public final int label;
    /**
     * For labels 0 to 5, create sets it to the argument of each run; labels 6 and 7 get it from
     * the constructor, and create carries it over.
     */
    public Object receiver;

    /**
     * create uses this form for labels 6 and 7, where the receiver is known before the lambda
     * runs.
     */
    public CacheUpdateSuspendLambda(Object obj, Serializable serializable, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.receiver = obj;
        this.$capturedValue = serializable;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // Labels 0, 3, 4 and 5 return invokeSuspend's Boolean or hw0; labels 1, 2, 6 and the
        // default drop that value and return Unit.
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // If p0 is not of the cast type, ClassCastException is thrown before any body
                // runs.
                return ((CacheUpdateSuspendLambda) create((Outcome) p0, (Continuation) p1)).invokeSuspend(unit);
            case 1:
                CacheUpdateSuspendLambda cacheUpdateSuspendLambda = (CacheUpdateSuspendLambda) create((CoroutineScope) p0, (Continuation) p1);
                Unit unit2 = Unit.INSTANCE;
                cacheUpdateSuspendLambda.invokeSuspend(unit2);
                return unit2;
            case 2:
                CacheUpdateSuspendLambda cacheUpdateSuspendLambda2 = (CacheUpdateSuspendLambda) create((Preferences) p0, (Continuation) p1);
                Unit unit3 = Unit.INSTANCE;
                cacheUpdateSuspendLambda2.invokeSuspend(unit3);
                return unit3;
            case 3:
                return ((CacheUpdateSuspendLambda) create((hw0) p0, (Continuation) p1)).invokeSuspend(unit);
            case 4:
                return ((CacheUpdateSuspendLambda) create((hw0) p0, (Continuation) p1)).invokeSuspend(unit);
            case 5:
                return ((CacheUpdateSuspendLambda) create((Preferences) p0, (Continuation) p1)).invokeSuspend(unit);
            case 6:
                CacheUpdateSuspendLambda cacheUpdateSuspendLambda3 = (CacheUpdateSuspendLambda) create((CoroutineScope) p0, (Continuation) p1);
                Unit unit4 = Unit.INSTANCE;
                cacheUpdateSuspendLambda3.invokeSuspend(unit4);
                return unit4;
            default:
                CacheUpdateSuspendLambda cacheUpdateSuspendLambda4 = (CacheUpdateSuspendLambda) create((CoroutineScope) p0, (Continuation) p1);
                Unit unit5 = Unit.INSTANCE;
                cacheUpdateSuspendLambda4.invokeSuspend(unit5);
                return unit5;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a new instance, so one lambda object can be invoked again without an
        // earlier run's receiver carrying into it.
        switch (this.label) {
            case 0:
                CacheUpdateSuspendLambda cacheUpdateSuspendLambda = new CacheUpdateSuspendLambda((Outcome) this.$capturedValue, continuation, 0);
                cacheUpdateSuspendLambda.receiver = obj;
                return cacheUpdateSuspendLambda;
            case 1:
                CacheUpdateSuspendLambda cacheUpdateSuspendLambda2 = new CacheUpdateSuspendLambda((LifecycleCoroutineScopeImpl) this.$capturedValue, continuation, 1);
                cacheUpdateSuspendLambda2.receiver = obj;
                return cacheUpdateSuspendLambda2;
            case 2:
                CacheUpdateSuspendLambda cacheUpdateSuspendLambda3 = new CacheUpdateSuspendLambda((Function1) this.$capturedValue, continuation, 2);
                cacheUpdateSuspendLambda3.receiver = obj;
                return cacheUpdateSuspendLambda3;
            case 3:
                CacheUpdateSuspendLambda cacheUpdateSuspendLambda4 = new CacheUpdateSuspendLambda((String) this.$capturedValue, continuation, 3);
                cacheUpdateSuspendLambda4.receiver = obj;
                return cacheUpdateSuspendLambda4;
            case 4:
                CacheUpdateSuspendLambda cacheUpdateSuspendLambda5 = new CacheUpdateSuspendLambda((ew0) this.$capturedValue, continuation, 4);
                cacheUpdateSuspendLambda5.receiver = obj;
                return cacheUpdateSuspendLambda5;
            case 5:
                CacheUpdateSuspendLambda cacheUpdateSuspendLambda6 = new CacheUpdateSuspendLambda((Set) this.$capturedValue, continuation, 5);
                cacheUpdateSuspendLambda6.receiver = obj;
                return cacheUpdateSuspendLambda6;
            case 6:
                // Unlike the cases above, obj is ignored here: the fragment or AppConfig comes
                // from this.receiver, so it must have been set at construction.
                return new CacheUpdateSuspendLambda((ChooseAppFragment) this.receiver, (ArrayList) this.$capturedValue, continuation, 6);
            default:
                return new CacheUpdateSuspendLambda((AppConfig) this.receiver, (String) this.$capturedValue, continuation, 7);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // throwOnFailure rethrows only if obj is a failed Result; invoke always passes
                // Unit, so this path returns normally.
                ResultKt.throwOnFailure(obj);
                Outcome outcome = (Outcome) this.receiver;
                // True only for a ValueOutcome no newer than the captured Outcome: receiver
                // version 3 against captured 5 gives true, 6 against 5 gives false, and any other
                // Outcome type gives false.
                return Boolean.valueOf(outcome instanceof ValueOutcome && outcome.version <= ((Outcome) this.$capturedValue).version);
            case 1:
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl = (LifecycleCoroutineScopeImpl) this.$capturedValue;
                Lifecycle lifecycle = lifecycleCoroutineScopeImpl.getLifecycle$lifecycle_common();
                // At or above INITIALIZED the scope is added as the lifecycle's observer. Below
                // that, the scope's context is cancelled with no cause.
                if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    lifecycle.addObserver(lifecycleCoroutineScopeImpl);
                } else {
                    JobKt.cancel(coroutineScope.getCoroutineContext(), (CancellationException) null);
                }
                return unit;
            case 2:
                ResultKt.throwOnFailure(obj);
                ((Function1) this.$capturedValue).invoke((Preferences) this.receiver);
                return unit;
            case 3:
                ResultKt.throwOnFailure(obj);
                dn1 adQualityBuilder = (fw0) ((hw0) this.receiver).r();
                Map unmodifiableMap = Collections.unmodifiableMap(((hw0) adQualityBuilder.x).A());
                Intrinsics.checkNotNullExpressionValue(unmodifiableMap, "getQueryIdToAdQualityDataMapMap(...)");
                String str = (String) this.$capturedValue;
                // A null captured key throws here, before b() is called and before the entry map
                // is touched.
                Intrinsics.checkNotNullParameter(str, "key");
                adQualityBuilder.b();
                ((hw0) adQualityBuilder.x).D().remove(str);
                // The result is d()'s return value cast to hw0, taken after the captured key was
                // removed.
                return (hw0) adQualityBuilder.d();
            case 4:
                ResultKt.throwOnFailure(obj);
                dn1 adQualityBuilder2 = (fw0) ((hw0) this.receiver).r();
                Map unmodifiableMap2 = Collections.unmodifiableMap(((hw0) adQualityBuilder2.x).A());
                Intrinsics.checkNotNullExpressionValue(unmodifiableMap2, "getQueryIdToAdQualityDataMapMap(...)");
                ew0 adQualityEntry = (ew0) this.$capturedValue;
                String gwsQueryId = adQualityEntry.C();
                // The entry is keyed by the ew0's own C() value; a null value throws here before
                // anything is put.
                Intrinsics.checkNotNullExpressionValue(gwsQueryId, "getGwsQueryId(...)");
                adQualityBuilder2.b();
                ((hw0) adQualityBuilder2.x).D().put(gwsQueryId, adQualityEntry);
                return (hw0) adQualityBuilder2.d();
            case 5:
                ResultKt.throwOnFailure(obj);
                Iterable<Preferences.Key<?>> keySet = ((Preferences) this.receiver).asMap().keySet();
                // Only key names are kept, so the captured set is compared as strings against
                // them.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(keySet, 10));
                for (Preferences.Key<?> configEntry : keySet) {
                    arrayList.add(configEntry.getName());
                }
                Set set = (Set) this.$capturedValue;
                // This is an identity test: only the EmptySet singleton yields TRUE here, while
                // another empty set skips the loop below and yields FALSE.
                if (set == EmptySet.INSTANCE) {
                    return Boolean.TRUE;
                }
                // True when some requested key is missing from the snapshot
                if (set == null || !set.isEmpty()) {
                    Iterator it = set.iterator();
                    while (it.hasNext()) {
                        // With snapshot names [a, b] and set {a, c}, c is absent, so TRUE; with
                        // set {a} the loop ends and FALSE is returned.
                        if (!arrayList.contains((String) it.next())) {
                            return Boolean.TRUE;
                        }
                    }
                }
                return Boolean.FALSE;
            case 6:
                ResultKt.throwOnFailure(obj);
                ChooseAppFragment chooseAppFragment = (ChooseAppFragment) this.receiver;
                ArrayList arrayList2 = (ArrayList) this.$capturedValue;
                // appList is replaced even when the new list is null; the adapter only gets items
                // for a non-null list.
                chooseAppFragment.appList = arrayList2;
                if (arrayList2 != null) {
                    SelectAppAdapter selectAppAdapter = chooseAppFragment.adapter;
                    if (selectAppAdapter != null) {
                        selectAppAdapter.setItems(arrayList2);
                    }
                }
                // notifyDataSetChanged runs even when no new items were set.
                BaseAdapter baseAdapter = chooseAppFragment.adapter;
                if (baseAdapter != null) {
                    baseAdapter.notifyDataSetChanged();
                }
                app.ui.ChooseAppBinding activityBinding = chooseAppFragment.binding;
                // checkNotNull throws NullPointerException if binding is null, so this body must
                // run while the fragment's binding is set.
                Intrinsics.checkNotNull(activityBinding);
                ((ProgressBar) activityBinding.progressBar).setVisibility(View.GONE);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                AppConfig appConfig = (AppConfig) this.receiver;
                String str2 = (String) this.$capturedValue;
                try {
                    // FileWriter replaces the file's contents with str2 in the platform default
                    // charset, and the writer is closed before an IOException reaches the catch.
                    try (FileWriter fileWriter = new FileWriter(appConfig.file)) {
                        fileWriter.write(str2);
                    }
                } catch (IOException e) {
                    // invokeSuspend declares no checked exceptions, so the original IOException is
                    // rethrown unchecked rather than wrapped.
                    throw sneakyThrow(e);
                }
                return unit;
        }
    }

    /**
     * Used for labels 0 to 5; receiver stays null until create assigns it.
     */
    public CacheUpdateSuspendLambda(Object capturedValue, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.$capturedValue = capturedValue;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checks, so the original Throwable propagates; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
