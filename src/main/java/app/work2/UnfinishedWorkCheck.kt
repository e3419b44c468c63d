package app.work2

import androidx.work.Logger
import kotlinx.coroutines.delay
import kotlin.math.min

// Retry handler for the unfinished-work check: logs the failure, waits with a growing backoff and retries.
internal val retryUnfinishedWorkCheck: suspend (Any?, Throwable, Long) -> Boolean = { _, throwable, attempt ->
    Logger.get().error(WorkConstants.TAG, "Cannot check for unfinished work", throwable)
    val backoffMillis = min(attempt * 30000, WorkConstants.MAX_DELAY_MS)

    delay(backoffMillis)

    true
}
