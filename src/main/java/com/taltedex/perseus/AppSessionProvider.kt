/*
 * Returns a session id kept in LocalStorage together with the time of the last request. Each call
 * writes the current time back, so a session stays alive as long as calls keep coming within
 * PerseusApp.sessionTimeoutDuration minutes. After a longer gap, or on first use, a new id is
 * generated and stored.
 */
package com.taltedex.perseus

import com.taltedex.perseus.storage.LocalStorage
import java.util.concurrent.TimeUnit

internal class AppSessionProvider(private val localStorage: LocalStorage) {
    fun getUserSessionId(): String {
        val now = System.currentTimeMillis()
        val sessionTimeStamp = localStorage.getLong(SESSION_TIMESTAMP_KEY, 0)
        // Each timestamp is cut to whole minutes before subtracting, so 59,999 ms and 60,000 ms
        // count as one minute apart. A gap exactly equal to the timeout is still valid.
        val timeDifference = TimeUnit.MILLISECONDS.toMinutes(now) - TimeUnit.MILLISECONDS.toMinutes(sessionTimeStamp)
        val isValidSession = timeDifference <= PerseusApp.sessionTimeoutDuration
        var sessionId = localStorage.getString(SESSION_ID_KEY) ?: ""

        // A new session starts on first use or once more minutes than the timeout have passed since the last call
        if (sessionTimeStamp == 0L || !isValidSession) {
            sessionId = PerseusRandomIdGenerator.createUniqueIdentifier()
            localStorage.putString(SESSION_ID_KEY, sessionId)
        }
        // Written on every call, whether or not a new session began, so the timeout always counts
        // from the latest call.
        localStorage.putLong(SESSION_TIMESTAMP_KEY, now)
        return sessionId
    }

    companion object {
        private const val SESSION_TIMESTAMP_KEY = "session_timestamp"
        private const val SESSION_ID_KEY = "session_id"
    }
}
