/*
 * Wraps the keyed delegate as a plain Executor, sending every command under one fixed key.
 */
package app.common.executor

import app.executor.ExecutorDelegate
import java.util.concurrent.Executor

class KeyedExecutor(private val key: String, private val delegate: ExecutorDelegate) : Executor {
    override fun execute(command: Runnable) {
        delegate.execute(key, command)
    }
}
