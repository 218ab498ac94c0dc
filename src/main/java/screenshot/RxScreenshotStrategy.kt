/*
 * Captures a screenshot synchronously through RxScreenshotSource. A thrown error is formatted,
 * reported, logged and passed to onError, and a bitmap goes to onSuccess.
 */
package screenshot

import android.app.Activity
import android.graphics.Bitmap
import app.attachment3.AppConfig
import app.state.FeatureFlags
import capture.ScreenshotCaptor.CaptureCallback
import errors.ExceptionFormatter
import rootviews.RxScreenshotSource
import app.logging4.Logger

internal object RxScreenshotStrategy : TransactionEntryPointConfig {
    override fun capture(activity: Activity, callback: CaptureCallback) {
        runCatching {
            val result = RxScreenshotSource.capture(activity, AppConfig.rootsOption())
            // A null result or null value yields no callback at all; a value that is not a Bitmap
            // throws inside runCatching, so it reaches onError.
            result?.value?.let { it as Bitmap }
        }.onFailure { error ->
            val message =
                "something went wrong while capturing screenshot using rxjava"

            val reason = ExceptionFormatter.format(message, error)

            FeatureFlags.report(error, reason)
            Logger.error("IBG-Core", reason, error)
        }.onFailure {
            callback.onError(it)
        }.getOrNull()?.let {
            callback.onSuccess(it)
        }
    }
}
