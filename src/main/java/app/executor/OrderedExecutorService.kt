/*
 * Keeps tasks submitted under the same key in submission order while running them on delegate. The
 * first task for a key starts at once. Later ones wait in that key's list in keyQueues. When a
 * SerialKeyedTask finishes, it starts the next one, or drops the key once its list is empty. Every
 * other ExecutorService method forwards straight to delegate without any ordering.
 */
package app.executor

import java.util.LinkedList
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

/**
 * Runs tasks that share a key one after another in submission order,
 * handing the actual work to [delegate].
 */
class OrderedExecutorService(val delegate: ExecutorService) : ExecutorDelegate, ExecutorService {

  /**
   * Volatile covers only the reference; the map and its lists are changed under the shared
   * string-literal lock.
   */
  @Volatile
  var keyQueues: LinkedHashMap<String, LinkedList<Runnable>> = LinkedHashMap()
    private set

  /**
   * The FutureTask gives the caller a Future while the work still waits behind earlier tasks for
   * the same key.
   */
  override fun <T : Any?> submitKeyed(key: String, callable: Callable<T>): Future<T> {
    val futureTask = FutureTask(callable)
    enqueue(key, futureTask)

    return futureTask
  }

  override fun executeKeyed(key: String, command: Runnable) {
    enqueue(key, command)
  }

  override fun awaitTermination(timeout: Long, unit: TimeUnit?): Boolean {
    return delegate.awaitTermination(timeout, unit)
  }

  override fun shutdownNow(): MutableList<Runnable> {
    return delegate.shutdownNow()
  }

  override fun <T : Any?> invokeAll(tasks: MutableCollection<out Callable<T>>): MutableList<Future<T>> {
    return delegate.invokeAll(tasks)
  }

  override fun <T : Any?> invokeAll(
    tasks: MutableCollection<out Callable<T>>,
    timeout: Long,
    unit: TimeUnit?
  ): MutableList<Future<T>> {
    return delegate.invokeAll(tasks, timeout, unit)
  }

  override fun <T : Any?> invokeAny(tasks: MutableCollection<out Callable<T>>): T {
    return delegate.invokeAny(tasks)
  }

  override fun <T : Any?> invokeAny(tasks: MutableCollection<out Callable<T>>, timeout: Long, unit: TimeUnit?): T {
    return delegate.invokeAny(tasks, timeout, unit)
  }

  override fun execute(command: Runnable?) {
    delegate.execute(command)
  }

  override fun submit(task: Runnable?): Future<*> {
    return delegate.submit(task)
  }

  override fun <T : Any> submit(task: Runnable, result: T): Future<T> {
    return delegate.submit(task, result)
  }

  override fun <T : Any?> submit(task: Callable<T>): Future<T> {
    return delegate.submit(task)
  }

  override fun shutdown() {
    delegate.shutdown()
  }

  override fun isShutdown(): Boolean {
    return delegate.isShutdown
  }

  override fun isTerminated(): Boolean {
    return delegate.isTerminated
  }

  private fun enqueue(key: String, command: Runnable) {
    var isInitialTask = false
    lateinit var requestTask: SerialKeyedTask

    // Identical string literals are interned, so this is the same monitor SerialKeyedTask takes
    // when it hands over to the next task.
    synchronized("OrderedExecutor") {
      // If we aren't currently tracking the orders for this key add it.
      var tasks: LinkedList<Runnable>? = keyQueues[key]
      // No entry means nothing for this key is running or queued, so this task is started
      // directly.
      if (tasks == null) {
        isInitialTask = true
        keyQueues[key] = LinkedList()
        tasks = keyQueues[key]
      }

      requestTask = SerialKeyedTask(this, key, command, tasks)

      // If we are already processing orders for this key add subsequent items to the queue
      if (!isInitialTask) {
        tasks?.let {
          if (keyQueues[key] == null) {
            keyQueues[key] = it
            execute(requestTask)
          } else {
            it.offerLast(requestTask)
          }
        }
      }
    }

    // This start happens after the lock is released; e.g. with tasks A then B for one key, A runs
    // now, and B is queued and later started by A's wrapper when A finishes.
    if (isInitialTask) {
      execute(requestTask)
    }
  }

}
