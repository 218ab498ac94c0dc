/*
 * Checks that BitmapPreviewErrorConsumer, given a failure, turns loading off on its view and then
 * shows the error, by recording each view call in order.
 */
package app.share

import android.app.Application
import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A failed bitmap load shows the error and ends the loading state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BitmapPreviewErrorConsumerTest {
    @Test
    fun anErrorClearsLoading() {
        // Each view call appends one entry, so the list records both which calls happened and
        // their order.
        val calls = mutableListOf<String>()
        val view = object : BitmapPreviewView {
            override fun setLoading(isLoading: Boolean) { calls += "loading=$isLoading" }
            override fun showBitmap(bitmap: Bitmap) { calls += "bitmap" }
            override fun showError() { calls += "error" }
            override fun finishActivity() {}
            override fun getViewContext(): Any? = null
        }

        BitmapPreviewErrorConsumer(null, view).accept(RuntimeException("unreadable file"))

        // An exact list match also proves showBitmap was never called.
        assertEquals(listOf("loading=false", "error"), calls)
    }
}
