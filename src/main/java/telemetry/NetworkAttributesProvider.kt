package telemetry

import zb1.b0_2
import zb1.d0_2

/**
 * Both response and throwable are nullable, so implementations must handle either being absent.
 */
interface NetworkAttributesProvider {
    fun buildAttributes(
        request: b0_2,
        response: d0_2?,
        throwable: Throwable?
    ): Map<String, Any?>
}
