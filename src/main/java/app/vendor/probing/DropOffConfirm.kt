/*
 * Navigation event asking the user to confirm this drop-off for a delivery type.
 */
package app.vendor.probing

import com.velrerex.dallevia.common.model.DalleviaDeliveryType
import app.pickup.PickupDetailsState

class DropOffConfirm(
    val dropOff: PickupDetailsState,
    val deliveryType: DalleviaDeliveryType
) : HomeEvent()
