package app.util.system

import kotlin.coroutines.Continuation
import kotlinx.coroutines.ensureActive

/**
 * Resumes this continuation with [result] while the Job of its context is still active. A job that
 * is no longer active gets its cancellation exception instead, and [onCancellation] hears of it.
 */
fun <T> Continuation<T>.resumeCancellableWith(
    result: Result<T>,
    onCancellation: ((Throwable) -> Unit)? = null,
) {
    // A context without a Job never counts as cancelled.
    val cause = runCatching { context.ensureActive() }.exceptionOrNull()
    if (cause != null) {
        onCancellation?.invoke(cause)
        resumeWith(Result.failure(cause))
    } else {
        resumeWith(result)
    }
}
