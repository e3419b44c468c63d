/*
 * Holds five coroutine bodies in one SuspendLambda class, picked by label. Label 0 reports whether
 * its argument is anything but a FailureResult, and 1 logs a constraints-changed debug line. Label
 * 2 refreshes an AllAutomationsFragment's adapter and views, and 3 counts runs on the
 * ActivityBinding's service and broadcasts when the count reaches 10. The default initializes
 * MobileAds for a Main5Activity before posting a runnable to its UI thread. invoke gets a fresh
 * copy from create with the argument applied and runs invokeSuspend on Unit.
 */
package app.async;

import android.view.View;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.gms.ads.MobileAds;
import com.garverio.volumnbutton.activity.Main5Activity;
import com.garverio.volumnbutton.service.ServiceAssistiveVolume;

import app.adapter.PerAppConfigAdapter;
import app.billing.AnalyticsHelper;
import observer.ActivityBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import app.support.ColorItemBinding;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.AllAutomationsFragment;
import app.billing.Booleans;
import androidx.work.Logger;
import widget.settings.ActivityRunnable;

import java.util.ArrayList;

public final class MultiStepSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the body in all three switches: 0 to 3 have cases, and any other value runs the
     * default, which create rebuilds as 4.
     */
    public final int label;
    public Object receiver;

    /**
     * Always label 0 with a null receiver; create passes arity 2 and then sets the receiver.
     */
    public MultiStepSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
        this.label = 0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Only label 0 returns invokeSuspend's Boolean; every other label returns Unit.
                return ((MultiStepSuspendLambda) create(p0, (Continuation) p1)).invokeSuspend(unit);
            case 1:
                MultiStepSuspendLambda multiStepSuspendLambda = (MultiStepSuspendLambda) create(p0, (Continuation) p1);
                Unit unit2 = Unit.INSTANCE;
                multiStepSuspendLambda.invokeSuspend(unit2);
                return unit2;
            case 2:
                MultiStepSuspendLambda multiStepSuspendLambda2 = (MultiStepSuspendLambda) create((CoroutineScope) p0, (Continuation) p1);
                Unit unit3 = Unit.INSTANCE;
                multiStepSuspendLambda2.invokeSuspend(unit3);
                return unit3;
            case 3:
                MultiStepSuspendLambda multiStepSuspendLambda3 = (MultiStepSuspendLambda) create((CoroutineScope) p0, (Continuation) p1);
                Unit unit4 = Unit.INSTANCE;
                multiStepSuspendLambda3.invokeSuspend(unit4);
                return unit4;
            default:
                MultiStepSuspendLambda multiStepSuspendLambda4 = (MultiStepSuspendLambda) create((CoroutineScope) p0, (Continuation) p1);
                Unit unit5 = Unit.INSTANCE;
                multiStepSuspendLambda4.invokeSuspend(unit5);
                return unit5;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Label 0 takes obj as the new receiver; labels 1 to 4 ignore obj and carry this.receiver
        // over.
        switch (this.label) {
            case 0:
                MultiStepSuspendLambda multiStepSuspendLambda = new MultiStepSuspendLambda(2, continuation);
                multiStepSuspendLambda.receiver = obj;
                return multiStepSuspendLambda;
            case 1:
                // Label 1 keeps its receiver uncast, since the body only concatenates it into a
                // log message.
                return new MultiStepSuspendLambda(this.receiver, continuation, 1);
            case 2:
                return new MultiStepSuspendLambda((AllAutomationsFragment) this.receiver, continuation, 2);
            case 3:
                return new MultiStepSuspendLambda((ActivityBinding) this.receiver, continuation, 3);
            default:
                return new MultiStepSuspendLambda((Main5Activity) this.receiver, continuation, 4);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        int i2 = 0;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // A FailureResult gives false; any other receiver, null included, gives true
                // because instanceof is false for null.
                return Boolean.valueOf(!(this.receiver instanceof FailureResult));
            case 1:
                ResultKt.throwOnFailure(obj);
                Logger.get().debug(Logger.tagWithPrefix("ConstraintTrkngWrkr"), "Constraints changed for " + this.receiver);
                break;
            case 2:
                ResultKt.throwOnFailure(obj);
                AllAutomationsFragment allAutomationsFragment = (AllAutomationsFragment) this.receiver;
                // automationList must be non-null: it is null-checked when an adapter exists, and
                // isEmpty is called on it below in every case.
                ArrayList list = allAutomationsFragment.automationList;
                PerAppConfigAdapter perAppConfigAdapter = allAutomationsFragment.adapter;
                if (perAppConfigAdapter != null) {
                    Intrinsics.checkNotNullParameter(list, "appConfigList");
                    perAppConfigAdapter.setItems(list);
                }
                PerAppConfigAdapter perAppConfigAdapter2 = allAutomationsFragment.adapter;
                if (perAppConfigAdapter2 != null) {
                    perAppConfigAdapter2.notifyDataSetChanged();
                }
                ColorItemBinding colorItemBinding = allAutomationsFragment.binding;
                Intrinsics.checkNotNull(colorItemBinding);
                LinearLayout linearLayout = (LinearLayout) colorItemBinding.emptyView;
                // i2 starts at 0, View.VISIBLE, and becomes 8, View.GONE, when the list has items,
                // so the empty view shows only for an empty list.
                if (!list.isEmpty()) {
                    i2 = 8;
                }
                linearLayout.setVisibility(i2);
                ColorItemBinding colorItemBinding2 = allAutomationsFragment.binding;
                Intrinsics.checkNotNull(colorItemBinding2);
                ((ProgressBar) colorItemBinding2.progressBar).setVisibility(View.GONE);
                // Logs whether any automation exists, after the views are updated.
                AnalyticsHelper.logEvent("isAutomation", Booleans.toText(!list.isEmpty()));
                break;
            case 3:
                ResultKt.throwOnFailure(obj);
                ServiceAssistiveVolume serviceAssistiveVolume = (ServiceAssistiveVolume) ((ActivityBinding) this.receiver).service;
                // The count lives on the service, so it persists across lambda instances: at 9
                // this call makes 10, resets to 0 and broadcasts; at 3 it only becomes 4.
                int i3 = serviceAssistiveVolume.broadcastCounter + 1;
                serviceAssistiveVolume.broadcastCounter = i3;
                if (i3 >= 10) {
                    serviceAssistiveVolume.broadcastCounter = 0;
                    // The intent names only an action, so it reaches receivers registered for that
                    // action.
                    Intent intent = new Intent("com.garverio.volumnbutton.updateTryByAdDays");
                    serviceAssistiveVolume.sendBroadcast(intent);
                    break;
                }
                break;
            default:
                Main5Activity main5Activity = (Main5Activity) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Any exception from the MobileAds.initialize call is printed and swallowed, so the
                // runnable below is still posted.
                try {
                    MobileAds.initialize(main5Activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                main5Activity.runOnUiThread(new ActivityRunnable(main5Activity, 6));
                break;
        }
        // All labels but 0 end here with Unit.
        return unit;
    }

    /**
     * Used by create for labels 1 to 4, with arity fixed at 2.
     */
    public MultiStepSuspendLambda(Object receiver, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.receiver = receiver;
    }
}
