package com.velrerex.net.ixsavia

import com.velrerex.net.productsearch.ProductSearchResult
import java.io.Serializable

/**
 * Only description and tags are mutable. chainId has no default, so callers must pass it even when
 * it is null. stockAmount defaults to 0 and vendorId to an empty string.
 */
class Product(
    /**
     * Product ID
     */
    val id: String,

    /**
     * Product name
     */
    val name: String,

    var description: String? = null,

    /**
     * The product regular price
     */
    val price: Float,

    /**
     * The original price of the product
     */
    val originalPrice: Float? = null,

    var tags: List<String> = emptyList(),

    /**
     * The chain ID the product belongs to
     */
    val chainId: String?,

    /**
     * The product image urls
     */
    val imageUrls: List<ProductSearchResult.ImageUrl>,

    /**
     * The product vendor ID
     */
    val vendorId: String = "",

    /**
     * The current product stock amount
     */
    val stockAmount: Int = 0,

    /**
     * The product attributes
     */
    val attributes: List<ProductSearchResult.Attribute>

    ) : Serializable
