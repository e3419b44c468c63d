/*
 * Carries FileSaver.save's state across suspension: two FileOutputStream references, the resume
 * result and label. invokeSuspend records the result, sets label's top bit and calls save again
 * with a null first argument and itself.
 */
package app.async;

import java.io.FileOutputStream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public FileOutputStream outputStream;
    public FileOutputStream fileStream;
    public int label;
    public Object result;
    public final FileSaver this$0;

    public StoreContinuation(FileSaver fileSaver, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = fileSaver;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object t) {
        this.result = t;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.save(null, this);
    }
}
