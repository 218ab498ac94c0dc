/*
 * Turns stored incidents into per-session payloads. Incidents are grouped by session, then by a
 * short type code, and each group becomes a JSON object mapping that code to an array of incident
 * ids. Sessions with no incidents are filled in afterwards by mergeSessions, so every requested
 * session gets a payload.
 */
package incident

import app.identifier.IncidentType
import org.json.JSONArray
import org.json.JSONObject
import session2.SessionPayload

private fun typeCode(type: IncidentType): String = when (type) {
    IncidentType.ANR -> "anr"
    IncidentType.BG_ANR -> "bg_anr"
    IncidentType.LorsaRix -> "fh"
    IncidentType.FatalCrash -> "f"
    IncidentType.NonFatalCrash -> "nf"
    IncidentType.NDKCrash -> "ndkc"
    IncidentType.Termination -> "ats"
}

// Sessions without linked incidents get an empty payload; linked ones take precedence.
fun mergeSessions(
    linkedSessions: Map<String, SessionPayload>,
    fullSessions: List<String>
): Map<String, SessionPayload> {
    // subtract yields a set, so duplicate session ids collapse to one entry.
    val emptySessions = fullSessions.subtract(linkedSessions.keys)
        .associateWith { SessionPayload("cd", JSONObject()) }
    
    // On key clashes the right-hand map wins, so with fullSessions [a, b] and linked {b}, a gets
    // an empty payload and b keeps its own.
    return emptySessions + linkedSessions
}

private fun Map<String, List<String>>.toJson(): JSONObject {
    val json = JSONObject()
    for ((key, values) in this) {
        // A type whose incidents all had null ids is left out rather than written as an empty
        // array.
        if (values.isEmpty()) continue
        json.put(key, JSONArray(values))
    }
    return json
}

private fun collectIncidentIds(grouped: Map<String, List<SessionIncident>>): Map<String, List<String>> {
    // Null incidentIds are dropped here, which can leave an empty list for a type.
    return grouped.mapValues { (_, list) ->
        list.mapNotNull { it.incidentId }
    }
}

private fun Map<String, List<String>>.toPayload(): SessionPayload {
    return SessionPayload("cd", toJson())
}

private fun groupByType(incidents: List<SessionIncident>): Map<String, List<SessionIncident>> {
    return incidents
        .groupBy { it.incidentType }
        .mapKeys { typeCode(it.key) }
}

fun buildPayload(incidents: List<SessionIncident>): SessionPayload {
    val grouped = groupByType(incidents)
    val incidentIdsByType = collectIncidentIds(grouped)
    
    return incidentIdsByType.toPayload()
}

fun groupBySession(incidents: List<SessionIncident>): Map<String, List<SessionIncident>> {
    return incidents.groupBy { it.sessionId }
}

fun buildPayloadsBySession(
    incidents: List<SessionIncident>
): Map<String, SessionPayload> {
    // Only sessions with at least one incident appear in the result.
    return groupBySession(incidents).mapValues { (_, sessionIncidents) ->
        buildPayload(sessionIncidents)
    }
}
