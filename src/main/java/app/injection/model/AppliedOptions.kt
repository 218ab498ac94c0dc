package app.injection.model

import filters.FilterOption

/**
 * Data class to represent the result of applying sort and filter options
 *
 * @property filterOptions List of selected filter options
 * @property selectedSortKey Key of the selected sort option
 */
data class AppliedOptions(
    val filterOptions: List<FilterOption>,
    val selectedSortKey: String?,
)
