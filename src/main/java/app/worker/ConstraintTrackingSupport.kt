/*
 * Implements, as an explicit continuation state machine, a suspend call that tracks a work entry's
 * constraints and returns the reason of the first UnmetConstraints value emitted. State 0 starts
 * tracking, maps the stream, takes its first element and may return the suspend marker. State 1
 * resumes with the element stored in the frame. Both paths end by reading the reason.
 */
package app.worker

import constraints.UnmetConstraints
import data.WorkEntry
import flow.MappedStream
import flow.Streams
import intrinsics.SuspendMarker
import lambdas.ContinuationBase
import app.async.MultiStepSuspendLambda
import steps.StreamAdapter
import tracking.ConstraintTracker
import app.work.Logger
import app.work.MathUtils

abstract class ConstraintTrackingSupport {

    companion object {
        @JvmField
        val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

        @JvmStatic
        fun getSystemId(tracker: ConstraintTracker, constraints: WorkEntry, continuation: ContinuationBase?): Any? {
            val frame: ConstraintsContinuation
            // A set sign bit marks a frame that is being resumed
            if (continuation is ConstraintsContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                frame = continuation
            } else {
                frame = ConstraintsContinuation(continuation)
            }
            var outcome = frame.result
            if (frame.label != 0) {
                if (frame.label != 1) {
                    // Only labels 0 and 1 exist, so anything else is an invalid resume.
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                MathUtils.throwOnFailure(outcome)
            } else {
                MathUtils.throwOnFailure(outcome)
                val tracked = tracker.track(constraints)
                val mapped = MappedStream(tracked, MultiStepSuspendLambda(constraints, null, 1))
                val adapter = StreamAdapter(1, mapped)
                // The label is set before suspending so that a later resume enters the label-1
                // branch.
                frame.label = 1
                outcome = Streams.first(adapter, frame)
                if (outcome === SuspendMarker.COROUTINE_SUSPENDED) {
                    return outcome
                }
            }
            // A value that is not UnmetConstraints fails this cast with ClassCastException.
            return (outcome as UnmetConstraints).reason
        }
    }
}
