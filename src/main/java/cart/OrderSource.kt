package cart

/**
 * The screen a cart was opened from; value is sent to the Flutter cart as its cart_origin query
 * parameter.
 */
enum class OrderSource(val value: String) {
    MENU("menu"),
    UNKNOWN("unknown")
}
