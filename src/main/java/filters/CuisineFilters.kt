package filters

/**
 * The cuisine (kitchen) options offered on a listing, in display order; null when the listing
 * has no kitchen filter group.
 */
data class CuisineFilters(
    val filters: List<FilterOption>? = null
)
