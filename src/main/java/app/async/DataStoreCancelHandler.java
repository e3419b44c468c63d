/*
 * Bundles four completion and event handlers in one Function1, chosen by kind. Kind 0 takes a
 * cancellation cause, notifies a CancelCallback, closes the UpdateQueue's channel and drains it,
 * failing each queued CoroutineOwner's job. Kind 1 stops a WorkerTask and cancels a future, and
 * kind 2 copies a DeferredJob's completion into a Completer. The default cancels a DeferredJob and
 * forwards a ChangeEvent to a channel.
 */
package app.async;

import app.channels.BufferedChannel;
import app.channels.ChannelFailure;
import app.channels.ProducerChannel;
import app.channels.SendChannel;
import app.concurrent.Completer;
import app.concurrent.SafeFuture;
import kotlin.Unit;
import app.events.ChangeEvent;
import kotlin.jvm.functions.Function1;
import app.futures.CancellableFuture;
import app.jobs.CompletedExceptionally;
import app.jobs.CoroutineBuilders;
import app.jobs.DeferredJob;
import app.jobs.IncompleteState;
import app.jobs.JobSupport;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.work.WorkerTask;
import app.workstate.WorkStoppedException;

import java.util.concurrent.CancellationException;

public final class DataStoreCancelHandler extends Lambda implements Function1 {
    /**
     * Picks the body: 0, 1 and 2 have their own cases and any other value runs the default; owner
     * and target are cast to different types per kind.
     */
    public final int kind;
    public final Object owner;
    public final Object target;

    public DataStoreCancelHandler(Object obj, int i, Object obj2) {
        super(1);
        this.kind = i;
        this.owner = obj;
        this.target = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                ((CancelCallback) this.owner).onCancel(th);
                BufferedChannel channel = (BufferedChannel) ((UpdateQueue) this.target).messageQueue;
                channel.close(th, false);
                Unit handled;
                // Fail every pending update still queued in the channel
                do {
                    Object g = channel.poll();
                    // A ChannelFailure from poll is turned into null, which ends the drain loop.
                    if (g instanceof ChannelFailure) {
                        g = null;
                    }
                    CoroutineOwner coroutineOwner = (CoroutineOwner) g;
                    if (coroutineOwner != null) {
                        kotlinx.coroutines.CompletableJob job = coroutineOwner.parent;
                        // A null cause still fails each job, with a CancellationException;
                        // otherwise the same cause object goes to every queued job. Three queued
                        // updates mean three failed jobs, and a fourth poll then ends the loop.
                        Throwable cause = th == null
                                ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                : th;
                        job.completeExceptionally(cause);
                        handled = Unit.INSTANCE;
                    } else {
                        handled = null;
                    }
                } while (handled != null);
                return Unit.INSTANCE;
            case 1:
                Throwable th2 = (Throwable) obj;
                // Only a WorkStoppedException passes its reason to stop; the future is cancelled
                // with false for every cause, including null.
                if (th2 instanceof WorkStoppedException) {
                    ((WorkerTask) this.owner).stop(((WorkStoppedException) th2).reason);
                }
                ((CancellableFuture) this.target).cancel(false);
                return Unit.INSTANCE;
            case 2:
                Throwable th3 = (Throwable) obj;
                Completer completer = (Completer) this.owner;
                // A null cause is the normal-completion path, which reads the DeferredJob's state
                // and passes its value to the completer.
                if (th3 != null) {
                    if (th3 instanceof CancellationException) {
                        completer.attemptedSetting = true;
                        SafeFuture safeFuture = completer.future;
                        // attemptedSetting is set in every cancellation case, but the completer's
                        // tag and futures are cleared only when the delegate's cancel returns
                        // true.
                        if (safeFuture != null && safeFuture.delegate.cancel(true)) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellationFuture = null;
                        }
                    } else {
                        completer.setException(th3);
                    }
                } else {
                    DeferredJob deferredJob = (DeferredJob) this.target;
                    Object state = JobSupport.STATE.get(deferredJob);
                    if (state instanceof IncompleteState) {
                        // A null cause with the job still incomplete throws here instead of
                        // setting a value.
                        throw new IllegalStateException("This job has not completed yet");
                    }
                    if (state instanceof CompletedExceptionally) {
                        // An exceptional completion state rethrows its cause from this handler
                        // rather than passing it to setException.
                        throw sneakyThrow(((CompletedExceptionally) state).cause);
                    }
                    completer.set(CoroutineBuilders.unboxState(state));
                }
                return Unit.INSTANCE;
            default:
                ChangeEvent changeEvent = (ChangeEvent) obj;
                Intrinsics.checkNotNullParameter(changeEvent, "it");
                ((DeferredJob) this.owner).cancel(null);
                ((ProducerChannel) ((SendChannel) this.target)).trySend(changeEvent);
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
