/*
 * Serializable list of autocomplete keywords, each with its text, a tracking code and a type
 * string.
 */
package com.velrerex.vendor

import java.io.Serializable

class AutocompleteSuggestionSection (
        val keywords: List<Keyword>
) : Serializable {

    class Keyword(
            val keyword: String,
            val trackingCode: String,
            val type: String
    ) : Serializable
}
