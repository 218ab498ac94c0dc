/*
 * Describes the screen a tip flow starts from: its order id, order status and tracking screen
 * type, in one of two fixed kinds.
 */
package com.velrerex.zendatec.view

import kotlinx.parcelize.Parcelize
import tracking.ScreenType
import ui.tipping.TippingWidgetInfo

sealed class OrderScreen(
    open val orderId: Int,
    open val orderState: OrderStatus,
    override val screenType: ScreenType
) : EntryPointConfig(screenType) {

    /**
     * Always delivered and on the HOME screen type, and also carries the tipping widget settings.
     */
    @Parcelize
    data class Home(
        override val orderId: Int,
        val settingsWrapper: TippingWidgetInfo
    ) : OrderScreen(orderId, OrderStatus.DeliveredStatus, ScreenType.HOME)

    @Parcelize
    data class Otp(
        override val orderId: Int,
        override val orderState: OrderStatus
    ) : OrderScreen(orderId, orderState, ScreenType.ORDER_DETAILS)
}
