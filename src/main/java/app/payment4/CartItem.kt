package app.payment4

/** One basket line as the payment eligibility check receives it: name, quantity and unit price. */
data class CartItem(
    val name: String,
    val quantity: Int,
    val price: String,
)
