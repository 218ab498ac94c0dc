package payment

/**
 * How an order is paid, as the server names it in the order's payment_processing_status type.
 */
enum class PaymentType(val value: String) {
    /** Paid online when the order is placed. */
    ONLINE("online"),

    /** Cash on delivery, or paid online later through a payment link. */
    CASH_OOR_ONLINE_LATER("cash_oor_online_later")
}
