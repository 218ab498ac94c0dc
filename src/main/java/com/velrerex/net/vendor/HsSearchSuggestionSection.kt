/*
 * Decoded search suggestion section: the headline and type may be absent from the input, but the
 * items and each keyword's tracking_code are required.
 */
package com.velrerex.net.vendor

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
class HsSearchSuggestionSection(
    val headline: String? = null,
    val type: String = "",
    val items: List<Keyword>
) {

    @Serializable
    class Keyword(
        val keyword: String,
        @SerialName("tracking_code") val trackingCode: String
    )
}
