package com.skydoves.balloon

import callbacks.ActionCallback
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a lambda as an ActionCallback. FunctionAdapter exposes that lambda so equality can compare
 * it.
 */
internal class ActionCallbackAdapter(private val action: () -> Unit)
    : ActionCallback, FunctionAdapter {

    override fun onAction() 
        = action()

    override fun getFunctionDelegate(): Function<*> = action

    // Two wrappers are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        other is ActionCallback && other is FunctionAdapter && action == other.functionDelegate

    /**
     * Hashes the wrapped function so the result stays consistent with equals.
     */
    override fun hashCode(): Int = action.hashCode()
}
