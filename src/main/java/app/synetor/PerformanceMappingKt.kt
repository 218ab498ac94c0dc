package app.synetor

import com.velrerex.hs_core.data.constants.PerformanceDomain
import monitoring.MapCameraMode
import app.performance2.PerformanceTraceKey

/**
 * Returns the first domain whose value matches. An unmatched domainValue gives DEFAULT instead of
 * throwing.
 */
fun MapCameraMode.toPerformanceDomain(): PerformanceDomain {
    for (value in PerformanceDomain.values()) {
        if (value.value == domainValue) {
            return value
        }
    }

    return PerformanceDomain.DEFAULT
}

/**
 * An unmatched eventTypeValue falls back to PerformanceTraceKey.DEFAULT.
 */
fun MapCameraMode.toEventType(): PerformanceTraceKey {
    for (value in PerformanceTraceKey.values()) {
        if (value.value == eventTypeValue) {
            return value
        }
    }

    return PerformanceTraceKey.DEFAULT
}
