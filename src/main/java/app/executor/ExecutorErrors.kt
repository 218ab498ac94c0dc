package app.executor

import android.util.Log

/**
 * Keeps a failing task from killing its worker thread: failures are logged, and an
 * [OutOfMemoryError] additionally asks the runtime to reclaim memory.
 */
object ExecutorErrors {

  private const val TAG = "Executor"

  /** Wraps [command] so that anything it throws is reported instead of escaping the thread. */
  @JvmStatic
  fun wrap(command: Runnable): Runnable = Runnable {
    try {
      command.run()
    } catch (error: Throwable) {
      report(error)
      if (error is OutOfMemoryError) handleOutOfMemory(error)
    }
  }

  @JvmStatic
  fun report(error: Throwable) {
    Log.e(TAG, "Task failed on ${Thread.currentThread().name}: ${error.message}", error)
  }

  @JvmStatic
  fun handleOutOfMemory(error: OutOfMemoryError) {
    Log.e(TAG, "Out of memory while running a task", error)
    System.gc()
  }
}
