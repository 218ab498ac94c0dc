/*
 * Gates a ScreenshotCaptor on whether any report type has repro screenshots enabled, per
 * ProviderScreenshotsSelector. When a config change leaves none active, the current span's
 * screenshots directory is deleted.
 */
package app.repro

import app.cache.SavingDirectory
import app.executor.ExecutorDelegate
import screenshot.CaptureRequest
import screenshot.capture.ScreenshotCaptor
import java.io.File

class ScreenshotsOperator(
   private val originalCaptor: ScreenshotCaptor,
   private val savingDirectory: SavingDirectory<File>,
   executor: ExecutorDelegate,
) : AbstractReproOperator(executor, execQueueId = "repro-screenshots-exec"), ScreenshotOperator {

   override fun onConfigChanged() {
      deleteSavedDir()
   }

   private fun deleteSavedDir() {
      if (hasActiveIds()) return

      // Any exception from the lookup or the recursive delete is swallowed by runCatching.
      runCatching {
         savingDirectory.getScreenshotsDir()?.takeIf { it.exists() }?.deleteRecursively()
      }
   }

   override fun captureRequest(request: CaptureRequest) {
      // A disabled request is failed through its listener instead of reaching the captor, so the
      // caller still gets a callback.
      if (!hasActiveIds()) {
         request.getListener()
            .onFailure(DisabledReasonFactory.create("Repro screenshots capturing is disabled for all report types or feature not available"))
         return
      }
      originalCaptor.capture(request)
   }

   override fun getSelector(): (ReproConfigProvider) -> Boolean {
      return ProviderScreenshotsSelector
   }
}
