/*
 * A static entry point that collects the vararg trace names into a list, builds a
 * StartupTraceSession and starts it.
 */
package app.tracing3

import android.app.Application
import app.tracing2.TraceConfig

object TraceStarter {

    @JvmStatic
    fun start(application: Application, performanceTrackingManager: TraceConfig, vararg traces: String) =
        StartupTraceSession(application, performanceTrackingManager, traces.toList()).startTracing()
}
