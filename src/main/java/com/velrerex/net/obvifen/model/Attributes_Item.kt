/*
 * A kotlinx-serializable order-item attribute record, built field by field from an Item through
 * the companion factory.
 */
package com.velrerex.net.obvifen.model

import jsonapi.AttributeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class is encoded under this serial name, and productId is written as product_id.
 */
@SerialName("Attributes_order_item") @Serializable
data class Attributes_Item(val modification: Modification? = null, val name: String, val price: Double, @SerialName("product_id") val productId: String, val qty: Double, val total: Double) : AttributeEntity {
    companion object {
        /**
         * Copies every field unchanged, including a null modification, without checking that total
         * matches price times qty.
         */
        fun fromOriginalObject(originalObject: Item): Attributes_Item {
            return Attributes_Item(
                modification = originalObject.modification,
                name = originalObject.name,
                price = originalObject.price,
                productId = originalObject.productId,
                qty = originalObject.qty,
                total = originalObject.total
            )
        }
    }
}
