package app.net

import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.connection.RealConnection
import okio.Sink
import okio.Source
import java.io.IOException

/** Encodes HTTP requests and decodes HTTP responses.  */
interface ExchangeCodec {
    /** Returns the connection that carries this codec.  */
    fun connection(): RealConnection

    /** Returns an output stream where the request body can be streamed.  */
    @Throws(IOException::class)
    fun createRequestBody(request: Request, contentLength: Long): Sink?

    @Throws(IOException::class)
    fun writeRequestHeaders(request: Request)

    /** Flush the request to the underlying socket.  */
    @Throws(IOException::class)
    fun flush()

    /** Flush the request to the underlying socket and signal no more bytes will be transmitted.  */
    @Throws(IOException::class)
    fun finishRequest()

    /**
     * Parses bytes of a response header from an HTTP transport.
     * Returns null if in expectContinue mode and we need to make more progress before a response is
     * available..
     */
    @Throws(IOException::class)
    fun readResponseHeaders(expectContinue: Boolean): Response.Builder?

    /** Returns a stream that reads the response body.  */
    @Throws(IOException::class)
    fun openResponseBody(response: Response): Source?

    @Throws(IOException::class)
    fun reportedContentLength(response: Response): Long

    /**
     * Stops the exchange carried by this codec; it declares no IOException, so callers need not
     * catch one.
     */
    fun cancel()
}
