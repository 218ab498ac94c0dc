/*
 * Navigation event carrying the confirmed pickup location together with the delivery type chosen
 * for it.
 */
package app.vendor.probing

import com.velrerex.dallevia.common.model.DalleviaDeliveryType
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationInfo

class ConfirmPickup(
    val deliveryType: DalleviaDeliveryType,
    val locationInfo: PickupLocationInfo
) : HomeEvent()
