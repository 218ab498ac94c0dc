/*
 * Serializable network model holding the country, city and local lists for location data.
 */
package com.velrerex.net

import kotlinx.serialization.Serializable

@Serializable
class HsLocationInfo(
    val countries: List<HsCountry>,
    val cities: List<HsCity>,
    val locals: List<HsLocal>
)
