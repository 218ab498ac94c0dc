/*
 * Checks that a POST body written after a BaseConnection is built over the connection still
 * reaches a local HttpServer, which records it.
 */
package com.calveria.android.request

import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class BaseConnectionTest {
    @Test
    fun aPostBodyIsWrittenAfterTheConnectionIsBuilt() {
        val received = AtomicReference<String>()
        // Port 0 binds a free loopback port, read back through server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            received.set(exchange.requestBody.readBytes().decodeToString())
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        server.start()
        try {
            val connection = URL("http://127.0.0.1:${server.address.port}/events").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            // An anonymous subclass, built only so its constructor runs over the connection; the
            // object is not kept.
            object : BaseConnection(connection, null, null) {}

            connection.outputStream.use { it.write("event=1".toByteArray()) }

            // Reading responseCode completes the exchange, and the handler stores the body before
            // it answers, so received is set by the next line.
            assertEquals(200, connection.responseCode)
            assertEquals("event=1", received.get())
        } finally {
            server.stop(0)
        }
    }
}
