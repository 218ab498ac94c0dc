/*
 * Turns a Vendor2 into the VendorUiData that vendor cards display. Most fields are copied straight
 * across, and a few are derived on the way: the delivery block is rebuilt, and a reduced fee is
 * kept only when it undercuts the normal fee. The premium type is taken from a holder for sticky
 * vendors, and the tracking token falls back to ncrToken. The top and price tags are found by
 * type, and pickup is read from the shipping type. toVendorUiData and the VendorMapper object both
 * forward to toVendorItem.
 */
package app.vendor.ui

import app.checkout.model.Delivery2
import app.helpers.StickyVendorPremiumHolder
import com.velrerex.net.vendor.asString
import com.velrerex.vendor.TimeEstimation
import com.velrerex.vendor.Vendor2

fun Vendor2.toVendorItem(
    currency: String,
    newTag: String? = null,
    shippingType: String? = null,
    rankingRequestId: String? = null,
    isStickyVendor: Boolean = false
): VendorUiData {
    // topTag and storePriceTag each take the first tag of the matching type, and both are null
    // when tags is null or nothing matches. isPickup compares without case, so "pickup" counts and
    // a null shipping type gives false.
    return VendorUiData(
        id = id,
        externalId = externalId,
        chainID = chainId,
        brandId = brandId,
        name = name,
        chainType = type.asString(),
        status = status.asString(),
        vendorLabel = label,
        logo = logoUrl,
        coverPhoto = coverUrl,
        kitchens = kitchens,
        rating = rating,
        rateCount = rateCount,
        minimumOrder = minimumOrder,
        vendorPromotion = promotion,
        vendorPromotions = promotions,
        delivery = Delivery2(
            type = delivery.type.asString(),
            name = delivery.name,
            fee = delivery.fee,
            originalFee = delivery.originalFee,
            feeIndicator = delivery.feeIndicator,
            feeStyle = delivery.feeStyle,
            reducedDeliveryFee = delivery.reducedDeliveryFee.takeIf {
                // Elvis binds tighter than ">", so a null or unparsable reduced fee is compared as
                // 0.0. With fee 10 and reduced "7" the value is kept, while with reduced "12" it
                // becomes null; with fee 0 and reduced null, 0 > 0 fails and the result is null.
                delivery.fee.toDouble() > it?.toDoubleOrNull() ?: 0.0
            }
        ),
        distance = distance,
        timeEstimation = TimeEstimation(
            timeEstimation.value,
            timeEstimation.unit,
            timeEstimation.min,
            timeEstimation.max
        ),
        currency = currency,
        vertical = vertical,
        premiumType = if (isStickyVendor) {
            // Sticky vendors ignore their own meta premium type and use whatever
            // StickyVendorPremiumHolder currently returns.
            StickyVendorPremiumHolder.getStickyVendorPremium()
        } else {
            meta.midas.premiumType
        },
        trackingToken = if (meta.midas.trackingToken.isEmpty()) ncrToken else meta.midas.trackingToken,
        products = products,
        location = location,
        vendorSubscription = subscription,
        vendorRewards = hRewards,
        newTag = newTag,
        topTag = tags?.find { tag -> tag.type == "TOP" }?.label,
        isPickup = "PICKUP".equals(shippingType, true),
        rankingRequestId = rankingRequestId,
        branchesCount = filteredCount,
        priceRange = priceRange?.let { Pair(it.rank, it.total) },
        storePriceTag = tags?.find { it.type == "MATCH_OFFLINE_PRICES" }
            ?.let { Pair(it.label, it.icon) }
    )
}

/**
 * Passes no shipping type, ranking id or sticky flag, so isPickup is false, rankingRequestId is
 * null and the premium type comes from meta.
 */
fun Vendor2.toVendorUiData(currencyCode: String, newTag: String? = null): VendorUiData =
    toVendorItem(currencyCode, newTag)

/** Java-style entry to the vendor mapping, for callers that name the mapper. */
object VendorMapper {
    // JvmOverloads generates static overloads, so Java callers can drop the trailing defaulted
    // arguments.
    @JvmStatic
    @JvmOverloads
    fun toVendorItem(
        vendor: Vendor2,
        currencyCode: String,
        newTag: String? = null,
        shippingType: String? = null,
        rankingRequestId: String? = null,
        isSticky: Boolean = false
    ): VendorUiData = vendor.toVendorItem(currencyCode, newTag, shippingType, rankingRequestId, isSticky)
}
