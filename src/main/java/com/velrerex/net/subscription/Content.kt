/*
 * Holds one block of text, links, pricing and nested benefit, header, footer and body objects
 * decoded by kotlinx.serialization from JSON whose snake_case keys are mapped through SerialName.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key absent from the input decodes to an empty string, empty
 * list, zero, false or null instead of failing.
 */
@Serializable
data class
/**
 * originalPrice is a plain String while price is a nested Price object, so the two are read from
 * differently shaped JSON values.
 */
Content (
    val title: String = "",
    val description: String = "",
    val benefits: List<Benefit> = listOf(),
    @SerialName("special_benefit")
    val specialBenefit: Benefit? = null,
    @SerialName("benefits_title")
    val benefitsTitle: String = "",
    @SerialName("terms_and_conditions_url")
    val termsAndConditionsUrl: String = "",
    @SerialName("faqs_url")
    val faqsUrl: String = "",
    val footer: Footer? = null,
    val header: Header? = null,
    val price : Price? = null,
    val currency: String = "",
    @SerialName("duration_days")
    val durationDays: Int = 0,
    val frequency: String = "",
    @SerialName("original_price")
    val originalPrice: String = "",
    val selected: Boolean = false,
    val tier: Int = 0,
    @SerialName("title_en")
    val titleEn: String = "",
    val highlight: String = "",
    val detail: String = "",
    @SerialName("body_en")
    val bodyEn: Body? = null,
    val body: Body? = null

)
