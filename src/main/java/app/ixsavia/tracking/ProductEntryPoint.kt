package app.ixsavia.tracking

/**
 * The screen a grocery product was opened from, as reported with the product events.
 */
enum class ProductEntryPoint(val value: String) {
    PDP("product_detail"),
    CATEGORY("category"),
    CART("cart")
}

/**
 * The kind of entry point, sent alongside [ProductEntryPoint].
 */
enum class ProductEntryPointType(val value: String) {
    PDP("pdp"),
    CATEGORY("category"),
    CART("cart")
}
