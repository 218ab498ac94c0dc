package quantity

/**
 * Direction of a quantity change on a basket line: one more (plus button) or one fewer (minus
 * button or swipe to remove).
 */
enum class QuantityChangeType {
    INCREMENT,
    DECREMENT
}
