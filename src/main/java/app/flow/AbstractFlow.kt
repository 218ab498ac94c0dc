/*
 * Base flow whose collect wraps each collector in the library's internal SafeCollector, bound to
 * the caller's coroutine context, and then runs the subclass's emit on it. The suppressions allow
 * access to those internal types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE")

package app.flow

import kotlinx.coroutines.flow.CancellableFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

abstract class AbstractFlow<T> : kotlinx.coroutines.flow.Flow<T>, CancellableFlow<T> {

    final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            safeCollector.emit()
        } finally {
            // Runs even when emit throws or is cancelled, so the intercepted continuation is
            // released on every exit.
            safeCollector.releaseIntercepted()
        }
    }

    abstract suspend fun FlowCollector<T>.emit()

}
