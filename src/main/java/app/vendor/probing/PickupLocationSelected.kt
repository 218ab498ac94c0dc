/*
 * Navigation event reporting a newly chosen pickup, where it came from and the current delivery
 * type; it is emitted instead of storing the pickup when shouldProbeVendor is true.
 */
package app.vendor.probing

import com.velrerex.dallevia.common.model.DalleviaDeliveryType
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationInfo
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationOrigin

class PickupLocationSelected(
    val pickupLocation: PickupLocationInfo,
    val pickupLocationOrigin: PickupLocationOrigin,
    val dalleviaDeliveryType: DalleviaDeliveryType
) : HomeEvent()
