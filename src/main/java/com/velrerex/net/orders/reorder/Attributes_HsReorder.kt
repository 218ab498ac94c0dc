/*
 * Turns a HsReorder into a kotlinx-serializable attribute entity carrying its delivery option and
 * order type under snake_case keys.
 */
package com.velrerex.net.orders.reorder

import jsonapi.AttributeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Attributes_reorderOrders")
data class Attributes_HsReorder(
    @SerialName("delivery_option")
    val deliveryOption: Int? = null,
    @SerialName("order_type")
    val orderType: String? = null
) : AttributeEntity {
    companion object {
        /**
         * Fills the fields by position, so this argument order must match the constructor's; null
         * values carry over unchanged.
         */
        fun fromOriginalObject(originalObject: HsReorder): Attributes_HsReorder {
            return Attributes_HsReorder(
                originalObject.deliveryOption,
                originalObject.orderType
            )
        }
    }
}
