package com.velrerex.net.subscription

import subscription.model.HeaderInfo
import subscription.model.Plan
import subscription.model.PlanSelectionPage
import subscription.model.PriceDetails
import subscription.model.StoreInfo

/**
 * Absent header, body or footer sections yield empty strings and empty lists, never null. Plans
 * are ordered by ascending tier, and sortedBy is stable, so equal tiers keep their incoming order.
 */
fun PlanSet.toDomain(): PlanSelectionPage {
    return PlanSelectionPage(
        headerInfo = HeaderInfo(
            logo = data.attributes.content.header?.logo ?: "",
            title = data.attributes.content.header?.title ?: "",
            detail = data.attributes.content.header?.detail ?: ""
        ),
        stores = data.attributes.content.body?.stores?.map { it.toDomain() } ?: emptyList(),
        favoritesIcons = data.attributes.content.footer?.icons ?: emptyList(),
        planTitle = data.attributes.content.footer?.planTitle ?: "",
        plans = included.sortedBy { it.attributes.tier }.map { it.toDomain() },
        actionButton = data.attributes.content.footer?.actionButton ?: "",
        detail = data.attributes.content.footer?.detail ?: "",
        animation = data.attributes.content.body?.animation ?: "",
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
 * Missing text attributes become empty strings and a missing durationDays becomes 0.
 * originalPrice, priceDetails and specialBenefit stay null, so their absence stays visible
 * downstream.
 */
fun Included.toDomain(): Plan {
    return Plan(
        durationDays = attributes.durationDays ?: 0,
        frequency = attributes.frequency ?: "",
        id = id,
        price = attributes.price ?: "",
        originalPrice = attributes.originalPrice,
        title = attributes.title ?: "",
        currency = attributes.currency ?: "",
        description = attributes.content.description,
        benefits = attributes.content.benefits.map { it.toDomain() },
        benefitsTitle = attributes.content.benefitsTitle,
        areYouSureTitle = attributes.content.footer?.title ?: "",
        endingTitle = attributes.content.footer?.planTitle ?: "",
        subscriptionEndTitle = attributes.content.footer?.detail ?: "",
        areYouSureDescription = attributes.content.footer?.description ?: "",
        icons = attributes.content.footer?.icons ?: emptyList(),
        termsAndConditionsUrl = attributes.content.termsAndConditionsUrl,
        faqUrl = attributes.content.faqsUrl,
        imageUrl = attributes.content.header?.background ?: "",
        isSelected = attributes.content.selected,
        priceDetails = attributes.content.price?.toDomain(),
        detail = attributes.content.detail,
        highlight = attributes.content.highlight,
        specialBenefit = attributes.content.specialBenefit?.toDomain()
    )
}

fun Benefit.toDomain(): subscription.model.Benefit {
    return subscription.model.Benefit(
        description = description,
        icon = icon
    )
}

/**
 * A missing highlight becomes an empty string, while cashback stays null when absent.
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
