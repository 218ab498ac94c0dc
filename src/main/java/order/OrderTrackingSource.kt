/*
 * Declares a tracking lookup for one order id, delivered as an Rx Single.
 */
package order

import io.reactivex.Single
import app.ordertracking.OrderTrackingResponse

interface OrderTrackingSource {

    fun trackOrder(orderId: Int): Single<OrderTrackingResponse>

}
