/*
 * Builds extra attributes for an OkHttp request, where response and throwable may be null.
 */
package telemetry

import okhttp3.Request
import okhttp3.Response


interface NetworkAttributesProvider {
    fun buildAttributes(
        request: Request,
        response: Response?,
        throwable: Throwable?
    ): Map<String, Any?>
}
