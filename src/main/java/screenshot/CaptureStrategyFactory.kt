/*
 * Picks a capture strategy by numeric type, returning null whenever screen recording is off in
 * settings or the type is unknown.
 */
package screenshot

import app.settings5.SettingsFacade

internal class CaptureStrategyFactory {

    private fun pickStrategy(captureType: Int): BaseCaptureStrategy? {
        // Type 1 maps to DefaultCaptureStrategy and 0 to VideoRecordingCapture.
        return when (captureType) {
            1 -> DefaultCaptureStrategy
            0 -> VideoRecordingCapture
            else -> null
        }
    }

    fun createStrategy(captureType: Int): BaseCaptureStrategy? {
        if (isScreenRecordingEnabled()) {
            return pickStrategy(captureType)
        }
        return null
    }

    private fun isScreenRecordingEnabled(): Boolean {
        return SettingsFacade.getInstance().isRecordingOn()
    }
}
