/*
 * Converts the serialized swimlane response tree into app.swimlane4 domain types, top down. The
 * response-level currency is passed to each swimlane and then to each product. Null flags become
 * false, and blank strings become null.
 */
package com.velrerex.net.meals_swimlane

import app.swimlane4.ProductDelivery
import app.swimlane4.ProductSwimlane
import app.swimlane4.ProductSwimlaneResponse
import app.swimlane4.ProductVendor
import app.swimlane4.SwimlaneProduct
import com.velrerex.net.vendor.toDomain
import com.velrerex.vendor.UnitValue

internal fun HsProductsSwimlaneResponse.toDomain() =
    ProductSwimlaneResponse(requestId, hsProductsSwimlane.map { it.toDomain(this@toDomain.currency) })

/**
 * A null allowProductListing or allowCoverflowScroll becomes false, and a blank headlineImage such
 * as " " becomes null.
 */
internal fun HsProductSwimlane.toDomain(currency: String? = null) = ProductSwimlane(
    id = id,
    headline = headline,
    layout = layout,
    allowProductListing = allowProductListing ?: false,
    allowCoverflowScroll = allowCoverflowScroll ?: false,
    subHeadline = subHeadline,
    recommendationStrategy = recommendationStrategy,
    swimlaneType = swimlaneType,
    backgroundColor = backgroundColor,
    backgroundImage = backgroundImage,
    headlineImage = headlineImage?.takeIf { it.isNotBlank() },
    products = hsSwimlaneProducts.map { hsSwim -> hsSwim.toDomain(currency) }

)

/**
 * Price fields are copied unchanged, and currency is the value passed down from the response, so
 * it is null when the response had none.
 */
internal fun HsSwimlaneProduct.toDomain(currency: String? = null) = SwimlaneProduct(
    id = id,
    name = name,
    price = price,
    currency = currency,
    discountedPrice = discountedPrice,
    discountPercentage = discountPercentage,
    image = image,
    vendor = hsProductVendor.toDomain(),
    type = type


)

internal fun HsProductVendor.toDomain() = ProductVendor(
    id = id,
    name = name,
    logo = logo,
    distance = distance?.toDomain(),
    delivery = delivery?.toDomain()
)

/**
 * duration becomes a UnitValue only when both value and unit are non-blank; for example, value
 * "20" with unit "" gives null.
 */
internal fun HsProductDelivery.toDomain() = ProductDelivery(
    duration = duration.value.takeIf { !it.isNullOrBlank() }?.let { durationValue ->
        duration.unit.takeIf { !it.isNullOrBlank() }?.let { durationUnit ->
            UnitValue(durationValue, durationUnit)
        }
    },
    fee = fee,
    discountedFee = discountedFee
)
