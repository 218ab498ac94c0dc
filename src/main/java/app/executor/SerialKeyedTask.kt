package app.executor

import java.util.Queue

/**
 * Runs a keyed task, then starts the next queued task for the same key,
 * or releases the key when nothing is left in its queue.
 */
class SerialKeyedTask(
  private val owner: OrderedExecutorService,
  private val key: String,
  private val runnable: Runnable,
  private val tasks: Queue<Runnable>?
) : Runnable {

  override fun run() {
    var nextTask: Runnable? = null
    try {
      runnable.run()
    } finally {
      // Same string-literal lock as enqueue; interned literals share one monitor, so polling and
      // enqueueing never interleave.
      synchronized("OrderedExecutor") {
        if (tasks?.isEmpty() == true) {
          owner.keyQueues.remove(key)
        } else {
          nextTask = tasks?.poll()
        }

        nextTask?.let {
          owner.delegate.execute(it)
        }
      }
    }
  }
}
