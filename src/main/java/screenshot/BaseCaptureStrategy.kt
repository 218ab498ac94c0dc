/*
 * Shared capture flow for screenshot strategies: capture skips finishing activities, stops an
 * active screen recording, then hands the activity and callback to the subclass's captureInternal.
 * Anything thrown along this path is formatted, reported through FeatureFlags, logged, and then
 * passed to the callback's onError.
 */
package screenshot

import android.app.Activity
import app.settings5.SettingsFacade
import app.state.FeatureFlags
import capture.ScreenshotCaptor.CaptureCallback
import com.instabug.library.internal.video.ScreenRecordingService
import errors.ExceptionFormatter
import lifecycle.ScreenRecordingManager
import app.logging4.Logger

internal abstract class BaseCaptureStrategy : TransactionEntryPointConfig {
    
    abstract fun captureInternal(activity: Activity, callback: CaptureCallback)

    private fun stopScreenRecordingIfActive() {
        // Whether a recording counts as active is read from isSyncPending on the settings, and
        // that flag alone decides whether the stop command is sent.
        val isScreenRecordingActive = SettingsFacade.getInstance().isSyncPending()

        // if a screen recording is active, it should be stopped.
        if (isScreenRecordingActive) {
            ScreenRecordingManager.getInstance()
                .sendCommand(ScreenRecordingService.Command.STOP_TRIM_KEEP)
        }
    }

    override fun capture(activity: Activity, callback: CaptureCallback) {
        Logger.debug("IBG-Core", "start capture screenshot Using MediaProjection")

        runCatching {
            // A finishing activity gets no capture and no callback at all, neither success nor
            // error.
            if (!activity.isFinishing) {
                // stop any ongoing screen recording before capturing
                stopScreenRecordingIfActive()
                captureInternal(activity, callback)
            }
        }.onFailure { error ->
            val message =
                "something went wrong while capturing screenshot Using MediaProjection"

            val formattedMessage = ExceptionFormatter.format(message, error)

            FeatureFlags.report(error, formattedMessage)
            Logger.error("IBG-Core", formattedMessage, error)
        }.onFailure(callback::onError)
    }

    companion object {
        @JvmField
        val factory = CaptureStrategyFactory()
    }
}
