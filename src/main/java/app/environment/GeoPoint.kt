package app.environment

/**
 * A delivery location as the offers screen stores it: an id (the city or address id as text) and
 * its coordinates, either of which may be unset.
 */
data class GeoPoint(val id: String?, val latitude: Double?, val longitude: Double?)
