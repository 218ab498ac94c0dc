/*
 * Holds the attributes of a subscription entry decoded by kotlinx.serialization, mapping
 * snake_case JSON keys onto camelCase properties.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if content or content_en is absent, because they have no defaults; any other
 * missing key decodes to null.
 */
@Serializable
data class Attributes(
    val content : Content,
    @SerialName("content_en")
    val contentEn : Content,

    val currency : String? = null,

    @SerialName("duration_days")
    val durationDays : Int? = null,

    val frequency: String? = null,

    @SerialName("original_price")
    val originalPrice: String? = null,

    val price: String? = null,

    @SerialName("selected")
    val isSelected : Boolean? = null,

    val tier : Int? = null,
    val title : String? = null,
    @SerialName("title_en")
    val titleEn : String? = null
)
