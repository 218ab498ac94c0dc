/*
 * Gson-mapped reply holding a message and a boolean order status, false when absent.
 */
package app.order.status

import com.google.gson.annotations.SerializedName

class OrderStatusResponse {

    @SerializedName("message")
    var message: String? = null

    @SerializedName("order_status")
    var orderStatus: Boolean = false
}
