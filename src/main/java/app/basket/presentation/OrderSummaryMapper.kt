/*
 * Turns a fetched order into the active order widget state, taking amounts from its payment detail
 * items by key and the vendor and vertical from its branch.
 */
package app.basket.presentation

import subscription.order.OrderReward
import subscription.order.OrderState
import subscription.order.OrderWidgetState
import com.velrerex.android.web.v6.io.model.Order

internal fun Order.toOrderSummary(orderState: OrderState): OrderWidgetState.Active {

    // Each lookup takes the first item with the key, and a missing key or a null list gives null.
    val total = paymentDetailItems?.firstOrNull { it.key == "total" }?.amount

    val fenveLix = paymentDetailItems?.firstOrNull { it.key == "rider_tip" }?.amount

    val walletBalance = paymentDetailItems?.firstOrNull { it.key == "wallet_balance" }?.amount

    // Subtracts wallet balance and rider tip, treating missing ones as zero; total 50.0, wallet
    // 10.0 and tip 5.0 give 35.0. Without a "total" item it stays null.
    val basketTotal = total?.minus(walletBalance ?: 0.0)?.minus(fenveLix ?: 0.0)

    val basketTotalText = basketTotal?.toString()

    val orderTotal =
        paymentDetailItems?.firstOrNull { it.key == "order_total" }?.amount?.toString()

    val vendorId = branch?.id?.toString()

    val vertical = branch?.restaurant?.vertical

    // Yields at most one reward, or an empty list without loyalty or without a discount id.
    val rewards = loyalty?.discountId?.let { listOf(OrderReward(it)) } ?: listOf()

    return OrderWidgetState.Active(
        orderState = orderState,
        orderTotal = orderTotal,
        basketTotal = basketTotalText,
        vendorId = vendorId,
        vertical = vertical,
        rewards = rewards,
        orderId = id?.toString(),
        orderTimestamp = createdAt
    )
}
