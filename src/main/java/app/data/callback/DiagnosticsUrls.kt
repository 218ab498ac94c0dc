/*
 * Gives implementers a default diagnostics URL: the third base URL followed by "/diagnostics".
 */
package app.data.callback

import app.api2.ApiEndpoints

interface DiagnosticsUrls {
    fun getDiagnosticsUrl(): String {
        return ApiEndpoints.BASE_URL_THREE + "/diagnostics"
    }
}
