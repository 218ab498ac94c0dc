/*
 * Builds address-screen analytics events and hands each to AnalyticsLogger.logEvent along with the
 * injected event interface. Dagger assisted injection gives each instance its delivery type
 * through the factory, while the event interface comes from the graph. The delivery type only
 * feeds the "shopType" value through shopTypeLabel(). Each method builds a fresh key/value array
 * on every call, and no other state is kept, so the methods can be called in any order and any
 * number of times.
 */
package app.pickup.tracking

import com.velrerex.dallevia.common.model.DalleviaDeliveryType
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationOrigin
import analytics.AnalyticsLogger
import events.HungerEvent as GenericEventInterface
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class AddressScreenTracker
    @AssistedInject
    constructor(
        @Assisted private val deliveryType: DalleviaDeliveryType,
        private val genericEventInterface: GenericEventInterface,
    ) {
        // Callers get instances from this factory by passing the delivery type at runtime; Dagger
        // fills in the event interface.
        @AssistedFactory
        interface AddressScreenTrackerFactory {
            fun create(deliveryType: DalleviaDeliveryType): AddressScreenTracker
        }

        fun trackScreenOpened() {
            val eventName = "screen_opened"
            val pairArray =
                arrayOf(
                    "screenType" to "address",
                    "screenName" to "order_anything_address",
                    "shopListType" to "order_anything",
                    "deliveryProvider" to "OD",
                    "shopType" to deliveryType.shopTypeLabel(),
                    "eventOrigin" to "home",
                )
            // The spread operator passes each pair from the array to the logger as a separate
            // vararg argument.
            AnalyticsLogger.logEvent(
                genericEventInterface,
                eventName,
                *pairArray,
            )
        }

        fun trackLocationSearchBarClicked() {
            val eventName = "location_search_bar_clicked"
            val pairArray =
                arrayOf(
                    "screenType" to "address",
                    "screenName" to "order_anything_address",
                    "shopListType" to "order_anything",
                    "deliveryProvider" to "OD",
                    "shopType" to deliveryType.shopTypeLabel(),
                    "eventOrigin" to "home",
                )
            AnalyticsLogger.logEvent(
                genericEventInterface,
                eventName,
                *pairArray,
            )
        }

        fun trackLocationSearchClicked(
            selectedPlaceName: String,
            origin: PickupLocationOrigin,
        ) {
            val eventName = "location_search_clicked"
            // Both "shopName" and "searchTerm" carry the selected place name, and the origin enum
            // is mapped to a string through toAnalyticsKey().
            val pairArray =
                arrayOf(
                    "screenType" to "address",
                    "screenName" to "order_anything_address",
                    "locationMethod" to "map",
                    "locationType" to "pickup_address",
                    "shopName" to selectedPlaceName,
                    "shopListType" to "order_anything",
                    "deliveryProvider" to "OD",
                    "shopType" to deliveryType.shopTypeLabel(),
                    "eventOrigin" to "home",
                    "searchTerm" to selectedPlaceName,
                    "locationMethod" to origin.toAnalyticsKey(),
                )
            AnalyticsLogger.logEvent(
                genericEventInterface,
                eventName,
                *pairArray,
            )
        }
    }
