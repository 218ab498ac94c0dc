/*
 * Converts a decoded autocomplete suggestion section into the domain AutocompleteSuggestionSection
 * by mapping each keyword.
 */
@file:JvmName("HsAutocompleteSuggestionSectionKt")

package com.velrerex.net.vendor

import com.velrerex.vendor.AutocompleteSuggestionSection

internal fun HsAutocompleteSuggestionSection.toDomain(): AutocompleteSuggestionSection {
    // Item order and count carry over unchanged, so an empty items list yields a section with no
    // keywords.
    return AutocompleteSuggestionSection(
        keywords = items.map { it.toDomain() }
    )
}

/**
 * The wire field keyword keeps its name in the domain.
 */
private fun HsAutocompleteSuggestionSection.Keyword.toDomain(): AutocompleteSuggestionSection.Keyword {
    // type arrives already defaulted to empty by the wire model when it is missing.
    return AutocompleteSuggestionSection.Keyword(
        keyword = this.keyword,
        trackingCode = this.trackingCode,
        type = this.type
    )
}
