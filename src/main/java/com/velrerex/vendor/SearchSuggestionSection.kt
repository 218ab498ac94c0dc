/*
 * Groups search suggestion keywords under a headline and a type, each keyword paired with its
 * tracking code.
 */
package com.velrerex.vendor

import java.io.Serializable

data class SearchSuggestionSection(
    val headline: String,
    val type: String,
    val keywords: List<Keyword>
) : Serializable {
    data class Keyword(
        val keyword: String,
        val trackingCode: String
    ) : Serializable
}
