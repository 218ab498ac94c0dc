/*
 * Performs the network step of one HTTP call: it writes the request headers and body through the
 * chain's exchange, then reads the response headers and opens the body. All connection state lives
 * in the exchange, and its calls follow a fixed order: headers, optional body, finishRequest, then
 * response headers, responseHeadersEnd and the body. A send failure is held back when the exchange
 * has already recorded a failure, so a response the server sent anyway can still be read. If
 * reading also fails, the send error is thrown with the read error suppressed.
 */
package app.net

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.EMPTY_RESPONSE
import okhttp3.internal.http2.ConnectionShutdownException
import okio.buffer
import java.io.IOException
import java.net.ProtocolException

class NetworkInterceptor(private val forWebSocket: Boolean) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val exchange = realChain.exchange!!
        val request = realChain.request
        val requestBody = request.body
        val startMillis = System.currentTimeMillis()
        var responseBuilder: Response.Builder? = null
        // True until the start of the response headers has been reported to the exchange
        var headersStartPending = true
        var sendRequestException: IOException? = null
        try {
            exchange.writeRequestHeaders(request)
            if (HttpMethod.permitsRequestBody(request.method) && requestBody != null) {
                // With Expect: 100-continue the headers are flushed and the server answers first.
                // A null builder means 100 Continue arrived and the body follows. A non-null
                // builder is a final answer, and the body is skipped.
                if ("100-continue".equals(request.header("Expect"), ignoreCase = true)) {
                    exchange.flushRequest()
                    responseBuilder = exchange.readResponseHeaders(expectContinue = true)
                    exchange.responseHeadersStart()
                    headersStartPending = false
                }
                if (responseBuilder == null) {
                    // A duplex body gets a sink that stays open after this method returns, so
                    // finishRequest is also skipped below.
                    if (requestBody.isDuplex()) {
                        exchange.flushRequest()
                        requestBody.writeTo(exchange.createRequestBody(request, true).buffer())
                    } else {
                        val bufferedSink = exchange.createRequestBody(request, false).buffer()
                        requestBody.writeTo(bufferedSink)
                        bufferedSink.close()
                    }
                } else {
                    exchange.noRequestBody()
                    // Unless the connection is multiplexed, it takes no further exchanges after a
                    // body was declared but not sent.
                    if (!exchange.connection.isMultiplexed) {
                        exchange.noNewExchangesOnConnection()
                    }
                }
            } else {
                exchange.noRequestBody()
            }
            if (requestBody == null || !requestBody.isDuplex()) {
                exchange.finishRequest()
            }
        } catch (e: IOException) {
            if (e is ConnectionShutdownException) {
                throw e
            }
            if (!exchange.hasFailure) {
                throw e
            }
            sendRequestException = e
        }

        try {
            if (responseBuilder == null) {
                responseBuilder = exchange.readResponseHeaders(expectContinue = false)!!
                if (headersStartPending) {
                    exchange.responseHeadersStart()
                    headersStartPending = false
                }
            }
            var response = responseBuilder
                .request(request)
                .handshake(exchange.connection.handshake())
                .sentRequestAtMillis(startMillis)
                .receivedResponseAtMillis(System.currentTimeMillis())
                .build()
            var code = response.code
            // Codes 100 and 102 to 199 are informational, so one more header block is read. For
            // example, a 103 is replaced by the next response, while 101 counts as final so a
            // WebSocket upgrade is kept.
            if (isInterimResponse(code)) {
                val finalBuilder = exchange.readResponseHeaders(expectContinue = false)!!
                if (headersStartPending) {
                    exchange.responseHeadersStart()
                }
                response = finalBuilder
                    .request(request)
                    .handshake(exchange.connection.handshake())
                    .sentRequestAtMillis(startMillis)
                    .receivedResponseAtMillis(System.currentTimeMillis())
                    .build()
                code = response.code
            }
            exchange.responseHeadersEnd(response)
            // A WebSocket 101 upgrade gets an empty body, leaving the connection's stream for the
            // socket.
            val response2 = if (forWebSocket && code == 101) {
                response.newBuilder().body(EMPTY_RESPONSE).build()
            } else {
                response.newBuilder().body(exchange.openResponseBody(response)).build()
            }
            if ("close".equals(response2.request.header("Connection"), ignoreCase = true) ||
                "close".equals(response2.header("Connection"), ignoreCase = true)
            ) {
                exchange.noNewExchangesOnConnection()
            }
            // 204 and 205 responses carry no body. An unknown length of -1 passes, while a
            // declared length of 1 or more throws.
            if ((code == 204 || code == 205) && (response2.body?.contentLength() ?: -1L) > 0L) {
                throw ProtocolException(
                    "HTTP $code had non-zero Content-Length: ${response2.body?.contentLength()}"
                )
            }
            return response2
        } catch (e: IOException) {
            if (sendRequestException != null) {
                sendRequestException.addSuppressed(e)
                throw sendRequestException
            }
            throw e
        }
    }

    // Informational responses that precede the real response
    private fun isInterimResponse(code: Int): Boolean {
        return code == 100 || code in 102 until 200
    }
}
