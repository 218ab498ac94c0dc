/*
 * Captures by starting a VideoRecorder recording for the activity, passing two fixed boolean flags
 * and the callback, after the base-class checks.
 */
package screenshot

import android.app.Activity
import capture.ScreenshotCaptor.CaptureCallback
import com.instabug.library.internal.video.VideoRecorder

internal object VideoRecordingCapture : BaseCaptureStrategy() {
    override fun captureInternal(activity: Activity, callback: CaptureCallback) {
        VideoRecorder.startRecording(activity, false, true, callback)
    }
}
