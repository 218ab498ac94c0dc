/*
 * Sets whether an order section is shown expanded or collapsed.
 */
package app.order.model

enum class OrderSectionState {
    EXPANDED, COLLAPSED
}
