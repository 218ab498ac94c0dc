/*
 * Serializable wire model of an autocomplete suggestion section holding a list of keywords.
 */
package com.velrerex.net.vendor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsAutocompleteSuggestionSection(
    val items: List<Keyword>,
) {

    /**
     * When the response omits type, it decodes as an empty string, but tracking_code must be
     * present.
     */
    @Serializable
    class Keyword(
        val keyword: String,
        val type: String = "",
        @SerialName("tracking_code") val trackingCode: String
    )
}
