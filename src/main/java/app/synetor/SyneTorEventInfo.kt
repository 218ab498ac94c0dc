/*
 * Pairs a cart id with the cart's expiration time in hours.
 */
package app.synetor

data class SyneTorEventInfo(
    val cartId: String,
    val cartExpirationInHours: Int,
)
