package app.chat6

/**
 * Holds delivery code, amount, address and comments, each optional text.
 */
data class DeliveryViewModel(
        val code: String?,
        val amount: String?,
        val address: String?,
        val comments: String?,
)
