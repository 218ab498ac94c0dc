package order

import app.ordertracking.OrderTrackingResponse
import z51.w_2

/**
 * Source of order tracking data for one order id.
 */
interface OrderTrackingSource {

    fun trackOrder(orderId: Int): w_2<OrderTrackingResponse>

}
