/*
 * Holds an order id, a nullable rider id and an order-active flag as value data.
 */
package app.rider

data class TopPerformingRiderFragmentParams(
    val orderId: String,
    val riderId: String?,
    val orderIsActive: Boolean
)
