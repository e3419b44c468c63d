/*
 * Provides one suspend lambda over a CoroutineScope whose body is chosen by caseIndex and applied
 * to target. Case 0 starts a ConstraintTrackingWorker. Case 1 reads the first Preferences snapshot
 * from a settings data store as a map. Case 2 drains a flow. Case 3 suspends on a TaskController's
 * task. Any other index refreshes the visible fragment's remote-config texts in Main5Activity and
 * then checks the app version. Each invoke begins a new run that either returns its result at once
 * or returns the suspend marker and later resumes the caller's continuation.
 */
package app.worker

import android.widget.TextView
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.Fragment
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.billing.RemoteConfig
import com.garverio.volumnbutton.activity.Main5Activity
import com.garverio.volumnbutton.fragment.Main2Fragment
import control.TaskController
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import prefs.SettingsRepository
import app.ui.AdditionalPermissionsFragment
import app.ui.PremiumFragment

/**
 * The runtime type of target must match the case picked by caseIndex, or the cast in that branch
 * throws ClassCastException.
 */
class TaskSuspendLambda(
    val target: Any,
    completion: Continuation<*>?,
    val caseIndex: Int
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Each invoke starts a fresh run of the body, so one lambda can be started many times.
        val body: suspend () -> Any? = { invokeSuspend() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }

    // Kotlin code cannot extend the stdlib's SuspendLambda, so the body is a suspend function: each
    // suspending call below is the step the label state machine resumed from.
    private suspend fun invokeSuspend(): Any? {
        when (caseIndex) {
            0 -> {
                // Whatever the worker call returns goes straight back to the caller.
                return (target as ConstraintTrackingWorker).startWork()
            }
            1 -> {
                val data = (target as SettingsRepository).store.dataStore.data
                // A store that completes without emitting gives null here, and the empty map is
                // returned instead.
                val first = data.firstOrNull() as Preferences?
                return if (first != null) first.asMap() else emptyMap<Any, Any>()
            }
            2 -> {
                // Collecting only drives the stream; emitted values are dropped.
                (target as Flow<*>).collect()
                return Unit
            }
            3 -> {
                val controller = target as TaskController
                val task = controller.task
                // The task gets the continuation directly, so it must either return a value at
                // once or return the suspend marker and resume the continuation itself.
                return suspendCoroutineUninterceptedOrReturn<Any?> { task.execute(it) }
            }
            else -> {
                val activity = target as Main5Activity
                val config = RemoteConfig.INSTANCE
                val enabled = config.checkEnabled()
                // checkEnabled is evaluated first, so a disabled config leaves the flag untouched.
                // getAndSet lets a run through only when the flag was false, and nothing here
                // resets it, so later runs skip the refresh while it stays true.
                if (enabled && !activity.isPendingLaunch.getAndSet(true)) {
                    try {
                        val fragments = activity.supportFragmentManager.fragments
                        // Only the last fragment in the manager's list is refreshed, and an empty
                        // list gives null, so nothing is updated.
                        val current = fragments.lastOrNull() as Fragment?
                        if (current != null) {
                            when (current) {
                                is Main2Fragment -> {
                                    if (current.binding != null) {
                                        current.updateRemoteTexts()
                                    }
                                }
                                is PremiumFragment -> {
                                    val binding = current.binding
                                    if (binding != null) {
                                        val textView = binding.rewardDaysText as TextView
                                        // Reward text is rewritten only when the view is enabled
                                        // and the fragment still has a context.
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
                        // Failures while refreshing texts are printed and swallowed, so
                        // checkAppVersion still runs.
                        e.printStackTrace()
                    }
                    activity.checkAppVersion()
                }
                // Unit is returned whether or not the gate let this run through.
                return Unit
            }
        }
    }
}
