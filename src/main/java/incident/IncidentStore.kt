/*
 * Serves payloads for requested sessions: incidents are read through the DAO, built into
 * per-session payloads, then padded with empty payloads for sessions lacking incidents.
 */
package incident

import app.di.ServiceProvider
import app.process.IncidentSource
import session2.SessionPayload

object IncidentStore : IncidentSource {
    
    /**
     * Looked up on every access, not cached.
     */
    private val dao: IncidentDao
        get() = ServiceProvider.getCacheStore()
    
    override fun loadPayloads(sessionsIds: List<String>): Map<String, SessionPayload> {
        val incidentsBySession = dao.loadIncidents(sessionsIds)
        val payloadBySession = buildPayloadsBySession(incidentsBySession)
        
        return mergeSessions(payloadBySession, sessionsIds)
    }
    
    override fun deleteIncidents(sessionsIds: List<String>) {
        dao.deleteIncidents(sessionsIds)
    }
    
}
