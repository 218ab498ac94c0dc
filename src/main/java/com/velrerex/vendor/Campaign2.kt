/*
 * Serializable campaign record; carouselImage is optional and defaults to null.
 */
package com.velrerex.vendor

import java.io.Serializable

class Campaign2(
        val id: Int,
        val name: String,
        val englishName: String,
        val carouselImage: String? = null
): Serializable
