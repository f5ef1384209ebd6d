/*
 * Starts suspend lambdas and resumes Unit continuations through their context's interceptor with
 * resumeCancellableWith. Any exception thrown while starting goes to the completion continuation
 * as a failure and is then rethrown to the caller.
 */
package app.coroutines

import app.util.system.resumeCancellableWith
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * Resumes [continuation] with [exception] as a failure, then rethrows [exception].
 */
private fun resumeWithException(
    continuation: Continuation<*>,
    exception: Throwable,
) {
    try {
        // If resumeWith itself throws, that throwable propagates in place of the original
        // exception.
        continuation.resumeWith(Result.failure(exception))
        throw exception
    } catch (t: Throwable) {
        throw t
    }
}

@PublishedApi
internal fun resumeWithUnit(
    continuation: Continuation<Unit>,
    completion: Continuation<*>,
) {
    try {
        continuation.intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithException(completion, e)
    }
}

fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((Throwable) -> Unit)? = null,
) {
    try {
        // The coroutine is created without running. intercepted makes its first resume go through
        // the context's dispatcher, and onCancellation is passed along.
        createCoroutineUnintercepted(receiver, completion)
            .intercepted()
            .resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        resumeWithException(completion, e)
    }
}
