/*
 * Each call builds a new Handler on the looper of CaptureHandler's handler thread.
 */
package app.screenshot2

import android.os.Handler

internal object PixelCopyHandler: () -> Handler {
    override fun invoke() = Handler(CaptureHandler.getHandlerThread(CaptureHandler.INSTANCE).looper)
}
