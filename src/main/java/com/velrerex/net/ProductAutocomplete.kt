/*
 * Autocomplete suggestions, returned together with a request id.
 */
package com.velrerex.net

import java.io.Serializable

class ProductAutocomplete(
    val suggestions: List<AutocompleteSuggestion>,
    val requestId: String
) : Serializable
