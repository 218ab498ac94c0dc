package ordersummary

/**
 * Builds the summary of an order for the payment status screen; the subtitle is the order number
 * as "#1234".
 */
class OrderSummaryFactory {
    fun create(orderId: Int, title: String, imgUrl: String?): OrderSummary =
        OrderSummary(
            orderId = orderId,
            title = title,
            subtitle = "#$orderId",
            logo = imgUrl?.takeIf { it.isNotBlank() },
        )
}
