package com.velrerex.net.productsearch

import kotlinx.serialization.Serializable

/**
 * Defaults make status and score optional, so JSON that omits them still decodes.
 */
@Serializable
class DhVendor(
    val id: String,
    val status: String? = null,
    val score: Float? = null
)

fun DhVendor.toDomain(): ProductSearch.Vendor = ProductSearch.Vendor(id, status, score)
