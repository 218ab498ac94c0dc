package app.config5

import com.uxcam.UXCam
import g31.a_2

class UxCamTracker {

    fun startRecording() {
        UXCam.startWithConfiguration(a_2.a_3("YOUR_UXCAM_APP_KEY").i(true).j(true).h())
    }

    fun logEvent(attributeName: String, hashMap: HashMap<String, Any>) {
        UXCam.logEvent(attributeName, hashMap)
    }

    fun setUserProperty(attributeName: String, value: String?) {
        var safeValue = value
        // Null values are sent as an empty string rather than skipped.
        if (safeValue == null) {
            safeValue = ""
        }
        UXCam.setUserProperty(attributeName, safeValue)
    }
}
