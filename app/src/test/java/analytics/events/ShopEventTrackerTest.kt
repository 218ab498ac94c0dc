/*
 * Checks that ShopEventTracker copies its shop-list-viewed arguments into the event params. A fake
 * HungerEvent collects every event passed to trackEntry, and the params bundle of the collected
 * event is then read back.
 */
package analytics.events

import events.AnalyticsEvent
import events.HungerEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShopEventTrackerTest {

    @Test
    fun shopListViewedSendsOriginAsListTypeAndTermAsSearchTerm() {
        val sent = mutableListOf<AnalyticsEvent>()
        val tracker = ShopEventTracker(object : HungerEvent {
            override fun trackEntry(event: AnalyticsEvent, publisher: Boolean) { sent += event }
        })
        tracker.trackShopListViewed(fromHome = true, eventOrigin = "groceries", searchTerm = "milk")
        // single() also fails unless exactly one event was sent for the one tracking call.
        assertEquals("groceries", sent.single().params.getString("shopListType"))
        assertEquals("milk", sent.single().params.getString("searchTerm"))
    }
}
