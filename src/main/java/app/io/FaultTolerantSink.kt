/*
 * Wraps an Okio sink so that an IOException from write, flush or close goes to onException instead
 * of being thrown.
 */
package app.io

import java.io.IOException
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

open class FaultTolerantSink(
    delegate: Sink,
    private val onException: (IOException) -> Unit
): ForwardingSink(delegate) {
    /**
     * Set only by a failure, never by a successful close; once true, flush and close return at
     * once.
     */
    private var closed = false

    override fun close() {
        if (closed) return
        try {
            super.close()
        } catch (e: IOException) {
            closed = true
            onException(e)
        }
    }

    override fun flush() {
        if (closed) return
        try {
            super.flush()
        } catch (e: IOException) {
            closed = true
            onException(e)
        }
    }

    override fun write(source: Buffer, byteCount: Long) {
        if (closed) {
            // Skipping, rather than ignoring, still removes byteCount bytes from the source
            // buffer, as a caller of write expects.
            source.skip(byteCount)
        } else {
            try {
                super.write(source, byteCount)
            } catch (e: IOException) {
                closed = true
                onException(e)
            }
        }
    }
}
