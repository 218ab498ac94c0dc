/*
 * Adds no network attributes, returning an empty map for every request, response and error.
 */
package telemetry

import okhttp3.Request
import okhttp3.Response


class EmptyNetworkAttributesProvider : NetworkAttributesProvider {
    override fun buildAttributes(
        request: Request,
        response: Response?,
        throwable: Throwable?
    ): Map<String, Any?> = emptyMap()
}
