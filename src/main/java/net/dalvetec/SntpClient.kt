package net.dalvetec

import time.kronos.ClockSource

/**
 * Asks an NTP server for the time. [SyncResponse] is one answer, kept so that the current time can
 * be worked out later from the device's monotonic clock without asking again.
 */
interface SntpClient {

    fun requestTime(host: String, timeoutMs: Long): SyncResponse

    /**
     * [posixTimeMs] is the device's wall clock at the sync, [offsetMs] what the server's time was
     * ahead of it, [syncTimeMs] the device's elapsed realtime at the sync.
     */
    class SyncResponse(
        val posixTimeMs: Long,
        val offsetMs: Long,
        val syncTimeMs: Long,
        private val deviceClock: ClockSource,
    ) {
        /** Milliseconds since the sync, by the elapsed-realtime clock. */
        val responseAge: Long
            get() = deviceClock.getElapsedRealtimeMs() - syncTimeMs

        /** The server's time now: the synced time moved on by the time elapsed since. */
        fun getCurrentTimeMs(): Long = posixTimeMs + offsetMs + responseAge

        /**
         * False once the device has rebooted since the sync (its elapsed realtime restarted), when
         * the kept answer can no longer be moved on.
         */
        fun isFromSameBoot(): Boolean {
            val bootTime = posixTimeMs - syncTimeMs
            val currentBootTime = deviceClock.getPosixTimeMs() - deviceClock.getElapsedRealtimeMs()
            return kotlin.math.abs(bootTime - currentBootTime) < 1000
        }
    }
}
