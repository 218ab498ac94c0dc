/*
 * Serializable list of cuisines that defaults to null, so "no data" differs from an empty list.
 */
package app.home2

import java.io.Serializable

class CuisineList(val cuisines: List<Cuisine>? = null) : Serializable {

    class Cuisine(
        val id: Int,
        val name: String,
        private val slug: String,
        val imageUrl: String
    ) : Serializable
}
