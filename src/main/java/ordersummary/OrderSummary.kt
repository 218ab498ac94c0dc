package ordersummary

/**
 * The order a payment belongs to, as the payment status screen's summary cell shows it: the vendor
 * or service title, a subtitle (the order number) and the vendor logo, if any.
 */
data class OrderSummary(
    val orderId: Int,
    val title: String,
    val subtitle: String?,
    val logo: String?,
)
