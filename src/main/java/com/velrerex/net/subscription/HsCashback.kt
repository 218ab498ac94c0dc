/*
 * Holds a cashback offer decoded from JSON, with @SerialName mapping the snake_case keys to
 * camelCase properties.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All ten properties without defaults are required, so decoding throws if any of them is absent;
 * descriptionHeading, banner and bannerLink may be omitted and then stay null.
 */
@Serializable
data class HsCashback(
    val label: String,
    @SerialName("label_short")
    val labelShort: String,
    val logo: String,
    @SerialName("logo_short")
    val logoShort: String,
    val savings: String,
    val description: String,
    @SerialName("description_short")
    val descriptionShort: String,
    @SerialName("description_link_text")
    val descriptionLinkText: String,
    val header: String,
    @SerialName("payment_message")
    val paymentMessage: String,
    @SerialName("description_heading")
    val descriptionHeading: String? = null,
    val banner: String? = null,
    @SerialName("banner_link")
    val bannerLink: String? = null
)
