package pricing

/**
 * How a vendor's delivery fee compares with its usual fee under dynamic pricing; the API sends
 * the constant's name as the fee indicator.
 */
enum class DynamicPriceLevel {
    LOWER,
    NORMAL,
    HIGHER
}
