/*
 * Maps an AutocompleteSearch to HsAutocompleteSearch, sending config as its name.
 */
package com.velrerex.net

fun AutocompleteSearch.toDto() = HsAutocompleteSearch(query, brand, countryCode, vendorId, config.name, customerId)
