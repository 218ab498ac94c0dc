package com.velrerex.net.vendor

import com.velrerex.net.toDomain
import com.velrerex.vendor.FeeStyle
import com.velrerex.vendor.TimeEstimation
import com.velrerex.vendor.Vendor2

/**
 * The arguments are positional, so their order must match Vendor2's constructor. A missing meta
 * becomes an empty tracking token with PremiumType.Other(), and missing products become an empty
 * list.
 */
fun HsVendor.toDomain() = Vendor2(
    id,
    chainType.toStoreType(),
    chainId,
    brandId,
    externalId,
    chainName,
    status.toVendorStatus(),
    label?.toDomain(),
    logoUrl,
    coverUrl,
    kitchens,
    rating,
    rateCount,
    minimumOrder,
    ncrToken ?: "",
    promotion?.toDomain(),
    promotions?.map { it.toDomain() },
    delivery.toDomain(),
    distance.toDomain(),
    timeEstimation?.toDomain() ?: TimeEstimation("", ""),
    vertical,
    location?.toDomain(),
    meta?.toDomain() ?: Vendor2.Meta(Vendor2.Meta.Midas("", Vendor2.Meta.Midas.PremiumType.Other())),
    products?.map { it.toDomain() } ?: emptyList(),
    subscription?.toDomain(),
    hRewards?.toDomain(),
    tags?.map { it.toDomain() },
    filteredCount,
    priceRange?.toDomain()
)

/**
 * Matching is exact and case-sensitive, so "hidden" or any other unknown value falls back to
 * NORMAL.
 */
fun String.toFeeStyle(): FeeStyle =
    when (this) {
        "HIDDEN" -> FeeStyle.HIDDEN
        "STRIKETHROUGH" -> FeeStyle.STRIKETHROUGH
        else -> FeeStyle.NORMAL
    }

/**
 * Only the exact strings OPEN and CLOSE map to fixed states. For example, "BUSY" becomes
 * Other("BUSY"), which keeps the raw value.
 */
fun String.toVendorStatus(): Vendor2.Status =
    when (this) {
        "OPEN" -> Vendor2.Status.Open
        "CLOSE" -> Vendor2.Status.Closed
        else -> Vendor2.Status.Other(this)
    }

/**
 * The inverse of PremiumType.asString: "CPC_VENDOR" and "CPP_VENDOR" name the two premium kinds,
 * anything else is kept raw in Other.
 */
fun String.toMidasPremiumType(): Vendor2.Meta.Midas.PremiumType =
    when (this) {
        "CPC_VENDOR" -> Vendor2.Meta.Midas.PremiumType.CPC
        "CPP_VENDOR" -> Vendor2.Meta.Midas.PremiumType.CPP
        else -> Vendor2.Meta.Midas.PremiumType.Other(this)
    }

fun HsVendor.Label.toDomain(): Vendor2.Label = (type to value).asVendorLabel()

fun HsVendor.Promotion.toDomain() = Vendor2.Promotion(
    name,
    minimumOrder,
    iconUrl,
    type,
    category
)

/**
 * When imageSet is absent it stays null instead of becoming an empty list.
 */
fun HsVendor.Offer.toDomain() = Vendor2.Offer(
    id,
    campaignId,
    name,
    weight,
    info,
    restaurantId,
    restaurant?.toDomain(),
    imageX3,
    deepLinkUri,
    imageSet?.map { it.toDomain() }
)

/**
 * A null fee indicator or original fee becomes an empty string. A null fee style counts as NORMAL,
 * the same as an unrecognized one.
 */
fun HsVendor.Delivery.toDomain() = Vendor2.Delivery(
    type.asVendorDeliveryType(),
    name,
    fee,
    feeIndicator ?: "",
    originalFee ?: "",
    feeStyle?.toFeeStyle() ?: FeeStyle.NORMAL,
    reducedDeliveryFee
)

/**
 * Delegates to the nullable-receiver Midas converter, so a null midas still produces a Midas
 * value.
 */
private fun HsVendor.Meta.toDomain() = Vendor2.Meta(midas.toDomain())

/**
 * Declared on a nullable receiver. When this is null, the token and the premium type both take
 * their fallbacks, the latter being the no-argument PremiumType.Other().
 */
fun HsVendor.Meta.Midas?.toDomain() = Vendor2.Meta.Midas(
    this?.trackingToken ?: "",
    this?.premiumType?.toMidasPremiumType() ?: Vendor2.Meta.Midas.PremiumType.Other()
)

/**
 * Every nullable product field is replaced with an empty string, and only the product promotion
 * may stay null.
 */
private fun HsVendor.Product.toDomain() = Vendor2.Product(
    id ?: "",
    name ?: "",
    imageUrl ?: "",
    price ?: "",
    skuId ?: "",
    promotion?.toDomain()
)

private fun HsVendor.Tag.toDomain() = Vendor2.Tag(
    type,
    label ?: "",
    icon
)

/**
 * A missing supported flag counts as not supported.
 */
private fun HsVendor.VendorSubscription.toDomain() = Vendor2.VendorSubscription(
    supported ?: false
)

/**
 * Missing icons and a missing title become empty strings.
 */
private fun HsVendor.VendorHRewards.toDomain() = Vendor2.VendorHRewards(
    this.listIconUrl ?: "",
    this.cardIconUrl ?: "",
    this.title ?: ""
)

private fun HsVendor.PriceRange.toDomain() = Vendor2.PriceRange(
    rank, total
)

private fun HsVendor.ProductPromotion.toDomain() = Vendor2.ProductPromotion(
    discountedPrice,
    discountedPercentage,
    name
)
