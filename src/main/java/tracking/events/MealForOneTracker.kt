/*
 * Logs analytics events for the meal-for-one swimlane through AnalyticsLogger and the injected
 * HungerEvent: a meal tap and a swimlane load, each sent only when the type matches meal-for-one.
 * Both events take their screen type and screen name from the same origin placement. A Bundle
 * extension copies the tracker's origin into shopClickOrigin only when it is one of the
 * meal-for-one listing or swimlane keys.
 */
package tracking.events

import analytics.AnalyticsLogger
import events.HungerEvent
import android.os.Bundle
import app.injectors2.SwimlaneType
import app.swimlane4.ProductSwimlane
import app.swimlane4.SwimlaneProduct
import com.velrerex.hs_core.menu.OrderType
import app.analytics3.EventTracker
import meals.swimlane.ZenviLiaOrigin

/**
 * This class for maintaining all analytics for meal for one swimlane.
 */
class MealForOneTracker(private val genericEventInterface: HungerEvent) {

    fun trackMealClicked(product: SwimlaneProduct, type: SwimlaneType, productPosition: Int, origin: ZenviLiaOrigin) {
        if (type == SwimlaneType.MEAL_FOR_ONE) {
            val orderType = OrderType.M41
            // A null discount counts as 0, so only a positive percentage marks the meal
            // discounted.
            val isDiscounted = (product.discountPercentage ?: 0.0) > 0.0
            // True when the fee is 0 or the discounted fee is 0, and also true when there is no
            // delivery info, as the meal card shows it. Fee 10 with no discount gives false; fee 0
            // or fee 10 discounted to 0 gives true.
            val freeDelivery = product.vendor.delivery?.let { delivery ->
                (delivery.fee ?: 0.0) <= 0.0 || (delivery.discountedFee?.let { it <= 0.0 } ?: false)
            } ?: true

            // mealPosition is reported 1-based: position 0 is sent as 1.
            AnalyticsLogger.logEvent(
                genericEventInterface, "meal_clicked",
                "eventOrigin" to orderType.getRootKey(),
                "shopClickOrigin" to orderType.getSwimlaneKey(),
                "screenType" to origin.swimlanePlacement,
                "screenName" to origin.swimlanePlacement,
                "mealPosition" to (productPosition + 1),
                "isDiscounted" to isDiscounted,
                "freeDelivery" to freeDelivery,
                "mealId" to product.id
            )
        }
    }

    fun trackMealSwimlaneLoaded(swimlane: ProductSwimlane?, origin: ZenviLiaOrigin) {
        swimlane
            ?.let {
                // Swimlanes whose type differs from the M41 order type become null and log
                // nothing; a null swimlane does the same.
                if (it.swimlaneType == OrderType.M41.value) it
                else null
            }
            ?.let { mealForOneSwimlane ->
                val mealIndex = mealForOneSwimlane.products.mapIndexed { index, _ ->
                    "${index + 1}: ${mealForOneSwimlane.products[index].id}"
                }.joinToString(", ")
                // mealIndex pairs each product's 1-based position with its id, so ids a and b give
                // 1: a, 2: b.
                AnalyticsLogger.logEvent(
                    genericEventInterface,
                    "mealforone_swimlane_loaded",
                    "eventOrigin" to "m41",
                    "screenType" to origin.swimlanePlacement,
                    "screenName" to origin.swimlanePlacement,
                    "mealIndex" to mealIndex
                )
            }
    }

    companion object {
        @JvmStatic
        fun Bundle.putGtmOrigin(gtmHelper: EventTracker) {
            // A null origin or any other topic leaves the bundle unchanged.
            gtmHelper.origin?.let { topic ->
                if (topic == OrderType.M41.getListingPageKey() || topic == OrderType.M41.getSwimlaneKey())
                    putString("shopClickOrigin", topic)
            }
        }
    }
}
