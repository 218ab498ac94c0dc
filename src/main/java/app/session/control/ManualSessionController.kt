/*
 * Ends the running session on request, but only when manual session control is enabled and a
 * session exists; each refused call is logged and ignored.
 */
package app.session.control

import app.lifecycle2.FwfHelper
import app.state.FeatureFlags
import core.CoreSdk
import app.logging.Logger
import session2.SessionLeadState

/**
 * Session Controller Class for manual session control.
 *
 */
object ManualSessionController {

    /**
     * Read on every access, so a changed flag is seen without caching.
     */
    private val settings
        get() = TransactionEntryPointConfig.getSettings()

    private val coreSdk
        get() = CoreSdk.getInstance()

    private val eventBus
        get() = FwfHelper

    private fun logMessage(message: String) = Logger.log("IBG-Core", message)

    @JvmStatic
    fun endSession() {
        if (!isManualSessionControlEnabled()) {
            logMessage("Manual session control feature is disabled, end a session call is ignored!")
            return
        }

        if (FeatureFlags.getRunningSession() == null) {
            logMessage("There is no running session to end, end a session call is ignored!")
            return
        }

        // Core ends the session first, then a lead state event is posted to the bus.
        coreSdk.endSession()
        eventBus.post(SessionLeadState())
    }

    @JvmStatic
    fun isManualSessionControlEnabled(): Boolean = settings.controlSessionManuallyEnabled
}
