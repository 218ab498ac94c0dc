/*
 * Serializable response model holding an optional cuisine list; each cuisine's imageUrl is read
 * from the JSON key image_url.
 */
package com.velrerex.net.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsCuisineList(
    val cuisines: List<HsCuisine>? = null,
) {

    @Serializable
    class HsCuisine(
        val id: Int,
        val name: String,
        val slug: String,
        @SerialName("image_url")
        val imageUrl: String,
    )
}
