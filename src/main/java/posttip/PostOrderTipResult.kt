package posttip

/**
 * The answer to a tip sent after the order: the id of the payment that collects the tip.
 */
data class PostOrderTipResult(val paymentId: String)
