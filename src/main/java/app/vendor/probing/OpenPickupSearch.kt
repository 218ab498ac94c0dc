/*
 * Navigation event opening pickup search; the previous pickup may be null, and searchFirst comes
 * from config.
 */
package app.vendor.probing

import com.velrerex.dallevia.common.model.DalleviaDeliveryType
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationInfo

class OpenPickupSearch(
    val oldPickupLocation: PickupLocationInfo?,
    val deliveryType: DalleviaDeliveryType,
    val searchFirst: Boolean
) : HomeEvent()
