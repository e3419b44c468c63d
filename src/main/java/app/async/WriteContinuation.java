/*
 * Carries FileStore.write's state across suspension: a CompletableJob, a FileStore, a value, the
 * resume result and label. invokeSuspend records the result, sets label's top bit and calls
 * FileStore.write with a null second argument and itself.
 */
package app.async;

import kotlinx.coroutines.CompletableJob;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteContinuation extends ContinuationImpl {
    public int label;
    public CompletableJob scope;
    public FileStore mapper;
    public Object result;
    public final FileStore this$0;
    public Object value;

    public WriteContinuation(FileStore fileStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = fileStore;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object t) {
        this.result = t;
        this.label |= Integer.MIN_VALUE;
        return FileStore.write(this.this$0, null, this);
    }
}
