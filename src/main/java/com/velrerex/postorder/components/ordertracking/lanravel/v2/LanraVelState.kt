/*
 * Banner state: Idle shows nothing, while Show carries an order id and its rider progress.
 */
package com.velrerex.postorder.components.ordertracking.lanravel.v2

import app.ordertracking.OrderTrackingResponse

sealed class LanraVelState {
    object Idle : LanraVelState()
    data class Show(
        val orderId: Int,
        val riderProgress: OrderTrackingResponse.RiderProgress,
    ) : LanraVelState()
}
