/*
 * Holds RUM identifiers. The application and session ids default to nilUuid, which is computed
 * once in the companion, and the view and action fields default to null.
 */
package app.rum.context

import java.util.UUID

data class RumContext(
    val applicationId: String = nilUuid,
    val sessionId: String = nilUuid,
    val viewId: String? = null,
    val viewName: String? = null,
    val viewUrl: String? = null,
    val actionId: String? = null
) {

    internal companion object {

        val nilUuid: String = UUID(0, 0).toString()
    }
}
