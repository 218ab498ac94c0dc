/*
 * Function object that builds a new list of six plugins in this fixed order on every call;
 * InstabugDependencies invokes it once through a lazy value and reuses the result.
 */
package instabug.setup

import app.calibration.CalibrationDiagnosticsReporter
import app.crash.CrashPlugin
import app.crashreporting.CrashReportingPlugin
import app.exitinfo.InstabugPlugin
import app.lorsarix.LorsaRixPlugin
import app.plugin.ExtraPlugin
import backgroundanr.BackgroundAnrPlugin

object PluginListFactory : () -> List<InstabugPlugin> {
    override fun invoke() = listOf(
        CrashReportingPlugin(),
        CrashPlugin(),
        LorsaRixPlugin(),
        ExtraPlugin(),
        BackgroundAnrPlugin(),
        CalibrationDiagnosticsReporter(),
    )
}
