/*
 * Holds one incident linked to a session; id defaults to creation time in milliseconds, and any
 * positive validationStatus counts as validated.
 */
package incident

import app.identifier.IncidentType

data class SessionIncident(
    val sessionId: String,
    val incidentId: String?,
    val incidentType: IncidentType,
    val validationStatus: Int = 0,
    val id: Long = System.currentTimeMillis()
) {
    val isValidated: Boolean
        get() = validationStatus > 0
}
