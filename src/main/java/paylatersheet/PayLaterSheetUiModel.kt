package paylatersheet

/**
 * What the pay-later bottom sheet shows about an order still to be paid: the payment method, the
 * amount, and the order's id, title and logo.
 */
data class PayLaterSheetUiModel(
    val paymentMethodTitle: String?,
    val orderAmount: String?,
    val orderId: String?,
    val orderTitle: String?,
    val orderLogo: String?
)
