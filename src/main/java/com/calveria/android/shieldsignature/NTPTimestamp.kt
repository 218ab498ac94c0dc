package com.calveria.android.shieldsignature

/**
 * A wall-clock time in milliseconds since the epoch; isNTP tells whether it came from a time
 * server rather than the device clock.
 */
class NTPTimestamp(val timestamp: Long, private val fromServer: Boolean) {
    fun isNTP(): Boolean = fromServer
}
