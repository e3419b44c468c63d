/*
 * Carries FileStore.read's state across suspension: a mutex, a FileStore, the resume result and
 * label. invokeSuspend stores the result, sets label's top bit and calls FileStore.read again with
 * this object.
 */
package app.async;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ReadContinuation extends ContinuationImpl {
    public Mutex mutex;
    public int label;
    public FileStore mapper;
    public Object result;
    public final FileStore this$0;

    public ReadContinuation(FileStore fileStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = fileStore;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object t) {
        this.result = t;
        this.label |= Integer.MIN_VALUE;
        return FileStore.read(this.this$0, this);
    }
}
