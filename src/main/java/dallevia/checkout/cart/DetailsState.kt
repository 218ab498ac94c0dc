/*
 * Visibility of the order details panel: hidden, expanded or collapsed.
 */
package dallevia.checkout.cart

enum class DetailsState {
    HIDDEN,
    EXPANDED,
    COLLAPSED
}
