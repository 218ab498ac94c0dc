package creditcard

/** The saved card the backend created for a processed token. */
data class ProcessPaymentResult(val cardId: String)
