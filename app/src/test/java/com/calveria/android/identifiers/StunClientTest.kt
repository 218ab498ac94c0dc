package com.calveria.android.identifiers

import com.calveria.android.ProbeResult
import org.junit.Assert.assertEquals
import org.junit.Test

/** Reading the server's binding response. */
class StunClientTest {
    @Test
    fun anIpv4MappedAddressIsRead() {
        val response = ByteArray(512)
        // Header: binding response, 12 bytes of attributes; then a mapped address of family 1 (IPv4).
        byteArrayOf(0x01, 0x01, 0, 12).copyInto(response)
        byteArrayOf(0, 1, 0, 8, 0, 1, 0x1f, 0x90.toByte(), 192.toByte(), 0, 2, 7).copyInto(response, 20)
        val parse = StunClient::class.java.getDeclaredMethod("parseResponse", ByteArray::class.java)
        parse.isAccessible = true

        val result = parse.invoke(null, response) as ProbeResult

        assertEquals("192.0.2.7", result.ipv4Address)
        assertEquals("8080", result.port)
    }
}
