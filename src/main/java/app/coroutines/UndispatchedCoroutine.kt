/*
 * Runs suspend lambdas at once on the calling thread, without dispatch. startCoroutineUndispatched
 * reports a synchronous result or exception straight to the completion. startUndispatchedOrReturn
 * instead completes the scope coroutine once and hands a synchronous value back to the caller,
 * returning COROUTINE_SUSPENDED whenever the work continues later.
 */
package app.coroutines

import app.util.debug.probeCoroutineCreated
import app.util.system.ScopeCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

internal fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(
    receiver: R,
    completion: Continuation<T>,
) {
    probeCoroutineCreated(completion).let {
        val result = try {
            val context = completion.context
            // The context's thread-local elements are installed only for the synchronous part of
            // the run, and the finally block restores them even when the block throws.
            val oldValue = updateThreadContext(context, null)
            try {
                startCoroutineUninterceptedOrReturn(receiver, it)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            it.resumeWith(Result.failure(e))
            return
        }
        if (result !== COROUTINE_SUSPENDED) {
            @Suppress("UNCHECKED_CAST")
            it.resumeWith(Result.success(result as T))
        }
    }
}

fun <T, R> ScopeCoroutine<T>.startUndispatchedOrReturn(
    receiver: R,
    block: suspend R.() -> T,
): Any? {
    var result: Any? = null
    try {
        result = block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // A synchronous throw becomes a CompletedExceptionally state, so it takes the same
        // completion path as a normal result.
        result = CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    // COMPLETING_WAITING_CHILDREN means completion still waits on children, so suspension is
    // reported instead of a value. A failed state rethrows its cause.
    return if (state === COMPLETING_WAITING_CHILDREN) COROUTINE_SUSPENDED
    else {
        if (state is CompletedExceptionally) {
            throw state.cause
        }
        state.unboxState()
    }
}
