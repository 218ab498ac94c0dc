/*
 * Ends the app boot trace once the first screen has rendered and data is ready, or once rendering
 * alone is done on a high-performance device. init must run before any other call, because both
 * managers are lateinit and reading them earlier throws. startBootTrace opens HOME_PAGE as a child
 * of APP_BOOT_INITIAL_RENDERING.
 */
package app.performance2

import app.performance.PerformanceTracker
import com.velrerex.hs_core.data.constants.PerformanceDomain

object AppBootTracer {
    private lateinit var traceManager: PerformanceTraceManager
    private lateinit var perfMonManager: PerformanceTracker

    fun init(
        performanceTraceManager: PerformanceTraceManager,
        firebasePerfMonManager: PerformanceTracker,
    ) {
        this.traceManager = performanceTraceManager
        this.perfMonManager = firebasePerfMonManager
    }

    private var rendering = false
    private var data = false

    fun setDataReady(data: Boolean) {
        this.data = data
        stopBootTraceIfReady()
    }

    fun setRenderingReady(rendering: Boolean) {
        this.rendering = rendering
        stopBootTraceIfReady()
    }

    private fun stopBootTraceIfReady() {
        // Both setters re-check, so readiness can arrive in any order: data false,
        // high-performance true and rendering true finishes both traces.
        if (data || perfMonManager.isHighPerformanceDevice()) {
            if (rendering) {
                traceManager.finishTraces(
                    PerformanceTraceKey.APP_BOOT_INITIAL_RENDERING,
                    PerformanceTraceKey.HOME_PAGE,
                )
                perfMonManager.stopAppStartTrace()
            }
        }
    }

    fun startBootTrace() {
        traceManager.startChildTrace(
            PerformanceTraceKey.APP_BOOT_INITIAL_RENDERING,
            PerformanceTraceKey.HOME_PAGE,
            PerformanceDomain.DISCOVERY,
        )
    }
}
