package app.location.search

/**
 * The search found places; [results] are shown in the list in this order.
 */
data class SearchResults(val results: List<LocationSearchPrediction>) : LookupState()
