package app.async;

import app.coroutine.ScopeHolder;
import app.functions.SuspendFunction2;
import app.jobs.CompletableJob;
import app.lang.Intrinsics;
import app.suspend.Delegate;

/**
 * Groups one queued update: the lambda to run, the job to complete, the outcome seen so far and
 * the caller's context.
 */
public final class CoroutineOwner {
    public final Delegate coroutine;
    public final ScopeHolder callerContext;
    public final Outcome result;
    public final CompletableJob parent;

    public CoroutineOwner(SuspendFunction2 function, CompletableJob completableJob, Outcome outcome, ScopeHolder scopeHolder) {
        Intrinsics.checkNotNullParameter(scopeHolder, "callerContext");
        // The function must be a Delegate; otherwise this cast throws ClassCastException.
        this.coroutine = (Delegate) function;
        this.parent = completableJob;
        this.result = outcome;
        this.callerContext = scopeHolder;
    }
}
