/*
 * One autocomplete suggestion: the place id used to fetch details, two display lines and a
 * distance.
 */
package app.location.search

data class LocationSearchPrediction constructor(val placeId: String,
                                                val primaryText: String,
                                                val secondaryText: String,
                                                val distance: Int)
