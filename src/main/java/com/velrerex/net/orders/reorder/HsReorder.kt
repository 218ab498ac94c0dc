package com.velrerex.net.orders.reorder

import app.annotation.TypeMarker
import app.resources.Identifiable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * order_type and delivery_option may be absent. The item list and branch keys must appear, though
 * their values can be null.
 */
@Serializable
@TypeMarker(type = "reorderOrders")
class HsReorder(
    val availItems: List<HsReorderOrderItem>?,
    val unavailItems: List<HsReorderOrderItem>?,
    val branch: HsReorderBranch?,
    @SerialName("order_type")
    val orderType: String? = null,
    @SerialName("delivery_option")
    val deliveryOption: Int? = null
) : Identifiable()
