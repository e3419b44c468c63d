package control

import kotlin.coroutines.Continuation

/**
 * Stand-in for the library-internal task holder that TaskSuspendLambda case 3 runs (the first commit names
 * it control.TaskController; no served package holds it). Called members only.
 */
class TaskController(val task: Task) {
    /** A step that returns its result, or COROUTINE_SUSPENDED and resumes the continuation later. */
    fun interface Task {
        fun execute(continuation: Continuation<Any?>): Any?
    }
}
