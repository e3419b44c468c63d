package app.worker

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.billing.RemoteConfig
import collections.EmptyMap
import collections.Lists
import collectors.NoOpCollector
import com.garverio.volumnbutton.activity.Main5Activity
import com.garverio.volumnbutton.fragment.Main2Fragment
import continuations.Resumable
import control.TaskController
import core.UnitValue
import flow.MappedStream
import flow.Streams
import functions.BinaryFunction
import intrinsics.SuspendMarker
import lambdas.Delegate
import preferences.PreferenceValues
import prefs.SettingsRepository
import scope.LaunchScope
import app.ui.AdditionalPermissionsFragment
import app.ui.PremiumFragment
import app.work.MathUtils

/**
 * Runs one of five suspend bodies chosen by caseIndex (0 to 4; any other value takes the
 * Main5Activity path). target must have the type that the index expects, or the cast in create or
 * invokeSuspend throws ClassCastException.
 */
class TaskSuspendLambda(
    val target: Any,
    completion: Resumable?,
    val caseIndex: Int
) : Delegate(2, completion), BinaryFunction {

    /**
     * 0 before the first run, 1 after the body has started its suspending call. Any other value
     * makes invokeSuspend throw.
     */
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each invoke builds a fresh instance, so one lambda can be started many times without
        // sharing label. Unit is passed as the starting result.
        return create(p1 as LaunchScope?, p2 as Resumable?).let {
            (it as TaskSuspendLambda).invokeSuspend(UnitValue.INSTANCE)
        }
    }

    /**
     * value is ignored. Only target and caseIndex carry over to the new instance.
     */
    override fun create(value: Any?, completion: Resumable?): Resumable {
        return when (caseIndex) {
            0 -> TaskSuspendLambda(target as ConstraintTrackingWorker, completion, 0)
            1 -> TaskSuspendLambda(target as SettingsRepository, completion, 1)
            2 -> TaskSuspendLambda(target as MappedStream, completion, 2)
            3 -> TaskSuspendLambda(target as TaskController, completion, 3)
            else -> TaskSuspendLambda(target as Main5Activity, completion, 4)
        }
    }

    // label 0 starts the step, label 1 resumes it with the suspended call's result
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                var outcome = result
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MathUtils.throwOnFailure(outcome)
                } else {
                    MathUtils.throwOnFailure(outcome)
                    val worker = target as ConstraintTrackingWorker
                    label = 1
                    // Whatever the worker call returns, including the suspend marker, goes
                    // straight back to the caller.
                    outcome = ConstraintTrackingWorker.c(worker, this)
                }
                return outcome
            }
            1 -> {
                var outcome = result
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MathUtils.throwOnFailure(outcome)
                } else {
                    MathUtils.throwOnFailure(outcome)
                    val data = (target as SettingsRepository).store.dataStore.data
                    label = 1
                    outcome = Streams.firstOrNull(data, this)
                    if (outcome === SuspendMarker.COROUTINE_SUSPENDED) {
                        return outcome
                    }
                }
                // A store that ends without emitting gives null here, which becomes an empty map
                // rather than an error.
                val first = outcome as PreferenceValues?
                return if (first != null) first.asMap() else EmptyMap.INSTANCE
            }
            2 -> {
                var outcome: Any? = UnitValue.INSTANCE
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MathUtils.throwOnFailure(result)
                } else {
                    MathUtils.throwOnFailure(result)
                    val manager = target as MappedStream
                    label = 1
                    // Collecting only drives the stream; emitted values are dropped. Unit is
                    // returned unless the collect suspended.
                    val collected = manager.collect(NoOpCollector.INSTANCE, this)
                    if (collected === SuspendMarker.COROUTINE_SUSPENDED) {
                        outcome = collected
                    }
                }
                return outcome
            }
            3 -> {
                var outcome = result
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MathUtils.throwOnFailure(outcome)
                } else {
                    MathUtils.throwOnFailure(outcome)
                    val controller = target as TaskController
                    val task = controller.task
                    label = 1
                    outcome = task.execute(this)
                }
                return outcome
            }
            else -> {
                val activity = target as Main5Activity
                var outcome = result
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MathUtils.throwOnFailure(outcome)
                } else {
                    MathUtils.throwOnFailure(outcome)
                    val config = RemoteConfig.INSTANCE
                    label = 1
                    outcome = config.checkEnabled(this)
                    if (outcome === SuspendMarker.COROUTINE_SUSPENDED) {
                        return outcome
                    }
                }
                val enabled = outcome as Boolean
                // getAndSet lets only one caller through until isPendingLaunch is cleared
                // elsewhere. A disabled config leaves the flag untouched.
                if (enabled && !activity.isPendingLaunch.getAndSet(true)) {
                    try {
                        val fragments = activity.supportFragmentManager.fragments
                        // Only the top-most fragment is refreshed. An empty back stack skips the
                        // update but still reaches checkAppVersion.
                        val current = Lists.lastOrNull(fragments) as Fragment?
                        if (current != null) {
                            when (current) {
                                is Main2Fragment -> {
                                    if (current.binding != null) {
                                        val moveToMain = current.moveToMain
                                        moveToMain?.perform()
                                    }
                                }
                                is PremiumFragment -> {
                                    val binding = current.binding
                                    if (binding != null) {
                                        val textView = binding.statusText as TextView
                                        // A disabled status text is left as it is. A detached
                                        // fragment (null context) is also skipped.
                                        if (textView.isEnabled) {
                                            val day = current.context
                                            if (day != null) {
                                                textView.text = PremiumFragment.formatRewardDays(day)
                                            }
                                        }
                                    }
                                }
                                is AdditionalPermissionsFragment -> {
                                    current.populateTexts()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // A failing fragment update is only logged, so the version check below
                        // still runs.
                        e.printStackTrace()
                    }
                    activity.checkAppVersion()
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
