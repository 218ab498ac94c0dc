package app.filter.list

import filters.FilterOption

/**
 * Holds the filter options and sorts, along with the chosen sort key and an optional fallback key.
 */
data class OptionsResult(
    val fallbackSortKey: String? = null,
    val sortKey: String?,
    val options: List<FilterOption>,
    val sorts: List<FilterOption> = emptyList(),
    val optionsCount: Int = 0
)
