package ui.screenshot

import android.app.Activity
import android.graphics.Bitmap

/**
 * ScreenshotBitmapCapture implements this by sizing from the screen's sides.
 */
interface BitmapCapture {
    /**
     * Creates a bitmap sized to the screen in the activity's current orientation.
     */
    fun captureBitmap(activity: Activity): Bitmap
}
