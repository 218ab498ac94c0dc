package com.velrerex.net.productsearch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id, name, price and attributes lack defaults, so JSON missing any of them fails to decode;
 * other fields fall back.
 */
@Serializable
class DhProduct(
    val id: String,
    val name: String,
    var description: String? = null,
    val price: Float,
    @SerialName("original_price")
    val originalPrice: Float? = null,
    var tags: List<String> = emptyList(),
    @SerialName("chain_id")
    val chainId: String? = null,
    @SerialName("image_urls")
    val imageUrls: List<DhImageUrl> = emptyList(),
    val urls: List<String>? = null,
    @SerialName("vendor_id")
    var vendorId: String = "",
    @SerialName("stock_amount")
    var stockAmount: Int = 0,
    var attributes: List<DhAttribute>
)
