package app.cart4

/**
 * The banner shown above the cart items when the cart was filled from a previous order.
 */
data class ReorderInfoBanner(val text: String)
