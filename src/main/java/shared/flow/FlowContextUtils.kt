package shared.flow

import app.flow.FlowCollector
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import threadcontext.restoreThreadContext
import threadcontext.threadContextElements
import threadcontext.updateThreadContext

/**
 * Invokes a suspending block of code with a new coroutine context.
 *
 * The block is started directly in the calling thread **without dispatching**,
 * while the thread context of [newContext] is applied.
 *
 * @param T The type of the result.
 * @param V The type of the value passed to the [block].
 * @param newContext The new coroutine context to apply (without dispatcher control).
 * @param value The value passed to the [block].
 * @param countOrElement Precalculated thread context elements of [newContext].
 * @param block The suspending block of code to execute within the updated thread context.
 * @return The result of executing [block].
 *
 * @see updateThreadContext
 * @see restoreThreadContext
 */
public suspend fun <T, V> withContextUndispatched(
    newContext: CoroutineContext,
    value: V,
    countOrElement: Any = threadContextElements(newContext), // precalculated to optimize
    block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { completion ->
    val oldState = updateThreadContext(newContext, countOrElement)
    // The finally restores the old thread context when block returns, throws or suspends, so
    // newContext applies only while block runs on this thread.
    try {
        // The block's result or suspension marker is passed straight back through
        // suspendCoroutineUninterceptedOrReturn.
        block.startCoroutineUninterceptedOrReturn(value, ContextContinuation(completion, newContext))
    } finally {
        restoreThreadContext(newContext, oldState)
    }
}

/**
 * Wraps the current [FlowCollector] so that it emits in [emitContext],
 * unless it is a collector that needs no wrapping.
 */
private fun <T> FlowCollector<T>.wrapIfUnsafe(emitContext: CoroutineContext): FlowCollector<T> =
    if (this is SafeCollector<*> || this is SafeFlow<*>) {
        // Collectors of these two types are returned unchanged. Any other collector is wrapped
        // with emitContext.
        this
    } else {
        SafeCollectorWrapper(this, emitContext)
    }
