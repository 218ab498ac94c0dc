@file:JvmName("HsAutocompleteSuggestionSectionKt")

package com.velrerex.net.vendor

import com.velrerex.vendor.AutocompleteSuggestionSection

/**
 * Maps every item, keeping order; an empty list yields an empty section.
 */
internal fun HsAutocompleteSuggestionSection.toDomain(): AutocompleteSuggestionSection {
    return AutocompleteSuggestionSection(
        items = items.map { it.toDomain() }
    )
}

/**
 * The wire field keyword becomes the domain title.
 */
private fun HsAutocompleteSuggestionSection.Keyword.toDomain(): AutocompleteSuggestionSection.Keyword {
    return AutocompleteSuggestionSection.Keyword(
        title = this.keyword,
        trackingCode = this.trackingCode,
        type = this.type
    )
}
