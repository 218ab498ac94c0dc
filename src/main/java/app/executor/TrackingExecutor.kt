package app.executor

/**
 * Wraps [SingleThreadExecutor] and keeps track of the thread that runs the current task.
 * When that thread is in a timed wait as a new task comes in, the queued tasks are
 * dropped and the thread is interrupted so the executor can take the next task.
 */
class TrackingExecutor(identifier: String): SingleThreadExecutor(identifier) {
    private var runningThread: Thread? = null

    @Synchronized
    override fun execute(command: Runnable?) {
        // Only a thread in a timed wait is interrupted; a busy or untimed-blocked task keeps its
        // queued successors.
        if (runningThread?.state == Thread.State.TIMED_WAITING) {
            queue.clear()
            runningThread?.interrupt()
        }
        super.execute(wrapTask(command))
    }

    private fun wrapTask(command: Runnable?): Runnable {
        val task = Runnable {
            // Cleared after each run, so between tasks execute sees null and interrupts nothing.
            synchronized(this@TrackingExecutor) { runningThread = Thread.currentThread() }
            try {
                command?.run()
            } finally {
                synchronized(this@TrackingExecutor) { runningThread = null }
            }
        }
        return task
    }
}
