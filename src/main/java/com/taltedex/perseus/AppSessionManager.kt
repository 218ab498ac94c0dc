/*
 * Keeps the session id, its start time and the last activity time in the local data store. Every
 * read of userSessionId counts as activity, and a new id starts a new session.
 */
package com.taltedex.perseus

import java.util.concurrent.TimeUnit

/** The user's session: a new id after [PerseusApp.sessionTimeoutDuration] idle minutes. */
interface AppSessionManager {
    val userSessionId: String
    /** Milliseconds since the current session started. */
    fun currentSessionOffset(): Long
}

class AppSessionManagerImpl(private val userLocalDataStore: PerseusUserLocalDataStore) : AppSessionManager {

    override val userSessionId: String
        @Synchronized get() {
            val now = userLocalDataStore.now()
            val lastActivity = userLocalDataStore.getLastActivity()
            // Whole minutes are compared. For example, a last activity at 10 min 59 s and now at
            // 41 min 0 s give 41 − 10 = 31, which is over 30, so a new session starts after only
            // 30 min 1 s.
            val idleMinutes = TimeUnit.MILLISECONDS.toMinutes(now) - TimeUnit.MILLISECONDS.toMinutes(lastActivity)
            var sessionId = userLocalDataStore.getSessionId()
            if (sessionId.isNullOrEmpty() || lastActivity == 0L || idleMinutes > PerseusApp.sessionTimeoutDuration) {
                sessionId = PerseusRandomIdGenerator.createUniqueIdentifier()
                userLocalDataStore.saveSessionId(sessionId)
                userLocalDataStore.saveSessionStart(now)
            }
            userLocalDataStore.saveLastActivity(now)
            return sessionId
        }

    override fun currentSessionOffset(): Long {
        val start = userLocalDataStore.getSessionStart()
        // Zero when no start is saved; a clock that went back also gives zero.
        return if (start == 0L) 0L else (userLocalDataStore.now() - start).coerceAtLeast(0L)
    }
}
