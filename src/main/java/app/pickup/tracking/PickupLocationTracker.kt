/*
 * Links a pickup location and delivery type, supplied at creation through the assisted factory, to
 * calls on OrderAnythingTracker. Each log method forwards the same prebuilt ShopEventArgs as
 * commonArgs to one tracker method. The pickup actions map onto cart-style tracking calls: a
 * selection becomes trackAddToCart, a step becomes trackCartItemRemoved, confirmation becomes
 * trackCartLoaded and opening becomes trackCheckoutClicked.
 */
package app.pickup.tracking

import com.velrerex.dallevia.common.model.DalleviaDeliveryType
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationInfo
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class PickupLocationTracker
    @AssistedInject
    constructor(
        private val dalleviaGTMHelperV2: OrderAnythingTracker,
        @Assisted pickupLocationInfo: PickupLocationInfo,
        @Assisted deliveryType: DalleviaDeliveryType,
    ) {
        // Built once at construction and shared by every log call, because the constructor
        // arguments are not stored anywhere else.
        private val analyticsData = ShopEventArgs(pickupLocationInfo, deliveryType)

        @AssistedFactory
        interface PickupLocationTrackerFactory {
            fun create(
                pickupLocationInfo: PickupLocationInfo,
                deliveryType: DalleviaDeliveryType,
            ): PickupLocationTracker
        }

        // The list index is sent as productQuantity and the possibly null title as productName.
        fun logPickupSelection(
            title: String?,
            index: Int,
        ) {
            dalleviaGTMHelperV2.trackAddToCart(
                commonArgs = analyticsData,
                productQuantity = index,
                productName = title,
            )
        }

        fun logEstimatedCost(estimatedCost: String) {
            dalleviaGTMHelperV2.trackEstimatedCostChosen(
                estimatedCost = estimatedCost,
                commonArgs = analyticsData,
            )
        }

        fun logPickupStep(
            title: String?,
            index: Int,
        ) {
            dalleviaGTMHelperV2.trackCartItemRemoved(
                commonArgs = analyticsData,
                productQuantity = index,
                productName = title,
            )
        }

        fun logPickupConfirmed() {
            dalleviaGTMHelperV2.trackCartLoaded(
                commonArgs = analyticsData,
            )
        }

        fun logPickupOpened() {
            dalleviaGTMHelperV2.trackCheckoutClicked(
                commonArgs = analyticsData,
            )
        }
    }
