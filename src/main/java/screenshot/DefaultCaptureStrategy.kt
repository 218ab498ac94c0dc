/*
 * Captures by delegating to the ScreenshotManager singleton with the callback, after the shared
 * base-class checks.
 */
package screenshot

import android.app.Activity
import capture.ScreenshotCaptor.CaptureCallback
import capture.ScreenshotManager

internal object DefaultCaptureStrategy : BaseCaptureStrategy() {
    override fun captureInternal(activity: Activity, callback: CaptureCallback) {
        ScreenshotManager.getInstance().capture(callback)
    }
}
