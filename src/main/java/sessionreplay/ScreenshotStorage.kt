/*
 * Receives screenshot events as a session listener, scales each one with the given BitmapScalar,
 * then hands it to the executor as a SessionDispatchTask under a fixed queue key. Any exception
 * raised while scaling or submitting is caught here, recorded with ErrorReporter and logged, so it
 * does not propagate to the caller of onSessionEvent.
 */
package sessionreplay

import app.bitmap.BitmapCompressor
import app.bitmap.BitmapScalar
import errors.ErrorReporter
import app.executor.ExecutorDelegate
import app.logging.Logger
import app.logs.ScreenshotLog
import app.utils.ErrorMessages

internal class ScreenshotStorage(private val store: SessionDataReader, private val scalar: BitmapScalar, private val directory: SessionDirectoryManager, private val compressor: BitmapCompressor, private val executor: ExecutorDelegate, private val loggingController: SessionController) : SessionListener {

    private fun storeScreenshot(log: ScreenshotLog) {
        if (!store.canStore(log) || !loggingController.startSession(log)) return
        val result = directory.runOnCurrentSessionDir(ScreenshotFileWriter(log, compressor)).get()
        result?.also { loggingController.setDuration(it) }
    }

    override fun onSessionEvent(log: ScreenshotLog) {
        runCatching {
            // Scaling runs on the calling thread before the task is queued, so the queued log
            // already holds the scaled image.
            log.applyScalar(scalar)
            executor.execute("SR-ordered-exec", SessionDispatchTask(executor, "IBG-SR", "Failure while storing screenshot", this, log))
        }.onFailure {
            val message = ErrorMessages.format("Something went wrong while saving session replay screenshot", it)
            ErrorReporter.recordError(it, message)
            Logger.error("IBG-Core", message, it)
        }
    }
}
