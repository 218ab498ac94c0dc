/*
 * Destination for bytes taken from a Buffer, with a timeout, and with flush and close that may
 * throw IOException.
 */
package segment

import java.io.Closeable
import java.io.Flushable
import java.io.IOException

interface Sink : Closeable, Flushable {
  @Throws(IOException::class)
  fun write(source: Buffer, byteCount: Long)
  fun timeout(): Timeout
  @Throws(IOException::class)
  override fun flush()
  @Throws(IOException::class)
  override fun close()
}
