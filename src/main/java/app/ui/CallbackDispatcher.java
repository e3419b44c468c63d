/*
 * Wraps a Function0 callback in a DelegatingTask and passes it with the stored activity to
 * AdManager.showAd, returning Unit. mode only chooses the number given to DelegatingTask; every
 * branch otherwise does the same thing, including the non-null check on the callback.
 */
package app.ui;

import android.app.Activity;

import app.ads.AdManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CallbackDispatcher implements Function1 {
    public final int mode;
    public final Activity activity;

    public CallbackDispatcher(Activity fa, int i) {
        mode = i;
        activity = fa;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast happens before the null check, so a non-Function0 input throws
        // ClassCastException, while null passes the cast and is then rejected by
        // checkNotNullParameter.
        Function0 callback = (Function0) obj;
        // Mode to task number: 0 to 0, 1 to 9, 2 to 10, 3 to 3, 4 to 5, 5 to 2, 6 to 8, 7 to 11, 8
        // to 6, 9 to 7, 10 to 4, and any other mode to 1; for example mode 4 builds
        // DelegatingTask(callback, 5). Changing one mapping changes which task number that caller
        // gets.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(callback, "callback");
                AdManager.showAd(activity, new DelegatingTask(callback, 0));
                break;
            case 1:
                Intrinsics.checkNotNullParameter(callback, "callback");
                AdManager.showAd(activity, new DelegatingTask(callback, 9));
                break;
            case 2:
                Intrinsics.checkNotNullParameter(callback, "callback");
                AdManager.showAd(activity, new DelegatingTask(callback, 10));
                break;
            case 3:
                Intrinsics.checkNotNullParameter(callback, "callback");
                AdManager.showAd(activity, new DelegatingTask(callback, 3));
                break;
            case 4:
                Intrinsics.checkNotNullParameter(callback, "callback");
                AdManager.showAd(activity, new DelegatingTask(callback, 5));
                break;
            case 5:
                Intrinsics.checkNotNullParameter(callback, "callback");
                AdManager.showAd(activity, new DelegatingTask(callback, 2));
                break;
            case 6:
                Intrinsics.checkNotNullParameter(callback, "callback");
                AdManager.showAd(activity, new DelegatingTask(callback, 8));
                break;
            case 7:
                Intrinsics.checkNotNullParameter(callback, "callback");
                AdManager.showAd(activity, new DelegatingTask(callback, 11));
                break;
            case 8:
                Intrinsics.checkNotNullParameter(callback, "callback");
                AdManager.showAd(activity, new DelegatingTask(callback, 6));
                break;
            case 9:
                Intrinsics.checkNotNullParameter(callback, "callback");
                AdManager.showAd(activity, new DelegatingTask(callback, 7));
                break;
            case 10:
                Intrinsics.checkNotNullParameter(callback, "callback");
                AdManager.showAd(activity, new DelegatingTask(callback, 4));
                break;
            default:
                Intrinsics.checkNotNullParameter(callback, "callback");
                AdManager.showAd(activity, new DelegatingTask(callback, 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
