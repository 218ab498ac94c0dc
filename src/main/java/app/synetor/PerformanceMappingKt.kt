package app.synetor

import com.velrerex.hs_core.data.constants.PerformanceDomain
import tracing.DatadogTrace
import app.performance2.PerformanceTraceKey

/**
 * Returns the first domain whose value matches. An unmatched domain gives DEFAULT instead of
 * throwing.
 */
fun DatadogTrace.toPerformanceDomain(): PerformanceDomain {
    for (value in PerformanceDomain.values()) {
        if (value.value == domain) {
            return value
        }
    }

    return PerformanceDomain.DEFAULT
}

/**
 * An unmatched traceName falls back to PerformanceTraceKey.DEFAULT.
 */
fun DatadogTrace.toEventType(): PerformanceTraceKey {
    for (value in PerformanceTraceKey.values()) {
        if (value.value == traceName) {
            return value
        }
    }

    return PerformanceTraceKey.DEFAULT
}
