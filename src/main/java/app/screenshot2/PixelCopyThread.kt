package app.screenshot2

import android.os.HandlerThread

/**
 * Creates and starts the "PixelCopy" handler thread.
 */
internal object PixelCopyThread : () -> HandlerThread {
    /**
     * Starts the thread before returning; each invocation creates a separate thread.
     */
    override fun invoke() = HandlerThread("PixelCopy").apply { start() }
}
