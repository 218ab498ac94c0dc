/*
 * Serializable key and label pair, copied as is into ReviewOptionKeyword when ReviewOptionExtra
 * converts its keywords.
 */
package com.velrerex.net.vendor

import com.velrerex.vendor.ReviewOptionKeyword
import kotlinx.serialization.Serializable

@Serializable
data class ReviewOptionExtraKeyword(
    val key: String,
    val label: String
) {
    fun toDomain(): ReviewOptionKeyword {
        return ReviewOptionKeyword(key, label)
    }
}
