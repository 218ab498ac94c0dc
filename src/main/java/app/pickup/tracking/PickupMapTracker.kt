/*
 * Emits analytics events for the pickup map screen through AnalyticsLogger. The delivery type
 * comes through the assisted factory. The dependency provider, event interface and drop-off state
 * come from the Dagger graph. Address errors include a straight-line distance computed by
 * formatDistance from the given point to the drop-off location held in the injected
 * PickupDetailsState. The two "opened" methods each log the same pair array twice, first as
 * "screen_opened" and then as "map_loaded".
 */
package app.pickup.tracking

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.velrerex.dallevia.common.model.DalleviaDeliveryType
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationInfo
import analytics.AnalyticsLogger
import events.HungerEvent as GenericEventInterface
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.pickup.toLatLng
import app.pickup.PickupDetailsState
import dallevia.di.DalleviaDependencyProvider

class PickupMapTracker
    @AssistedInject
    constructor(
        @Assisted private val deliveryType: DalleviaDeliveryType,
        private val dalleviaDependencyProvider: DalleviaDependencyProvider,
        private val genericEventInterface: GenericEventInterface,
        private val dropOffLocation: PickupDetailsState,
    ) {
        @AssistedFactory
        interface PickupMapTrackerFactory {
            fun create(deliveryType: DalleviaDeliveryType): PickupMapTracker
        }

        // Measures the distance between the two points with android.location.Location.distanceTo,
        // which returns metres as a Float. It then formats the result as value, unit and a
        // trailing comma; for example, 1234.5 becomes "1234.5 m, ".
        private fun formatDistance(
            pickupLatLng: LatLng,
            dropOffToLatLng: LatLng,
        ): String {
            val startPoint =
                Location("").apply {
                    latitude = pickupLatLng.latitude
                    longitude = pickupLatLng.longitude
                }

            val endPoint =
                Location("").apply {
                    latitude = dropOffToLatLng.latitude
                    longitude = dropOffToLatLng.longitude
                }
            val distance = startPoint.distanceTo(endPoint)
            return String.format("%s %s, ", distance, "m")
        }

        // The distance runs from the coordinates passed in to the injected drop-off location, so
        // that state must already hold a location when this is called.
        fun trackAddressError(
            errorMessage: String,
            coordinates: LatLng,
        ) {
            val eventName = "address_error_shown"
            val pairArray =
                arrayOf(
                    "screenType" to "address",
                    "screenName" to "order_anything_map",
                    "locationMethod" to "map",
                    "locationType" to "pickup_address",
                    "addressError" to errorMessage,
                    "addressDistance" to formatDistance(coordinates, dropOffLocation.location.toLatLng()),
                    "shopType" to deliveryType.shopTypeLabel(),
                )
            AnalyticsLogger.logEvent(
                genericEventInterface,
                eventName,
                *pairArray,
            )
        }

        // "shopArea" is the selected coordinates written as "latitude, longitude", and "shopId" is
        // the branch id turned into a string.
        fun trackAddressSubmitted(
            locationInfo: PickupLocationInfo,
            locationMethod: String,
        ) {
            val eventName = "address_submitted"
            val pairArray =
                arrayOf(
                    "screenType" to "address",
                    "screenName" to "order_anything_map",
                    "shopName" to locationInfo.selectedPickupTitle,
                    "shopArea" to "${locationInfo.selectedPickupLatLng.latitude}, ${locationInfo.selectedPickupLatLng.longitude}",
                    "locationType" to "pickup_address",
                    "shopType" to deliveryType.shopTypeLabel(),
                    "locationMethod" to locationMethod,
                    "shopId" to locationInfo.branchId.toString(),
                )
            AnalyticsLogger.logEvent(
                genericEventInterface,
                eventName,
                *pairArray,
            )
        }

        @Suppress("LongParameterList", "SpreadOperator")
        fun trackMapLoaded(
            shopName: String,
            lng: LatLng?,
        ) {
            // A null position gives an empty shopArea instead of the text "null".
            val shopArea = lng?.let { "${it.latitude}, ${it.longitude}" }.orEmpty()
            val eventName = "map_loaded"
            val pairArray =
                arrayOf(
                    "screenType" to "address",
                    "screenName" to "order_anything_map",
                    "shopName" to shopName,
                    "shopArea" to shopArea,
                    "locationType" to "pickup_address",
                    "shopType" to deliveryType.shopTypeLabel(),
                )

            // The same pairs are logged first as "screen_opened" and then as "map_loaded", so one
            // call produces two events.
            AnalyticsLogger.logEvent(
                genericEventInterface,
                "screen_opened",
                *pairArray,
            )

            AnalyticsLogger.logEvent(
                genericEventInterface,
                eventName,
                *pairArray,
            )
        }

        // Delegates with an empty shop name and a null position, so both "shopName" and "shopArea"
        // are sent as empty strings.
        fun trackMapScreenOpened() {
            trackMapLoaded("", null)
        }

        @Suppress("LongParameterList", "SpreadOperator")
        fun trackMapScreenOpenedWithOrigin(origin: String?) {
            val deliveryTypeValue = deliveryType.shopTypeLabel()
            val eventName = "map_loaded"
            val pairArray =
                arrayOf(
                    "screenType" to "address",
                    "screenName" to "order_anything_map",
                    "languageSelected" to dalleviaDependencyProvider.getCountryCode(),
                    "mapType" to "map",
                    "locationType" to "pickup_address",
                    "shopListType" to "order_anything",
                    "deliveryProvider" to "OD",
                    "shopType" to deliveryTypeValue,
                    "eventOrigin" to (origin ?: "home"),
                )

            AnalyticsLogger.logEvent(
                genericEventInterface,
                "screen_opened",
                *pairArray,
            )

            AnalyticsLogger.logEvent(
                genericEventInterface,
                eventName,
                *pairArray,
            )
        }

        @Suppress("LongParameterList", "SpreadOperator")
        fun trackMapLocationSearchBarClicked() {
            val eventName = "location_search_bar_clicked"
            val pairArray =
                arrayOf(
                    "screenType" to "address",
                    "screenName" to "order_anything_map",
                    "locationMethod" to "map",
                    "locationType" to "pickup_address",
                    "shopType" to deliveryType.shopTypeLabel(),
                )

            AnalyticsLogger.logEvent(
                genericEventInterface,
                eventName,
                *pairArray,
            )
        }
    }
