/*
 * An Outcome that holds a non-null read exception and passes the caller's int to the Outcome
 * constructor.
 */
package app.async;

import kotlin.jvm.internal.Intrinsics;

public final class ReadFailureResult extends Outcome {
    public final Throwable readException;

    public ReadFailureResult(int i, Throwable th) {
        super(i);
        Intrinsics.checkNotNullParameter(th, "readException");
        this.readException = th;
    }
}
