/*
 * Decoded promoted block: its products are required, and item_counts defaults to null when the key
 * is absent.
 */
package com.velrerex.net.productsearch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DhPromoted(
    @SerialName("products")
    val products: DhProductItems,
    @SerialName("item_counts")
    val itemCounts: DhPromotedCount? = null
)
