/*
 * Stores replay log entries into the current session directory and passes the resulting count to
 * the controller. readSession runs this on the caller's thread and returns whether a count was
 * stored. handle queues the same work on "SR-ordered-exec" and discards the result.
 */
package sessionreplay

import app.executor.ExecutorDelegate
import app.replay.LogEntry
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

internal class ReplayLogStorage(
    private val executor: ExecutorDelegate,
    private val filesDirectory: SessionDirectoryManager,
    private val loggingController: SessionController,

) : SessionDataReader {

    // Hands the stored count to the controller; false when nothing was stored.
    private fun Future<*>.applyStoredCount(): Boolean {
        (get() as Int?)?.let {
            loggingController.setState(it)
            return true
        }
        return false
    }

    /**
     * Future.get can throw these checked exceptions, and the annotation declares them for Java
     * callers.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    private fun storeLog(log: LogEntry): Boolean {
        // The controller is asked first; when endSession returns false, no file work is submitted
        // at all.
        if (!loggingController.endSession(log)) {
            return false
        }

        // Blocks until LogFileWriter has run on the current session directory, then hands the
        // result to applyStoredCount.
        return filesDirectory.runOnCurrentSessionDir(LogFileWriter(logEntry = log)).applyStoredCount()
    }

    override fun readSession(log: LogEntry) = storeLog(log)

    override fun handle(log: LogEntry) {
        executor.execute(
            "SR-ordered-exec",
            StoreLogTask(
                executor,
                "IBG-SR",
                "Failure while storing log",
            ) { storeLog(log) },
        )
    }
}
