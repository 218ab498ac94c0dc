/*
 * Checks that MealForOneTracker.trackMealClicked sends an event whose freeDelivery parameter is
 * false when the product's vendor charges a delivery fee. The HungerEvent stub collects each event
 * passed to trackEntry, and the product carries a fee of 10.0.
 */
package tracking.events

import app.injectors2.SwimlaneType
import app.swimlane4.ProductDelivery
import app.swimlane4.ProductVendor
import app.swimlane4.SwimlaneProduct
import events.AnalyticsEvent
import events.HungerEvent
import meals.swimlane.ZenviLiaOrigin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MealForOneTrackerTest {

    @Test
    fun mealWithPaidDeliveryIsNotTrackedAsFreeDelivery() {
        val sent = mutableListOf<AnalyticsEvent>()
        val tracker = MealForOneTracker(object : HungerEvent {
            override fun trackEntry(event: AnalyticsEvent, publisher: Boolean) { sent += event }
        })
        val product = SwimlaneProduct(
            id = 7, name = "Meal", price = 20.0, image = "",
            vendor = ProductVendor(id = 1, name = "Vendor", delivery = ProductDelivery(fee = 10.0)),
            type = "meal"
        )
        tracker.trackMealClicked(product, SwimlaneType.MEAL_FOR_ONE, 0, ZenviLiaOrigin("home", null))
        // single() also fails the test if the click sent no event or more than one.
        assertEquals(false, sent.single().params.get("freeDelivery"))
    }
}
