package app.bitmap

import android.graphics.Bitmap
import java.io.OutputStream

/** Writes a bitmap, compressed, into a stream. */
fun interface BitmapCompressor {
    fun compress(bitmap: Bitmap, outStream: OutputStream)
}
