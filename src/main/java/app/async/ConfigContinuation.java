package app.async;

import app.support.ColorItemBinding;
import app.suspend.ContinuationImpl;
import app.sync.Mutex;

/**
 * Keeps the binding lock and the mutex for ColorItemBinding.process, so both survive suspension
 * and resume.
 */
public final class ConfigContinuation extends ContinuationImpl {
    public ColorItemBinding lock;
    public int label;
    public Mutex owner;
    public Object result;
    public final ColorItemBinding this$0;

    public ConfigContinuation(ColorItemBinding colorItemBinding, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = colorItemBinding;
    }

    @Override // app.suspend.ContinuationImpl
    public final Object invokeSuspend(Object t) {
        this.result = t;
        // Sets the sign bit while keeping the lower step bits, then re-enters process.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(this);
    }
}
