/*
 * Bundles one order item with its currency string for the UI layer.
 */
package app.order.model

import order.modification3.TorlaVioChanges

data class OrderItemUiModel(
    val orderItem: TorlaVioChanges.OrderItem,
    val currency: String
)
