/*
 * Event asking the screen to show the pickup map for a location and delivery type.
 */
package dallevia.checkout.cart

import com.velrerex.dallevia.common.model.DalleviaDeliveryType
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationInfo

class OpenPickupMap(
    val pickupLocationInfo: PickupLocationInfo,
    val deliveryType: DalleviaDeliveryType
) : OrderValuesBase()
