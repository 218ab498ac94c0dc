package app.basket.presentation

/**
 * Receives an accepted payment's code and label, or a retry request.
 */
interface PaymentSelectionListener {
    fun onPaymentAccepted(code: String, label: String)
    fun onRetry()
}
