/*
 * Turns one SNTP exchange into a cached offset, so later timestamps cost no network traffic. Until
 * a query succeeds, each getNTPTime call tries again on the caller's thread and can block for DNS
 * plus the receive timeout. Helper methods convert between NTP's 1900-based seconds-plus-fraction
 * format and Unix milliseconds.
 */
package com.calveria.android.shieldsignature

import android.os.SystemClock
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

/**
 * Server time for signatures, by SNTP (RFC 4330). One successful query is kept as an offset from
 * the device's elapsed-time clock; until then (or when the server cannot be reached) the device
 * clock is used and the timestamp says so.
 */
object ShieldSignatureGenerator {
    /**
     * Read on each query. Changing it after a successful query has no effect, because the offset
     * is already cached.
     */
    @Volatile
    var ntpHost: String = "pool.ntp.org"

    private const val NTP_PORT = 123
    private const val TIMEOUT_MS = 3000
    private const val PACKET_SIZE = 48
    private const val TRANSMIT_OFFSET = 40
    private const val RECEIVE_OFFSET = 32
    private const val ORIGINATE_OFFSET = 24
    private const val SECONDS_1900_TO_1970 = 2208988800L

    /**
     * Null until a query succeeds; query sets it and nothing here clears it.
     */
    @Volatile
    private var serverMinusElapsed: Long? = null

    @JvmStatic
    fun getNTPTime(): NTPTimestamp {
        // elapsedRealtime is monotonic, so later changes to the device's wall clock don't shift
        // this result.
        serverMinusElapsed?.let { return NTPTimestamp(SystemClock.elapsedRealtime() + it, true) }
        val serverTime = query() ?: return NTPTimestamp(System.currentTimeMillis(), false)
        return NTPTimestamp(serverTime, true)
    }

    private fun query(): Long? = try {
        DatagramSocket().use { socket ->
            socket.soTimeout = TIMEOUT_MS
            val address = InetAddress.getByName(ntpHost)
            val buffer = ByteArray(PACKET_SIZE)
            buffer[0] = 0x1B // LI 0, version 3, mode 3 (client)
            val requestTime = System.currentTimeMillis()
            val requestTicks = SystemClock.elapsedRealtime()
            // The server copies this transmit time into the reply's originate field, which the
            // offset formula reads back.
            writeTimestamp(buffer, TRANSMIT_OFFSET, requestTime)
            socket.send(DatagramPacket(buffer, buffer.size, address, NTP_PORT))
            // The reply is received into the same buffer, overwriting the request.
            val response = DatagramPacket(buffer, buffer.size)
            socket.receive(response)
            val responseTicks = SystemClock.elapsedRealtime()
            // Derived from elapsed ticks instead of reading the wall clock again, so a clock
            // change during the round trip doesn't skew it.
            val responseTime = requestTime + (responseTicks - requestTicks)
            val originate = readTimestamp(buffer, ORIGINATE_OFFSET)
            val receive = readTimestamp(buffer, RECEIVE_OFFSET)
            val transmit = readTimestamp(buffer, TRANSMIT_OFFSET)
            // SNTP offset ((T2-T1)+(T3-T4))/2. For example, T1=1000, T2=1600, T3=1610, T4=1020
            // gives (600+590)/2=595, so now is 1615.
            val clockOffset = ((receive - originate) + (transmit - responseTime)) / 2
            val now = responseTime + clockOffset
            serverMinusElapsed = now - responseTicks
            now
        }
    } catch (e: Exception) {
        // An unknown host, timeout or I/O error all end here as null.
        null
    }

    /**
     * Masking with 0xFF undoes the sign extension of Byte, so 0x80 reads as 128, not -128.
     */
    private fun readUnsigned32(buffer: ByteArray, offset: Int): Long =
        ((buffer[offset].toLong() and 0xFF) shl 24) or
            ((buffer[offset + 1].toLong() and 0xFF) shl 16) or
            ((buffer[offset + 2].toLong() and 0xFF) shl 8) or
            (buffer[offset + 3].toLong() and 0xFF)

    private fun readTimestamp(buffer: ByteArray, offset: Int): Long {
        val seconds = readUnsigned32(buffer, offset)
        val fraction = readUnsigned32(buffer, offset + 4)
        // The fraction counts 1/2^32 seconds; for example, 0x80000000 adds 500 ms.
        return (seconds - SECONDS_1900_TO_1970) * 1000 + fraction * 1000L / 0x100000000L
    }

    private fun writeTimestamp(buffer: ByteArray, offset: Int, millis: Long) {
        val seconds = millis / 1000 + SECONDS_1900_TO_1970
        // For example, milliseconds ending in 250 give 250*2^32/1000 = 0x40000000.
        val fraction = (millis % 1000) * 0x100000000L / 1000
        // Writes big-endian, most significant byte first; toByte keeps the low 8 bits of each
        // shift.
        for (i in 0..3) buffer[offset + i] = (seconds shr (24 - 8 * i)).toByte()
        for (i in 0..3) buffer[offset + 4 + i] = (fraction shr (24 - 8 * i)).toByte()
    }
}
