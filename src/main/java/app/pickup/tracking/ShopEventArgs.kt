/*
 * Collects the shop fields shared by several events from a pickup location and a delivery type.
 */
package app.pickup.tracking

import com.velrerex.dallevia.common.model.DalleviaDeliveryType
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationInfo

class ShopEventArgs(pickupLocationInfo: PickupLocationInfo, deliveryType: DalleviaDeliveryType) {
    private val pickupLatLng = pickupLocationInfo.selectedPickupLatLng

    val shopName = pickupLocationInfo.selectedPickupTitle
    val shopId = pickupLocationInfo.branchId.toString()
    /**
     * All values are computed once, at construction. shopArea joins the coordinates with a comma,
     * e.g. latitude 30.5 and longitude 31.2 give "30.5, 31.2".
     */
    val shopArea = "${pickupLatLng.latitude}, ${pickupLatLng.longitude}"
    val deliveryFee = pickupLocationInfo.calculatedDeliveryFee
    val shopType: String = deliveryType.shopTypeLabel()
}
