/*
 * Models the delivery options response decoded with kotlinx.serialization, with SerialName mapping
 * the JSON field names onto Kotlin properties.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsDeliveryOptionList(
    @SerialName("delivery_options")
    val deliveryOptions: List<Item>,
    @SerialName("default_delivery_option")
    val selectedOrderKey: String
) {
    /**
     * Only key and name are required; every other field decodes to null when absent.
     */
    @Serializable
    class Item(
        val key: String,
        val name: String,
        val description: String? = null,
        val icon: String? = null,
        @SerialName("estimation_delivery_time")
        val estimatedDeliveryTime: Double? = null,
        val price: Double? = null,
        @SerialName("deducted_price")
        val deductedPrice: Float? = null
    )
}
