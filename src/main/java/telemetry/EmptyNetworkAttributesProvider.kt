package telemetry

import zb1.b0_2
import zb1.d0_2

/**
 * Returns no attributes for every request, whether it succeeded or failed.
 */
class EmptyNetworkAttributesProvider : NetworkAttributesProvider {
    override fun buildAttributes(
        request: b0_2,
        response: d0_2?,
        throwable: Throwable?
    ): Map<String, Any?> = emptyMap()
}
