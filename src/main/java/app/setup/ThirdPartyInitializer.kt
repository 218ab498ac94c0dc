package app.setup

import app.flags.RemoteFlags
import timber.log.Timber

/**
 * Turns the bug-reporting SDK (Instabug) on or off from the remote "platform_instabug" flag. The
 * SDK is not part of this build, so the state is kept here for the screens that offer bug reports.
 */
class ThirdPartyInitializer(private val fwfHelper: RemoteFlags) {

    var isBugReportingEnabled: Boolean = false
        private set

    /** Reads the flag's current value; call it again after the flags are refreshed. */
    fun observeFwfStatus() {
        isBugReportingEnabled = fwfHelper.platformInstabug
        Timber.d("Bug reporting %s by remote flag", if (isBugReportingEnabled) "enabled" else "disabled")
    }
}
