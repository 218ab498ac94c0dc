package io

/** Whether a menu item's final price is shown alone or next to its struck-through original price. */
enum class PriceDisplayType {
    WITHOUT_DISCOUNT,
    WITH_DISCOUNT
}
