/*
 * Adapts a Kotlin Function0 to the AdShowCallback interface, so a piece of work runs once
 * onFinished is called.
 */
package app.ui;

import app.callback.AdShowCallback;
import kotlin.jvm.functions.Function0;

public final class DelegatingTask implements AdShowCallback {
    public final int mode;
    public final Function0 delegate;

    /**
     * The delegate comes first and the mode second.
     */
    public DelegatingTask(Function0 executorHolder, int i) {
        this.mode = i;
        this.delegate = executorHolder;
    }

    @Override
    public final void onFinished() {
        // Every case, default included, calls delegate.invoke() the same way, so mode does not
        // change what happens and any int value is accepted.
        switch (this.mode) {
            case 0: {
                this.delegate.invoke();
                return;
            }
            case 1: {
                this.delegate.invoke();
                return;
            }
            case 2: {
                this.delegate.invoke();
                return;
            }
            case 3: {
                this.delegate.invoke();
                return;
            }
            case 4: {
                this.delegate.invoke();
                return;
            }
            case 5: {
                this.delegate.invoke();
                return;
            }
            case 6: {
                this.delegate.invoke();
                return;
            }
            case 7: {
                this.delegate.invoke();
                return;
            }
            case 8: {
                this.delegate.invoke();
                return;
            }
            case 9: {
                this.delegate.invoke();
                return;
            }
            case 10: {
                this.delegate.invoke();
                return;
            }
            default: {
                this.delegate.invoke();
                return;
            }
        }
    }
}
