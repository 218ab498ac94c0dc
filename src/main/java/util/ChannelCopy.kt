/*
 * Copies all bytes of a readable channel into a file channel, forces the file content to storage
 * and closes both channels even when the copy throws.
 */
package util

import android.annotation.SuppressLint
import android.os.Build
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.channels.Channels
import java.nio.channels.FileChannel
import java.nio.channels.ReadableByteChannel

/**
 * Helper method to copy a channel to file
 **/
object ChannelCopy {

  @SuppressLint("LambdaLast")
  @JvmStatic
  @Throws(IOException::class)
  fun copyChannel(input: ReadableByteChannel, output: FileChannel) {
    val inStream: InputStream
    val outStream: OutputStream

    // Copy through streams with a buffer on Android 6.0 or lower
    try {
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
        inStream = Channels.newInputStream(input)
        outStream = Channels.newOutputStream(output)

        val bufferSize = 4096
        val buf = ByteArray(bufferSize)
        var bytesRead = inStream.read(buf)
        while (bytesRead > 0) {
          outStream.write(buf, 0, bytesRead)
          bytesRead = inStream.read(buf)
        }
      } else {
        // A count of Long.MAX_VALUE lets the transfer take everything the input offers, writing
        // from position 0 of the file.
        output.transferFrom(input, 0, java.lang.Long.MAX_VALUE);
      }
      // force(false) writes the file content, but not its metadata, to the device before the
      // channels close.
      output.force(false)
    } finally {
      input.close()
      output.close()
    }
  }
}
