/*
 * Keeps a diagnostics flag in a preference-backed property, and reports diagnostics as enabled
 * only when the app is in debug mode, the device is supported and the stored flag is true.
 */
package app.crash.diagnostics

import app.calibration.CalibrationConfig
import mideren.CrashPrefFactory
import devicesupport.DeviceSupport
import app.context.AppContextProvider

class DiagnosticsSettings : ExitInfoConfig {
    private var isDiagnosticsAvailable: Boolean by CrashPrefFactory.createPref(CalibrationConfig.getPrefs())

    override fun setEnabled(enabled: Boolean) {
        isDiagnosticsAvailable = enabled
    }

    override fun isEnabled(): Boolean {
        return AppContextProvider.isDebugMode() && DeviceSupport.isSupported() && getDiagnosticsValue()
    }

    fun getDiagnosticsValue(): Boolean {
        return isDiagnosticsAvailable
    }
}
