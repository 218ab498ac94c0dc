/*
 * Bundles country, city and local lists into one Java-serializable value.
 */
package com.velrerex.net

import java.io.Serializable

class LocationInfo(
    val countries: List<Country>,
    val cities: List<City>,
    val locals: List<Local>
): Serializable
