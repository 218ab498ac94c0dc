/*
 * Thin wrapper over the UXCam SDK. It starts recording with automatic screen-name tagging and
 * improved capture, forwards events, and sets user properties.
 */
package app.config5

import com.uxcam.UXCam
import com.uxcam.datamodel.UXConfig

class UxCamTracker {

    fun startRecording() {
        UXCam.startWithConfiguration(UXConfig.Builder("YOUR_UXCAM_APP_KEY").enableAutomaticScreenNameTagging(true).enableImprovedScreenCapture(true).build())
    }

    fun logEvent(attributeName: String, hashMap: HashMap<String, Any>) {
        UXCam.logEvent(attributeName, hashMap)
    }

    fun setUserProperty(attributeName: String, value: String?) {
        // A null value is sent as an empty string, so the property is always set, never skipped.
        var safeValue = value
        if (safeValue == null) {
            safeValue = ""
        }
        UXCam.setUserProperty(attributeName, safeValue)
    }
}
