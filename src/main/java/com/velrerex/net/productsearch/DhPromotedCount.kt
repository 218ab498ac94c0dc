/*
 * Decoded promoted item_counts object, holding only its required integer total.
 */
package com.velrerex.net.productsearch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DhPromotedCount(
    @SerialName("total")
    val total: Int
)
