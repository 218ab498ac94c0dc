/*
 * Declares a stream whose body is written through an okio Sink, or aborted.
 */
package app.io

import java.io.IOException
import okio.Sink

interface ResponseStream {
    @Throws(IOException::class)
    fun body(): Sink
    fun abort()
}
