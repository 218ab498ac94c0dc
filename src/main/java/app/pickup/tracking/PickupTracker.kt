/*
 * Forwards pickup screen actions to OrderAnythingTracker. Selecting a pickup point builds a fresh
 * ShopEventArgs from the chosen location and logs it as a cart view, while an address update sends
 * only the delivery type.
 */
package app.pickup.tracking

import com.velrerex.dallevia.common.model.DalleviaDeliveryType
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationInfo

class PickupTracker(private val gtmHelper: OrderAnythingTracker) {

    fun trackPickupSelected(pickupLocationInfo: PickupLocationInfo, deliveryType: DalleviaDeliveryType) {
        gtmHelper.trackCartViewed(ShopEventArgs(pickupLocationInfo, deliveryType))
    }

    fun trackAddressUpdate(deliveryType: DalleviaDeliveryType) {
        gtmHelper.trackAddressUpdateClicked(deliveryType)
    }
}
