/*
 * Converts cached feed entities into network-layer swimlane, vendor and home-module models.
 * Swimlane2.toSwimlane is the entry point: it gives each swimlane item the vendors whose ids match
 * it, and each vendor then takes its own products out of the shared product list. The private
 * helpers each turn one optional nested entity into its model, filling missing text with empty
 * strings and unknown codes with an Other variant; of these helpers only toLocation can return
 * null.
 */
package app.vendor.mapping

import app.feed.entity.DeliveryEntity
import app.feed.entity.GeographicLocationEntity
import app.feed.entity.HomeModuleEntity
import app.feed.entity.MetaEntity
import app.feed.entity.ProductEntity
import app.feed.entity.Swimlane2
import app.feed.entity.SwimlaneItemEntity
import app.feed.entity.VendorEntity
import app.feed.entity.VendorLabelEntity
import app.feed.entity.VendorPromotion
import com.velrerex.net.HomeModule
import com.velrerex.net.SwimlaneV3
import com.velrerex.net.vendor.toStoreType
import com.velrerex.vendor.FeeStyle
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.TimeEstimation
import com.velrerex.vendor.UnitValue
import com.velrerex.vendor.Vendor2

/**
 * Every item is kept in order, and a vendor whose swimlaneItemVendorId matches no item id is left
 * out. The full product list goes down unfiltered, and toSwimlaneItem narrows it per vendor.
 */
fun Swimlane2.toSwimlane(
    swimlaneItemEntities: List<SwimlaneItemEntity>,
    vendorEntities: List<VendorEntity>,
    productEntities: List<ProductEntity>
): SwimlaneV3 {
    return SwimlaneV3(
        requestId = requestId,
        items = swimlaneItemEntities.map { itemEntity ->
            itemEntity.toSwimlaneItem(
                vendorEntities = vendorEntities.filter { vendorEntity ->
                    vendorEntity.swimlaneItemVendorId == itemEntity.id
                },
                productEntities = productEntities
            )
        }
    )
}

/**
 * The text fields with no entity source, subHeadline through backgroundColor, are always empty
 * strings. A product with vendorProductId "42" goes to vendor 42; a value that is not a valid
 * integer makes Integer.parseInt throw NumberFormatException and fails the whole mapping.
 */
private fun SwimlaneItemEntity.toSwimlaneItem(
    vendorEntities: List<VendorEntity>,
    productEntities: List<ProductEntity>
): SwimlaneV3.SwimlaneItem {
    return SwimlaneV3.SwimlaneItem(
        id = id,
        headline = headline,
        strategy = strategy,
        type = swimlaneType,
        layout = layout,
        ranking = ranking,
        vendors = vendorEntities.map { vendorEntity ->
            // Products reference their vendor by its id stored as text
            vendorEntity.toVendor(productEntities = productEntities.filter { productEntity ->
                Integer.parseInt(productEntity.vendorProductId) == vendorEntity.id
            })
        },
        subHeadline = "",
        contentType = "",
        sortingStrategy = "",
        template = "",
        customStrategy = "",
        backgroundColor = ""
    )
}

/**
 * chainType, chainID and rateCount must be non-null, or the !! operators throw
 * NullPointerException. A null productEntities gives an empty product list.
 */
private fun VendorEntity.toVendor(productEntities: List<ProductEntity>?): Vendor2 {
    // Status "OPEN" maps to Open and "CLOSE" maps to Closed; any other value, including null,
    // becomes Other with the raw text or "". brandId and filteredCount are always 0, promotions is
    // always null, and tags always holds one "NEW" tag labelled with newTag.
    return Vendor2(
        id = id,
        type = chainType!!.toStoreType(),
        chainId = chainID!!,
        brandId = 0,
        externalId = externalId,
        name = name
            ?: "",
        status = when (status) {
            "OPEN" -> Vendor2.Status.Open
            "CLOSE" -> Vendor2.Status.Closed
            else -> Vendor2.Status.Other(status = status ?: "")
        },
        label = toLabel(vendorLabelEntity),
        logoUrl = logo
            ?: "",
        coverUrl = coverPhoto
            ?: "",
        kitchens = kitchens
            ?: emptyList(),
        rating = rating
            ?: "",
        rateCount = rateCount!!,
        minimumOrder = minimumOrder
            ?: "",
        ncrToken = ncrToken
            ?: "",
        promotion = toPromotion(vendorPromotionEntity),
        promotions = null,
        delivery = toDelivery(deliveryEntity),
        distance = UnitValue(value = distanceEntity?.value ?: "", unit = distanceEntity?.unit ?: ""),
        timeEstimation = TimeEstimation(
            value = timeEstimationEntity?.value
                ?: "",
            unit = timeEstimationEntity?.unit ?: "",
            max = timeEstimationEntity?.max,
            min = timeEstimationEntity?.min
        ),
        vertical = vertical ?: "",
        meta = toMeta(metaEntity),
        location = toLocation(locationEntity),
        products = productEntities?.map { productEntity ->
            Vendor2.Product(
                id = productEntity.id,
                imageUrl = productEntity.imageUrl ?: "",
                name = productEntity.name ?: "",
                price = productEntity.price ?: "",
                skuId = productEntity.skuId ?: "",
                promotion = null,
            )
        } ?: emptyList(),
        tags = listOf(Vendor2.Tag(type = "NEW", label = newTag)),
        filteredCount = 0
    )
}

/**
 * A null entity still yields a Delivery with type Other(""), empty text and FeeStyle.NORMAL. Only
 * the exact strings "OWN_DELIVERY" and "VENDOR_DELIVERY" map to named types, so "PICKUP" becomes
 * Other("PICKUP").
 */
private fun toDelivery(deliveryEntity: DeliveryEntity?): Vendor2.Delivery {
    return Vendor2.Delivery(
        type = when (deliveryEntity?.type) {
            "OWN_DELIVERY" -> Vendor2.Delivery.Type.OwnDelivery
            "VENDOR_DELIVERY" -> Vendor2.Delivery.Type.VendorDelivery
            else -> Vendor2.Delivery.Type.Other(value = deliveryEntity?.type ?: "")
        },
        name = deliveryEntity?.name ?: "",
        fee = deliveryEntity?.fee ?: "",
        feeIndicator = deliveryEntity?.feeIndicator
            ?: "",
        originalFee = deliveryEntity?.originalFee
            ?: "",
        feeStyle = deliveryEntity?.feeStyle ?: FeeStyle.NORMAL
    )
}

/**
 * Returns null when the entity or either coordinate is null, so a vendor with only a latitude gets
 * no location.
 */
private fun toLocation(location: GeographicLocationEntity?): GeographicLocation? {
    return if (location?.latitude?.toDouble() != null && location.longitude?.toDouble() != null)
        GeographicLocation(
            latitude = location.latitude.toDouble(),
            longitude = location.longitude.toDouble()
        ) else
        null
}

/**
 * let is called without a safe call, so its block runs even when midas or midasEntity is null. In
 * that case the result is a Meta with an empty tracking token and premiumType Other("").
 * "CPC_VENDOR" and "CPP_VENDOR" map to CPC and CPP.
 */
private fun toMeta(midas: MetaEntity?): Vendor2.Meta {
    return midas?.midasEntity
        .let { midasEntity ->
            Vendor2.Meta(
                midas = Vendor2.Meta.Midas(
                    trackingToken = midasEntity?.trackingToken ?: "",
                    premiumType = when (midasEntity?.premiumType) {
                        "CPC_VENDOR" -> Vendor2.Meta.Midas.PremiumType.CPC
                        "CPP_VENDOR" -> Vendor2.Meta.Midas.PremiumType.CPP
                        else -> Vendor2.Meta.Midas.PremiumType.Other(
                            midasEntity?.premiumType
                                ?: ""
                        )
                    }
                )
            )
        }
}

private fun toLabel(vendorLabel: VendorLabelEntity?): Vendor2.Label {
    // This default holds the raw type and value, or empty strings. A null entity, a null type or
    // an unlisted type such as "NEW" keeps it.
    var label: Vendor2.Label = Vendor2.Label.Other(vendorLabel?.type ?: "", vendorLabel?.value ?: "")
    if (vendorLabel != null && vendorLabel.type != null) {
        // Each listed type keeps its type string, and value falls back to "". For example, "BUSY"
        // with a null value gives Busy("BUSY", "").
        when (vendorLabel.type) {
            "BUSY" -> {
                label = Vendor2.Label.Busy(vendorLabel.type, vendorLabel.value ?: "")
            }
            "PROMOTED" -> {
                label = Vendor2.Label.Promoted(vendorLabel.type, vendorLabel.value ?: "")
            }
            "RECOMMENDED" -> {
                label = Vendor2.Label.Recommended(vendorLabel.type, vendorLabel.value ?: "")
            }
            "COMING_SOON" -> {
                label = Vendor2.Label.ComingSoon(vendorLabel.type, vendorLabel.value ?: "")
            }
            "CLOSED" -> {
                label = Vendor2.Label.Closed(vendorLabel.type, vendorLabel.value ?: "")
            }
        }
    }
    return label
}

/**
 * As in toMeta, let runs without a safe call, so a null promotion still yields a Promotion with
 * four empty strings.
 */
private fun toPromotion(vendorPromotion: VendorPromotion?): Vendor2.Promotion =
    vendorPromotion.let { vendor ->
        Vendor2.Promotion(
            iconUrl = vendor?.iconUrl ?: "",
            minimumOrder = vendor?.minimumOrder ?: "",
            name = vendor?.name ?: "",
            type = vendor?.type ?: "",
        )
    }

/**
 * Missing startingPoint or size fields become 0, a missing homeSearchEnabled becomes false, and
 * deeplinkTag is always empty.
 */
fun HomeModuleEntity.toHomeModule(): HomeModule = HomeModule(
    id = id,
    slug = slug
        ?: "",
    title = title
        ?: "",
    swimLaneConfig = swimlaneConfig
        ?: "",
    state = state
        ?: "",
    backgroundColor = backgroundColor
        ?: "",
    textColor = textColor
        ?: "",
    redirection = redirection
        ?: "",
    cornerImageUrl = cornerImage
        ?: "",
    verticals = verticals
        ?: emptyList(),
    startingPoint = HomeModule.Point(startingPoint?.x ?: 0, startingPoint?.y ?: 0),
    size = HomeModule.Size(size?.width ?: 0, height = size?.height ?: 0),
    homeSearchEnabled = homeSearchEnabled ?: false,
    redirectionMetadata = HomeModule.RedirectionMetadata(redirectionMetadata?.campaignId,
        redirectionMetadata?.chainId),
    searchHint = searchHint ?: "",
    showLabels = showLabels,
    deeplinkTag = ""
)
