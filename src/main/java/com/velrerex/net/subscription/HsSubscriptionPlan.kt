package com.velrerex.net.subscription

import app.annotation.TypeMarker
import app.resources.Identifiable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import subscription.model.HeaderInfo
import subscription.model.Plan
import subscription.model.PlanSelectionPage
import subscription.model.PriceDetails
import subscription.model.StoreInfo

/**
 * SerialName maps the snake_case JSON keys. Fields with defaults may be absent from the input,
 * while currency, frequency, price, title and title_en must be present. An explicit null for
 * selected still decodes as null.
 */
@Serializable
@TypeMarker(type = "plans")
data class HsSubscriptionPlan(
    val content: HsSubscriptionPlanContent? = null,
    @SerialName("content_en")
    val contentEnglish: HsSubscriptionPlanContent? = null,
    val currency: String,
    @SerialName("duration_days")
    val durationDays: Int? = null,
    val frequency: String,
    val price: String,
    @SerialName("original_price")
    val originalPrice: String? = null,
    val tier: Int? = null,
    val title: String,
    @SerialName("title_en")
    val titleEnglish: String,
    val selected: Boolean? = false,
) : Identifiable()

/**
 * Null header, body or footer sections fall back to empty values instead of failing. sortedBy is
 * stable, so plans with equal tier keep their order from included.
 */
fun PlanSet.toDomain(): PlanSelectionPage {
    return PlanSelectionPage(
        header = HeaderInfo(
            logo = data.attributes.content.header?.logo ?: "",
            title = data.attributes.content.header?.title ?: "",
            detail = data.attributes.content.header?.detail ?: ""
        ),
        stores = data.attributes.content.body?.stores?.map { it.toDomain() } ?: emptyList(),
        favoritesIcons = data.attributes.content.footer?.icons ?: emptyList(),
        planTitle = data.attributes.content.footer?.planTitle ?: "",
        plans = included.sortedBy { it.attributes.tier }.map { it.toDomain() },
        continueButtonText = data.attributes.content.footer?.actionButton ?: "",
        continueButtonDescription = data.attributes.content.footer?.detail ?: "",
        animationUrl = data.attributes.content.body?.animation ?: "",
    )
}

fun Store.toDomain(): StoreInfo {
    return StoreInfo(
        logo = logo,
        title = title,
        detail = detail,
        color = color
    )
}

/**
 * A missing duration becomes 0. The original price, description, URLs, selected, detail and
 * highlight pass through as they are. Price and special benefit are mapped only when present and
 * otherwise stay null.
 */
fun Included.toDomain(): Plan {
    return Plan(
        durationInDays = attributes.durationDays ?: 0,
        frequency = attributes.frequency ?: "",
        planId = id,
        planPrice = attributes.price ?: "",
        planOriginalPrice = attributes.originalPrice,
        planTitle = attributes.title ?: "",
        planCurrency = attributes.currency ?: "",
        planDescription = attributes.content.description,
        benefits = attributes.content.benefits.map { it.toDomain() },
        benefitTitle = attributes.content.benefitsTitle,
        favouriteTitle = attributes.content.footer?.title ?: "",
        favouritePlanTitle = attributes.content.footer?.planTitle ?: "",
        favouriteDetail = attributes.content.footer?.detail ?: "",
        favouriteDescription = attributes.content.footer?.description ?: "",
        favouriteIcons = attributes.content.footer?.icons ?: emptyList(),
        termsAndConditionUrl = attributes.content.termsAndConditionsUrl,
        faqUrl = attributes.content.faqsUrl,
        headerBackground = attributes.content.header?.background ?: "",
        selected = attributes.content.selected,
        priceDetails = attributes.content.price?.toDomain(),
        detail = attributes.content.detail,
        highlight = attributes.content.highlight,
        specialBenefit = attributes.content.specialBenefit?.toDomain()
    )
}

/**
 * The domain type is fully qualified because it shares its simple name with the receiver type.
 */
fun Benefit.toDomain(): subscription.model.Benefit {
    return subscription.model.Benefit(
        description = description,
        icon = icon
    )
}

/**
 * A null highlight becomes an empty string, and cashback is mapped only when present.
 */
fun Price.toDomain(): PriceDetails {
    return PriceDetails(
        title = title,
        monthly = monthly,
        description = description,
        label = label,
        frequency = frequency,
        highlight = this.highlight ?: "",
        cashback = cashback?.toDomain()
    )
}
