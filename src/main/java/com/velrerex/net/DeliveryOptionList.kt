package com.velrerex.net

import java.io.Serializable

/**
 * Lists delivery options along with the key of the selected one. Everything after an item's key
 * and name is nullable.
 */
class DeliveryOptionList(val deliveryOptions: List<DeliveryOptionList.Item>, val selectedOrderKey: String) : Serializable {
    class Item(
        val key: String,
        val name: String,
        val description: String?,
        val icon: String?,
        val estimatedDeliveryTime: Double?,
        val price: Double?,
        val deductedPrice : Float?
    ) : Serializable
}
