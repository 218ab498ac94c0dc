/*
 * Serializable kitchen record with a string id, name, English name, and thumbnail and original
 * image URLs.
 */
package com.velrerex.vendor

import java.io.Serializable

class Kitchen(
        val id: String,
        val name: String,
        val englishName: String,
        val thumbImageUrl: String,
        val originalImageUrl: String
): Serializable
