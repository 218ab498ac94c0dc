package screenshot

import android.content.Context
import android.graphics.Point
import android.view.WindowManager

/**
 * Reads the real display size (system bars included) and gives its short and long side in
 * pixels, whatever the current orientation.
 */
class ScreenShotBitmapUtil(private val context: Context) {

    private fun realSize(): Point {
        val size = Point()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getRealSize(size)
        if (size.x == 0 || size.y == 0) {
            val metrics = context.resources.displayMetrics
            size.set(metrics.widthPixels, metrics.heightPixels)
        }
        return size
    }

    fun shortSide(): Int = realSize().let { minOf(it.x, it.y) }

    fun longSide(): Int = realSize().let { maxOf(it.x, it.y) }
}
