package app.executor

import app.tasks2.ResultTask
import java.util.concurrent.BlockingQueue
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit

open class BlockingTaskExecutor(
  identifier: String,
  keepAliveTime: Long = 60,
  unit: TimeUnit = TimeUnit.SECONDS,
  workQueue: BlockingQueue<Runnable> = LinkedBlockingQueue(),
  threadFactory: ThreadFactory = DefaultThreadFactory(identifier, Thread.MAX_PRIORITY)
) : CallbackThreadPoolExecutor(
  identifier,
  keepAliveTime,
  unit,
  workQueue,
  threadFactory
) {

  /**
   * Blocks the caller until the task finishes. Must not run on this executor's own single thread,
   * or the wait never ends. Returns null for a null task, a failure or an interrupt.
   */
  fun <T : Any> invokeBlocking(task: ResultTask<T>?): T? {
    var result: T? = null

    // We shouldn't allow OOM exceptions to crash the app, so guard that possibility here
    try {
      result = submit(Callable { runSafely(task) }).get()
    } catch (e: ExecutionException) {
      e.printStackTrace()
    } catch (e: InterruptedException) {
      e.printStackTrace()
    } catch (oom: OutOfMemoryError) {
      // We can't do much here. The safest action is to recover and move on
    }

    return result
  }

  private fun <T : Any> runSafely(task: ResultTask<T>?): T? {
    try {
      // Every Throwable is caught and reported here, so the future returns null rather than
      // failing.
      return task?.run()
    } catch (error: Throwable) {
      ExecutorErrors.report(error)
      if (error is OutOfMemoryError) {
        ExecutorErrors.handleOutOfMemory(error)
      }
    }
    return null
  }
}
