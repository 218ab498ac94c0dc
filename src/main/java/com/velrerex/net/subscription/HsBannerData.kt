/*
 * Pairs a type tag with banner attributes.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only attributes lacks a default, so its key is required when decoding.
 */
@Serializable
class HsBannerData(

    @SerialName(value = "type")
    val type: String = "plan_banner",

    @SerialName(value = "attributes")
    val attributes: HsBannerAttributes
)
