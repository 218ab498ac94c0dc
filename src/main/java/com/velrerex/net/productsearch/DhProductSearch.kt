/*
 * Defines the serializable request body for a product search. Each property maps to a snake_case
 * JSON key through @SerialName, and the optional fields default to null or false.
 */
package com.velrerex.net.productsearch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DhProductSearch(
    @SerialName("query")
    val query: String,
    @SerialName("brand")
    val brand: String,
    @SerialName("country_code")
    val countryCode: String,
    @SerialName("language_code")
    val languageCode: String,
    @SerialName("vendors")
    val vendors: List<DhVendor>,
    @SerialName("customer_id")
    val customerId: String? = null,
    @SerialName("config")
    val config: String? = null,
    @SerialName("limit")
    val limit: Int? = null,
    @SerialName("offset")
    val offset: Int? = null,
    @SerialName("vertical_types")
    val verticalTypes: List<DhSearchVerticalType>? = null,
    @SerialName("debug")
    val debug: Boolean = false,
) {
    /**
     * Serialized by constant name, so renaming a constant changes the JSON value sent.
     */
    enum class DhSearchVerticalType {
        RESTAURANTS,
        IXSAVIA,
        SHOP,
        UNKNOWN,
    }
}
