@file:JvmName("MenuInputDtoKt")

package com.velrerex.android.web.v6.screens.preorder.dto

import app.menu.OrderFlow
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.hs_core.menu.OrderType

/**
 * converts this Delivery to a [MenuInputDto]
 */
fun Delivery.toMenuInputDto(
    orderFlow: OrderFlow,
    orderType: OrderType?,
    productId: String? = null,
): MenuInputDto {
    // A missing or non-numeric productId leaves itemId null.
    return MenuInputDto(
        vendorId = this.id,
        itemId = productId?.toIntOrNull(),
        orderFlow = orderFlow.value.toInt(),
        deliveryOption = this.toDeliveryOption(),
        orderType = orderType
    )
}

/**
 * maps this delivery object to a DeliveryOption Int:
 * 5 for pickup branches, 3 when delivery is available, 2 otherwise
 */
fun Delivery.toDeliveryOption(): Int {
    return when {
        // Pickup is checked first, so a pickup branch that also has delivery still maps to 5.
        branch?.pickup == true -> 5
        hasDelivery == true -> 3
        else -> 2
    }
}
