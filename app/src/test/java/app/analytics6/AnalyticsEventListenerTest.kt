/*
 * Checks that AnalyticsEventListener can track a search result for a swimlane whose first item has
 * no vendors, followed by an item with one vendor. The test makes no assertion, so it passes as
 * long as trackSearchResult throws nothing.
 */
package app.analytics6

import org.robolectric.RuntimeEnvironment
import app.config5.UxCamTracker
import app.swimlane.view.SwimlaneItem
import app.swimlane.view.UISwimlane
import app.vendor.ui.VendorUiData
import errors.ErrorReporter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsEventListenerTest {

    @Test
    fun swimlaneWithAnItemWithoutVendorsIsTracked() {
        val listener = AnalyticsEventListener(RuntimeEnvironment.getApplication(), null, ErrorReporter(), UxCamTracker())
        val swimlane = UISwimlane("r1", listOf(SwimlaneItem(), SwimlaneItem(vendors = listOf(VendorUiData(id = 5)))))
        listener.trackSearchResult(swimlane, "home", "list", "0", "home", "home")
    }
}
