/*
 * Decodes one product from a search payload and maps it onto the domain Product, copying most
 * fields as they are and choosing image URLs through getRightImageUrls.
 */
package com.velrerex.net.productsearch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.velrerex.net.ixsavia.Product

/**
 * SerialName maps the snake_case JSON keys; any field with a default may be missing from the
 * input, but attributes has no default and must be present.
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

// Prefers the structured image URLs; falls back to the plain URL list when none are present.
private fun DhProduct.getRightImageUrls(): List<ProductSearchResult.ImageUrl> =
    when {
        /**
         * Example: two structured entries give two results and urls is ignored; with none and urls
         * null the result is empty; otherwise each plain URL becomes an ImageUrl with a null first
         * argument.
         */
        imageUrls.isNotEmpty() -> imageUrls.map { it.toDomain() }
        else -> urls?.map { ProductSearchResult.ImageUrl(null, it) } ?: emptyList()
    }

fun DhProduct.toDomain(): Product =
    Product(
        id = id,
        name = name,
        description = description,
        price = price,
        originalPrice = originalPrice,
        tags = tags,
        chainId = chainId,
        imageUrls = getRightImageUrls(),
        vendorId = vendorId,
        stockAmount = stockAmount,
        attributes = attributes.map { it.toDomain() },
    )
