/*
 * One subscription plan as Serializable data: duration in days, price strings, benefits, favourite
 * texts and icons, URLs and optional price details. Serializing a Plan also serializes its
 * benefits, priceDetails and specialBenefit, so those types must stay Serializable.
 */
package subscription.model

import java.io.Serializable

/**
 * planOriginalPrice, priceDetails and specialBenefit are the only nullable fields; all prices are
 * Strings, not numbers.
 */
class Plan(
    val durationInDays: Int,
    val frequency: String,
    val planId: String,
    val planPrice: String,
    val planOriginalPrice: String?,
    val planTitle: String,
    val planCurrency: String,
    val planDescription: String,
    val benefits: List<Benefit>,
    private val benefitTitle: String,
    private val favouriteTitle: String,
    private val favouritePlanTitle: String,
    private val favouriteDetail: String,
    private val favouriteDescription: String,
    val favouriteIcons: List<String>,
    val termsAndConditionUrl: String,
    private val faqUrl: String,
    val headerBackground: String,
    private val selected: Boolean,
    val priceDetails: PriceDetails?,
    val detail: String,
    val highlight: String,
    private val specialBenefit: Benefit?
) : Serializable
