/*
 * Holds the state of a suspended RemoteConfig.checkEnabled call and re-enters that method when
 * resumed.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public final RemoteConfig remoteConfig;

    public SuspendContinuation(RemoteConfig remoteConfig, ContinuationImpl continuation) {
        super(continuation);
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label lets checkEnabled tell a resumed call from a first call.
        // The stored result carries the resumed value.
        this.label |= Integer.MIN_VALUE;
        return this.remoteConfig.checkEnabled(this);
    }
}
