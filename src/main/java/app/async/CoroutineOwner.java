/*
 * Groups what one queued update carries: the SuspendLambda to run, the CompletableJob that
 * DataStoreCancelHandler fails when its queue is cancelled, an Outcome, and the caller's context,
 * which must be non-null.
 */
package app.async;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CoroutineOwner {
    public final SuspendLambda coroutine;
    public final CoroutineContext callerContext;
    public final Outcome result;
    public final CompletableJob parent;

    public CoroutineOwner(Function2 function, CompletableJob completableJob, Outcome outcome, CoroutineContext scopeHolder) {
        Intrinsics.checkNotNullParameter(scopeHolder, "callerContext");
        // The function must be a SuspendLambda; otherwise this cast throws ClassCastException.
        this.coroutine = (SuspendLambda) function;
        this.parent = completableJob;
        this.result = outcome;
        this.callerContext = scopeHolder;
    }
}
