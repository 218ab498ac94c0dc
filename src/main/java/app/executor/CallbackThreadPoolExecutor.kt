/*
 * A single-thread pool executor (core and maximum size one) that wraps each command passing
 * through execute with ExecutorErrors.wrap and, after a task, tells an optional listener, with the
 * configured thread name, when the pool has gone idle. The setters return the executor so they can
 * be chained after construction.
 */
package app.executor

import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

open class CallbackThreadPoolExecutor(
  identifier: String,
  keepAliveTime: Long = 60,
  unit: TimeUnit = TimeUnit.SECONDS,
  workQueue: BlockingQueue<Runnable> = LinkedBlockingQueue(),
  threadFactory: ThreadFactory = DefaultThreadFactory(
    identifier,
    Thread.MAX_PRIORITY
  )
) :
  ThreadPoolExecutor(1, 1, keepAliveTime, unit, workQueue, threadFactory) {
  private var threadName: String? = null
  private var listener: ThreadPoolCallback? = null

  override fun execute(command: Runnable) {
    super.execute(ExecutorErrors.wrap(command))
  }

  override fun afterExecute(r: Runnable?, t: Throwable?) {
    try {
      super.afterExecute(r, t)
      // The worker running this hook still counts as active, so a count of one with an empty queue
      // means no further work is pending.
      if (activeCount <= 1 && queue.isEmpty()) {
        listener?.onPoolIdle(threadName)
      }
    } catch (error: Throwable) {
      ExecutorErrors.report(error)
      if (error is OutOfMemoryError) {
        ExecutorErrors.handleOutOfMemory(error)
      }
    }
  }

  fun setThreadName(threadName: String?): CallbackThreadPoolExecutor {
    if (threadName != null) {
      this.threadName = threadName
    }
    return this
  }

  fun setListener(callback: ThreadPoolCallback?): CallbackThreadPoolExecutor {
    listener = callback
    return this
  }
}
