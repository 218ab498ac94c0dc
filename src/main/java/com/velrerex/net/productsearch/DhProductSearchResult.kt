/*
 * Decoded product search response: products, item counts and request_id are required, while a
 * missing promoted key leaves promoted null.
 */
package com.velrerex.net.productsearch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DhProductSearchResult(
    @SerialName("products")
    val productResponse: DhProductItems,
    @SerialName("item_counts")
    val count: DhItemCount,
    @SerialName("promoted")
    val promoted: DhPromoted? = null,
    @SerialName("request_id") val requestId: String
)
