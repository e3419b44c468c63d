/*
 * Repeats a volume job while it stays scheduled. Each run launches an AssistiveVolumeJob with the
 * stored variant and a MultiStepSuspendLambda on the volume observer's coroutine scope. It then
 * posts itself again on the service's UI handler after delayMillis. It keeps repeating until
 * something removes it from that handler, as TaskRunner does with removeCallbacksAndMessages
 * before scheduling a new one.
 */
package app.volume.sensor;

import app.async.MultiStepSuspendLambda;
import app.volume.AssistiveVolumeJob;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import observer.ActivityBinding;

public final class PeriodicTask implements Runnable {
    public final ButtonPositioner positioner;
    public final int variant;
    public final int delayMillis;

    public PeriodicTask(ButtonPositioner positioner, int variant, int delayMillis) {
        this.positioner = positioner;
        this.variant = variant;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        ButtonPositioner positioner = this.positioner;
        ActivityBinding volumeObserver = positioner.volume.volumeObserver;
        CoroutineScope scope = volumeObserver.scope;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AssistiveVolumeJob(volumeObserver, variant, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiStepSuspendLambda(volumeObserver, null, 3));
        // The next run is timed from this call, not from the end of the launched jobs.
        positioner.volume.uiHandler.postDelayed(this, delayMillis);
    }
}
