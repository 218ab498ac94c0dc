/*
 * Creates a new ARGB_8888 bitmap sized to the screen in the activity's current orientation, using
 * the util's long and short sides. In landscape the long side becomes the width; in portrait it
 * becomes the height.
 */
package ui.screenshot

import android.app.Activity
import android.graphics.Bitmap
import screenshot.ScreenShotBitmapUtil

class ScreenshotBitmapCapture(@JvmField val screenShotBitmapUtil: ScreenShotBitmapUtil) :
    BitmapCapture {

    override fun captureBitmap(activity: Activity): Bitmap {
        val height = if (activity.isLandscape) screenShotBitmapUtil.shortSide()
        else
            screenShotBitmapUtil.longSide()

        val width = if (activity.isLandscape) screenShotBitmapUtil.longSide()
        else
            screenShotBitmapUtil.shortSide()

        val bitmap = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )

        return bitmap
    }

    companion object {
        val Activity.isLandscape: Boolean
            get() {
                val displayMetrics = resources.displayMetrics
                // A square display counts as portrait.
                return displayMetrics.widthPixels > displayMetrics.heightPixels
            }
    }
}
