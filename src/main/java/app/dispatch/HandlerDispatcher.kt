/*
 * Sealed main-thread coroutine dispatcher with delay support, whose immediate variant keeps the
 * type.
 */
package app.dispatch

import kotlinx.coroutines.Delay
import kotlinx.coroutines.MainCoroutineDispatcher

sealed class HandlerDispatcher : MainCoroutineDispatcher(), Delay {
    abstract override val immediate: HandlerDispatcher
}
