package tracing

import app.performance2.PerformanceTraceKey
import com.velrerex.hs_core.data.constants.PerformanceDomain

/**
 * An APM span asked for by a feature module: [traceName] is a PerformanceTraceKey value or name,
 * [domain] a PerformanceDomain value or name.
 */
data class DatadogTrace(
    val traceName: String,
    val domain: String? = null
) {

    /** The key this trace names, or null when it names none. */
    fun toEventType(): PerformanceTraceKey? =
        PerformanceTraceKey.values().firstOrNull { it.value == traceName || it.name == traceName }

    /** The domain this trace names; DEFAULT when it names none. */
    fun toPerformanceDomain(): PerformanceDomain =
        PerformanceDomain.values().firstOrNull { it.value == domain || it.name == domain }
            ?: PerformanceDomain.DEFAULT
}
