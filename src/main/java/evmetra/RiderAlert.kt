/*
 * Sealed alert type that carries an order id, with a subtype for new rider messages.
 */
package evmetra

sealed class RiderAlert(open val orderId: Int) {

  data class NewRiderMessageAlert(override val orderId: Int) : RiderAlert(orderId)
}
