package com.velrerex.vendor

import java.io.Serializable

/**
 * A point the app asks the servers about (user's address, a branch, a pin on the map), in
 * degrees. landmark and localId travel with it when the address book knows them.
 */
data class GeographicLocation(
    val latitude: Double,
    val longitude: Double,
    val landmark: String? = null,
    val localId: Int? = null,
) : Serializable
