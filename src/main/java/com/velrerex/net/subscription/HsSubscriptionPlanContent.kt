/*
 * Holds a subscription plan's display content as decoded by kotlinx.serialization, nesting header,
 * price, benefit and footer types. Every property is nullable with a null default, so absent keys
 * decode to null instead of failing.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Four properties read snake_case keys named by SerialName; the rest use their property names as
 * keys.
 */
@Serializable
data class HsSubscriptionPlanContent(
    val description: String? = null,
    @SerialName("terms_and_conditions_url")
    val termsAndConditionUrl: String? = null,
    @SerialName("faqs_url")
    val faqUrl: String? = null,
    val footer: HsSubscriptionPlanContentFooter? = null,
    val benefits: List<HsSubscriptionPlanContentBenefit>? = null,
    @SerialName("special_benefit")
    val specialBenefit: HsSubscriptionPlanContentBenefit? = null,
    @SerialName("benefits_title")
    val benefitTitle: String? = null,
    val header: HsSubscriptionPlanContentHeader? = null,
    val price: HsSubscriptionPlanContentPrice? = null,
    val detail: String? = null,
    val highlight: String? = null,
)
