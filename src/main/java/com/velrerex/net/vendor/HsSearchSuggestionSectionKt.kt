/*
 * Maps a decoded suggestion section to the domain model, replacing a null headline with an empty
 * string and converting each keyword while keeping their order.
 */
@file:JvmName("HsSearchSuggestionSectionKt")

package com.velrerex.net.vendor

import com.velrerex.vendor.SearchSuggestionSection

fun HsSearchSuggestionSection.toDomain(): SearchSuggestionSection {
    return SearchSuggestionSection(
        headline ?: "",
        type,
        items.map { it.toDomain() }
    )
}

private fun HsSearchSuggestionSection.Keyword.toDomain(): SearchSuggestionSection.Keyword {
    return SearchSuggestionSection.Keyword(
        keyword,
        trackingCode
    )
}
