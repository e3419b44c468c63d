package app.async;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

/**
 * Keeps the lock and the mutex for ConfigLock.process, so both survive suspension
 * and resume.
 */
public final class ConfigContinuation extends ContinuationImpl {
    public ConfigLock lock;
    public int label;
    public Mutex owner;
    public Object result;
    public final ConfigLock this$0;

    public ConfigContinuation(ConfigLock colorItemBinding, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = colorItemBinding;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object t) {
        this.result = t;
        // Sets the sign bit while keeping the lower step bits, then re-enters process.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(this);
    }
}
