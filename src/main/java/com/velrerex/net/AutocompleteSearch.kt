/*
 * Serializable record of one autocomplete query, its identifying context, and one of three config
 * variations.
 */
package com.velrerex.net

import java.io.Serializable

class AutocompleteSearch(val query: String, val brand: String, val countryCode: String, val vendorId: String, val config: Config, val customerId: String): Serializable {
    enum class Config {
        Variation1,
        Variation2,
        Variation3
    }
}
