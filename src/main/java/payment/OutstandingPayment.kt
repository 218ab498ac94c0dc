/*
 * Wraps a payment status; Paid, Pending and None are singletons, and Custom carries any other id
 * string.
 */
package payment

import java.io.Serializable

class OutstandingPayment(val status: PaymentStatus) : Serializable {
    sealed class PaymentStatus(private val id: String) : Serializable {
        object Paid : PaymentStatus("paid")
        object Pending : PaymentStatus("pending")
        object None : PaymentStatus("none")
        class Custom(id: String) : PaymentStatus(id)
    }
}
