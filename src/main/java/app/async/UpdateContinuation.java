/*
 * Resume state for Updater.update: invokeSuspend saves the result, sets label's top bit and
 * re-enters update with a null first argument and this continuation.
 */
package app.async;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final Updater this$0;

    public UpdateContinuation(Updater updater, Continuation continuation) {
        super(continuation);
        this.this$0 = updater;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.update(null, this);
    }
}
