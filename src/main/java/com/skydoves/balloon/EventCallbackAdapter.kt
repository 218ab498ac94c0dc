package com.skydoves.balloon

import callbacks.EventCallback
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a lambda as an EventCallback. FunctionAdapter exposes that lambda so equality can compare
 * it.
 */
internal class EventCallbackAdapter(private val action: () -> Unit)
    : EventCallback, FunctionAdapter {

    override fun onEvent() 
        = action()

    override fun getFunctionDelegate(): Function<*> = action

    // Two wrappers are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        other is EventCallback && other is FunctionAdapter && action == other.functionDelegate

    /**
     * Hashes the wrapped function so the result stays consistent with equals.
     */
    override fun hashCode(): Int = action.hashCode()
}
