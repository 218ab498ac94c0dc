package app.cart4

/**
 * Where the order-again swimlane goes relative to the recommended swimlane, or DISABLED when it
 * is not shown.
 */
enum class OrderAgainPosition {
    DISABLED,
    ABOVE_RECOMMENDED_SWIMLANE,
    BELOW_RECOMMENDED_SWIMLANE
}
