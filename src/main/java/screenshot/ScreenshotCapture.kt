package screenshot

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.widget.Toast
import app.activityholder.ActivityHolder
import app.state.FeatureFlags
import capture.ScreenshotCaptor.CaptureCallback
import com.instabug.library.R
import java.util.concurrent.Future
import memory.ActivityUtils
import app.logging4.Logger
import util.ResourceUtils

/**
 * Captures a screenshot of the current activity using the given capturing strategy,
 * passing it a task that holds the view rects being extracted in the background.
 */
internal class ScreenshotCapture(
    private val listener: CaptureCallback,
    private val activity: ActivityHolder,
    private val capturingStrategy: TransactionEntryPointConfig,
    private val hierarchyExtractor: FeeDisplayStyle,
) : GestureController {

    override fun getActivityProvider(): ActivityHolder {
        return activity
    }

    override fun getListener(): CaptureCallback {
        return listener
    }

    /**
     * Both failure paths report through the listener and return before any capture strategy runs.
     */
    override fun start() {
        val activity = getActivityProvider().activity
        if (activity == null) {
            listener.onError(Exception("Can't capture screenshot due to null activity"))
            return
        }

        // The low-memory path has already reported the error and shown a toast.
        if (handleLowMemory(activity, listener)) return

        Logger.debug(
            "IBG-Core",
            "start capture screenshot"
        )

        captureActivity(activity)
    }

    private fun captureActivity(activity: Activity) {
        // Rect extraction starts first so it runs in the background while the strategy captures;
        // the task receives the pending Future.
        val screenshotRectsFuture = hierarchyExtractor.extractAsync(activity)
        val captureTask = newCaptureTask(screenshotRectsFuture)
        capturingStrategy.capture(activity, captureTask)
    }

    private fun newCaptureTask(screenshotRects: Future<List<Rect>>): VendorLabelEntity {
        return VendorLabelEntity(this, screenshotRects)
    }

    private fun handleLowMemory(
        activity: Activity,
        callback: CaptureCallback
    ): Boolean {
        // The callback gets the error before the toast is shown. The toast text is resolved with
        // FeatureFlags.localeContext.
        if (ActivityUtils.isLowMemory(activity)) {
            Logger.warn(
                "IBG-Core",
                "Couldn't take initial screenshot due to low memory"
            )
            callback.onError(Throwable("Your activity is currently in low memory"))
            val resString = ResourceUtils.getString(
                FeatureFlags.localeContext(activity),
                R.string.instabug_str_capturing_screenshot_error,
                activity
            )
            Toast.makeText(activity, resString, Toast.LENGTH_SHORT).show()
            return true
        }
        return false
    }

    companion object {

        /**
         * Gives code outside the class access to the private drawRects.
         */
        internal fun drawRectsOnBitmap(
            capture: ScreenshotCapture,
            bitmap: Bitmap,
            rects: List<Rect>
        ): Bitmap = capture.drawRects(bitmap, rects)

    }

    /**
     * Draw the provided list of rects onto the bitmap
     * @param bitmap the bitmap to draw rects on
     * @param rects a list of rects to be drawn on bitmap
     * @return the same bitmap with the list of rects drawn on it
     */
    private fun drawRects(bitmap: Bitmap, rects: List<Rect>): Bitmap {
        // Draws in place, so the bitmap must be mutable. Canvas throws for an immutable bitmap.
        val canvas = Canvas(bitmap)
        // A default Paint fills each rect in opaque black. With an empty list, the bitmap comes
        // back unchanged.
        val defaultPaint = Paint()
        rects.forEach { rect ->
            canvas.drawRect(rect, defaultPaint)
        }
        return bitmap
    }
}
