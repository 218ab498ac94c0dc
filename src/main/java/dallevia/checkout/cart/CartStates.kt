package dallevia.checkout.cart

/**
 * Whether the cart's "add another item" button can add a row.
 */
enum class EstimateStatus {
    /** Every row has text and the cap is not reached. */
    ENABLED,

    /** A row is still blank. */
    DISABLED,

    /** The cart holds the maximum number of rows. */
    DISABLE_MAX_REACHED
}

/**
 * A one-off navigation the cart asks its screen for.
 */
abstract class OrderValuesBase

/**
 * The estimated order values the store-delivery cart offers, with the currency they are in.
 */
data class EstimatedOrderValues(
    val values: List<String>,
    val currency: String
)
