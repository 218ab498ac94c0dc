package app.executor

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * A single-thread executor named after [identifier]: tasks run one at a time in the order they
 * come in, and a failing task is reported without stopping the thread.
 */
open class SingleThreadExecutor(identifier: String) : ThreadPoolExecutor(
  1,
  1,
  0L,
  TimeUnit.MILLISECONDS,
  LinkedBlockingQueue(),
  DefaultThreadFactory(identifier, Thread.NORM_PRIORITY)
) {

  override fun execute(command: Runnable?) {
    if (command == null) return
    super.execute(ExecutorErrors.wrap(command))
  }
}
