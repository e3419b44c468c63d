package app.work

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import kotlinx.coroutines.CoroutineScope

/**
 * Block run for the worker's foreground info, which is not supported.
 */
fun CoroutineWorker.foregroundInfoBlock(): suspend CoroutineScope.() -> Unit = {
    throw IllegalStateException("Not implemented")
}

/**
 * Block that runs the work of the [CoroutineWorker].
 */
fun CoroutineWorker.doWorkBlock(): suspend CoroutineScope.() -> ListenableWorker.Result = {
    doWork()
}
