/*
 * Holds bitmaps in a thread-safe first-in, first-out queue and remembers the one added most
 * recently, even after it has been polled.
 */
package bitmap.pool

import android.graphics.Bitmap
import java.util.concurrent.ConcurrentLinkedQueue

class BitmapPool {

    private val bitmaps: ConcurrentLinkedQueue<Bitmap> = ConcurrentLinkedQueue()
    var lastBitmap: Bitmap? = null
        private set

    fun addBitmap(bitmap: Bitmap) {
        lastBitmap = bitmap
        bitmaps.add(bitmap)
    }

    val size: Int
        get() = bitmaps.size

    fun pollBitmap(): Bitmap? {
        return bitmaps.poll()
    }
}
