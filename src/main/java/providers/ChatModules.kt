/*
 * Holds process-wide providers: a replaceable report-type factory and three lazily created
 * singletons exposed through their interfaces.
 */
package providers

import app.crash.diagnostics.CrashDiagnosticsParser
import app.crash.diagnostics.DiagnosticsSettings
import app.crash.diagnostics.ExitInfoConfig
import app.diagnostics.DiagnosticEventReporter
import diagnostics.DiagnosticEventSink
import app.repro.state.LorsaRixStore
import reports.ReportSource

object ChatModules {
    /**
     * A var, so callers can replace the default OrderStatus supplier.
     */
    @JvmStatic
    var factory: () -> ReportSource.ReportType = { OrderStatus() }

    /**
     * The default lazy mode is synchronized, so concurrent first reads create only one instance,
     * which later reads reuse.
     */
    private val storeLazy = lazy { DiagnosticEventReporter() }
    @JvmStatic
    val store: DiagnosticEventSink by storeLazy

    private val repositoryLazy = lazy { CrashDiagnosticsParser() }
    @JvmStatic
    val repository: LorsaRixStore by repositoryLazy

    private val cacheLazy = lazy { DiagnosticsSettings() }
    @JvmStatic
    val cache: ExitInfoConfig by cacheLazy
}
