/*
 * Keeps the persisted manual session control switch in line with remote config and acts only when
 * its value flips.
 */
package app.session.control

import app.lifecycle2.FwfHelper
import app.state.FeatureFlags
import core.CoreSdk
import org.json.JSONObject
import registry.ComponentRegistryHolder
import session2.ForegroundEvent

/**
 * Feature flag object for Control session manually feature
 *
 */
object ManualSessionControlSettings : ManualSessionSettings {

    /**
     * Persisted under the given preference key, false when unset.
     */
    override var controlSessionManuallyEnabled: Boolean by ComponentRegistryHolder.preference(
        "ibg_control_session_manually",
        false
    )

    override fun applyRemoteConfig(settings: JSONObject?) {
        // Null settings or a missing key read as false.
        val controlSessionManuallyRemoteConfig = settings?.optBoolean("control_session_manually", false) ?: false
        val controlSessionManuallyCurrentConfig = controlSessionManuallyEnabled
        controlSessionManuallyEnabled = controlSessionManuallyRemoteConfig

        // Off to on with a session running: that session is ended through the controller.
        if (
            controlSessionManuallyRemoteConfig != controlSessionManuallyCurrentConfig &&
            !controlSessionManuallyCurrentConfig &&
            FeatureFlags.getRunningSession() != null
        ) {
            ManualSessionController.endSession()
        } else if (
            controlSessionManuallyRemoteConfig != controlSessionManuallyCurrentConfig &&
            controlSessionManuallyCurrentConfig &&
            FeatureFlags.getRunningSession() == null
        ) {
            // On to off with no running session: the core is stopped and a foreground event
            // posted.
            CoreSdk.getInstance().stop()
            FwfHelper.post(ForegroundEvent())
        }
    }
}
