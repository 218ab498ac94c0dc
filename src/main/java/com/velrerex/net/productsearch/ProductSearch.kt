/*
 * Describes a product search request: the query, brand, country and language, the vendors to
 * search, and optional customer, config, paging, vertical filter and a debug flag. It implements
 * java.io.Serializable, as does its nested Vendor.
 */
package com.velrerex.net.productsearch

import java.io.Serializable

class ProductSearch(
    val query: String,
    val brand: String,
    val countryCode: String,
    val languageCode: String,
    val vendors: List<Vendor>,
    val customerId: String? = null,
    val config: String? = null,
    val limit: Int? = null,
    val offset: Int? = null,
    val verticalTypes: List<SearchVerticalType>? = null,
    val debug: Boolean = false
) : Serializable {
    class Vendor(
        val id: String,
        val status: String? = null,
        val score: Float? = null
    ) : Serializable

    enum class SearchVerticalType {
        RESTAURANTS, IXSAVIA, SHOP, UNKNOWN
    }
}
