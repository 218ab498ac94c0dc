/*
 * Autocomplete search request for kotlinx.serialization; three fields use snake_case serial names,
 * and the rest keep their property names.
 */
package com.velrerex.net

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
class HsAutocompleteSearch(
    val query: String,
    val brand: String,
    @SerialName("country_code")
    val countryCode: String,
    @SerialName("vendor_id")
    val vendorId: String,
    val config: String,
    @SerialName("customer_id")
    val customerId: String
)
