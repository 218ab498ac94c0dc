package com.velrerex.net.vendor

import com.velrerex.vendor.ReviewOptionExtras
import kotlinx.serialization.Serializable

@Serializable
data class ReviewOptionExtra(
    val title: String,
    val subtitle: String,
    val keywords: List<ReviewOptionExtraKeyword>
) {
    /**
     * Each keyword is converted in list order, and an empty keyword list gives an empty domain
     * list.
     */
    fun toDomain(): ReviewOptionExtras {
        return ReviewOptionExtras(
            title,
            subtitle,
            keywords.map { it.toDomain() }
        )
    }
}
