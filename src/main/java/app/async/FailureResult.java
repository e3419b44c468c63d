/*
 * An Outcome that holds a non-null final exception and passes Integer.MAX_VALUE to the Outcome
 * constructor.
 */
package app.async;

import kotlin.jvm.internal.Intrinsics;

public final class FailureResult extends Outcome {
    public final Throwable exception;

    public FailureResult(Throwable th) {
        super(Integer.MAX_VALUE);
        Intrinsics.checkNotNullParameter(th, "finalException");
        this.exception = th;
    }
}
