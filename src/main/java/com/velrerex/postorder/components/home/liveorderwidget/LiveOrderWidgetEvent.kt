/*
 * Event sent when the live order card is tapped, carrying that order's id.
 */
package com.velrerex.postorder.components.home.liveorderwidget

sealed interface LiveOrderWidgetEvent {
    data class OtpEvent(val orderId: Int) : LiveOrderWidgetEvent {
        override fun toString(): String = "OTP(orderId=$orderId)"
    }
}
