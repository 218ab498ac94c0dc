/*
 * Converts a FilterItem back to a FilterOption, using iconUrl as both icon and image.
 */
package app.payment.factory

import filters.FilterOption
/**
 * An id such as "abc" is invalid, but "-1" parses and counts as valid.
 */
val FilterItem.isIdInvalid get() = id.toIntOrNull() == null

fun FilterItem.toUiFilter(order: Int): FilterOption {
    return FilterOption(
        iconUrl = iconUrl,
        imageUrl = iconUrl,
        id = id.toIntOrNull(),
        name = title,
        position = order,
        isSelected = selected
    )
}
