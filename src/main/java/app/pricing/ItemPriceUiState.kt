package app.pricing

/**
 * Whether an item's price is shown on its own or next to the struck-through price it had before a
 * discount.
 */
enum class ItemPriceUiState {
    WITHOUT_DISCOUNT,
    WITH_DISCOUNT
}
