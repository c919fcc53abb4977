@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Starts suspend blocks undispatched, directly in the caller's thread,
 * with the completion's coroutine context installed while the block runs.
 */
object CoroutineStarter {

    /**
     * Runs a suspend block without a receiver value until its first suspension.
     *
     * @param block The suspending function to execute.
     * @param completion Continuation receiving the result.
     */
    fun <T> startCoroutine(block: suspend () -> T, completion: Continuation<T>) {
        // The probe lets debug tooling register the coroutine; the returned continuation must be
        // used for every resume below, not the original completion.
        val actualCompletion = probeCoroutineCreated(completion)
        val value = try {
            val context = completion.context
            // The completion's context elements are installed on the current thread only while the
            // block runs up to its first suspension.
            val oldValue = updateThreadContext(context, null)
            try {
                block.startCoroutineUninterceptedOrReturn(actualCompletion)
            } finally {
                // Restored in finally so the caller's thread context comes back even when the
                // block throws.
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            // A throw from the synchronous part goes to the completion, never to the caller of
            // this method.
            actualCompletion.resumeWithException(e)
            return
        }
        // A block that finished without suspending resumes the completion right away
        if (value !== COROUTINE_SUSPENDED) {
            @Suppress("UNCHECKED_CAST")
            actualCompletion.resume(value as T)
        }
    }

    /**
     * Runs a suspend block with an explicit receiver value until its first suspension.
     *
     * @param block The suspending function with receiver.
     * @param value The value to pass as receiver.
     * @param completion Continuation receiving the result.
     */
    fun <P, T> startCoroutineWithValue(
        block: suspend P.() -> T,
        value: P,
        completion: Continuation<T>,
    ) {
        // Same sequence as startCoroutine, with value passed as the block's receiver.
        val actualCompletion = probeCoroutineCreated(completion)
        val result = try {
            val context = completion.context
            val oldValue = updateThreadContext(context, null)
            try {
                block.startCoroutineUninterceptedOrReturn(value, actualCompletion)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            actualCompletion.resumeWithException(e)
            return
        }
        if (result !== COROUTINE_SUSPENDED) {
            @Suppress("UNCHECKED_CAST")
            actualCompletion.resume(result as T)
        }
    }

    /**
     * Runs a suspend block with the given scope coroutine as its completion.
     *
     * @param scope The scope coroutine completed with the block's result.
     * @param param The receiver to pass to the block.
     * @param block The suspending function to execute.
     * @return The unboxed result, or [COROUTINE_SUSPENDED] when the block suspended
     * or the scope still waits for its children.
     */
    internal fun <T, R> invokeInScope(
        scope: ScopeCoroutine<T>,
        param: R,
        block: suspend R.() -> T,
    ): Any? {
        // The scope itself is the completion, so a block that suspends later completes the scope
        // directly.
        val result: Any? = try {
            block.startCoroutineUninterceptedOrReturn(param, scope)
        } catch (e: Throwable) {
            // Wrapped rather than rethrown so makeCompletingOnce records the failure as the
            // scope's final state.
            CompletedExceptionally(e)
        }
        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        // Completing the scope also waits for its children; the state returned reflects that.
        val state = scope.makeCompletingOnce(result)
        if (state === COMPLETING_WAITING_CHILDREN) {
            // Children are still running, so the caller suspends and the scope finishes once they
            // complete.
            return COROUTINE_SUSPENDED
        }
        if (state is CompletedExceptionally) {
            // A failed scope, whether from the block or a child, surfaces as an exception to the
            // caller.
            throw state.cause
        }
        // Strips the internal box the state may be wrapped in before returning the plain value.
        return state.unboxState()
    }
}
