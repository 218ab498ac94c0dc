package app.executor

import java.util.concurrent.Callable
import java.util.concurrent.Future

/**
 * Runs tasks under a key: tasks that share a key run one after another, in the order they were
 * handed in; tasks of different keys may run at the same time.
 */
interface ExecutorDelegate {

  fun <T> submitKeyed(key: String, callable: Callable<T>): Future<T>

  fun executeKeyed(key: String, command: Runnable)

  fun execute(key: String, command: Runnable) = executeKeyed(key, command)

  fun postTask(key: String, command: Runnable) = executeKeyed(key, command)

  fun <T> submit(key: String, callable: Callable<T>): Future<T> = submitKeyed(key, callable)
}
