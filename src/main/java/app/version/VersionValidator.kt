package app.version

import app.analytics2.EventSender
import app.analytics2.StateKey
import app.settings5.SettingsFacade

internal class VersionValidator(private val store: SettingsFacade?) {

    fun recordSdkVersion(inputSdkVersion: String) {
        // The event fires only when a stored version exists and differs. Either way, the given
        // version is then stored for the next comparison.
        store?.let { target ->
            if (target.sdkVersion != null && target.sdkVersion != inputSdkVersion) {
                EventSender.send(StateKey.SdkVersion)
            }
            target.setDeviceToken(inputSdkVersion)
        }
    }
}
