/*
 * Carries FileStore.close's state across suspension: the mutex, the store, the resume result and
 * label. invokeSuspend stores the result, sets the top bit of label and calls FileStore.close
 * again with this object.
 */
package app.async;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class CloseContinuation extends ContinuationImpl {
    public Mutex mutex;
    public int label;
    public Object result;
    public final FileStore this$0;
    public FileStore this_close;

    public CloseContinuation(FileStore fileStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = fileStore;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object t) {
        this.result = t;
        this.label |= Integer.MIN_VALUE;
        return FileStore.close(this.this$0, this);
    }
}
