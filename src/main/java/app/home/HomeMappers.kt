/*
 * Converts the network home, swimlane and vendor responses into the app.feed entity types.
 * toHomeGridLayout and toSwimlane are the entry points, and each walks down its response tree.
 * Every nested mapper receives a parent key from its caller: modules get the grid width, swimlane
 * items get a fixed swimlane id, vendors get their item's id, and products get their vendor's id.
 * Optional nested objects still become wrapper entities, and their fields are null when the source
 * is absent.
 */
package app.home

import app.feed.entity.DeliveryEntity
import app.feed.entity.DistanceEntity
import app.feed.entity.GeographicLocationEntity
import app.feed.entity.HomeEntity
import app.feed.entity.HomeModuleEntity
import app.feed.entity.HomePointEntity
import app.feed.entity.HomeSizeEntity
import app.feed.entity.MetaEntity
import app.feed.entity.MidasEntity
import app.feed.entity.ProductEntity
import app.feed.entity.RedirectionMetadataEntity
import app.feed.entity.Swimlane2
import app.feed.entity.SwimlaneItemEntity
import app.feed.entity.SwimlaneMeta
import app.feed.entity.TimeEstimationEntity
import app.feed.entity.VendorEntity
import app.feed.entity.VendorLabelEntity
import app.feed.entity.VendorPromotion

import com.velrerex.net.HomeModule
import com.velrerex.net.HomeResponse
import com.velrerex.net.SwimlaneV3
import com.velrerex.net.vendor.asString
import com.velrerex.net.vendor.asTypeString
import com.velrerex.net.vendor.asValueString
import com.velrerex.vendor.Vendor2
import com.velrerex.vendor.asString as asPremiumTypeString

internal fun HomeModule.isHomeModuleEnabled(): Boolean {
    // The match ignores case, so "enable" and "Enable" both count as on, while any other text,
    // such as "ENABLED", counts as off.
    return state.equals("ENABLE", ignoreCase = true)
}

/**
 * A null module list becomes an empty list, and every module receives the response's homeGridWidth
 * as its homeModuleHomeId.
 */
internal fun HomeResponse.toHomeGridLayout(): HomeEntity {
    return HomeEntity(
        homeGridWidth = homeGridWidth,
        modules = modules?.map { it.toHomeModuleItem(homeGridWidth) } ?: listOf()
    )
}

/**
 * startingPoint and size are read directly and split into point and size entities. A missing
 * redirectionMetadata still produces an entity that holds two nulls.
 */
private fun HomeModule.toHomeModuleItem(homeModuleHomeId: Int): HomeModuleEntity {
    return HomeModuleEntity(
        id = id,
        homeModuleHomeId = homeModuleHomeId,
        slug = this.slug,
        title = this.title,
        swimlaneConfig = this.swimLaneConfig,
        backgroundColor = this.backgroundColor,
        textColor = this.textColor,
        state = this.state,
        redirection = this.redirection,
        cornerImage = this.cornerImageUrl,
        verticals = this.verticals,
        startingPoint = HomePointEntity(
            this.startingPoint.x,
            this.startingPoint.y
        ),
        size = HomeSizeEntity(this.size.width, this.size.height),
        redirectionMetadata = RedirectionMetadataEntity(
            this.redirectionMetadata?.campaignId,
            this.redirectionMetadata?.chainId
        ),
        homeSearchEnabled = this.homeSearchEnabled,
        searchHint = this.searchHint,
        showLabels = this.showLabels
    )
}

/**
 * vendorProductId comes from the vendor mapper and links the product back to its vendor.
 */
private fun Vendor2.Product.toProductItem(vendorProductId: String): ProductEntity {
    return ProductEntity(
        id = id,
        vendorProductId = vendorProductId,
        name = name,
        imageUrl = imageUrl,
        price = price,
        skuId = skuId
    )
}

/**
 * Every item is tagged with the fixed swimlane id "1" and passes its own id down, so each of its
 * vendors is linked to that item by id.
 */
internal fun SwimlaneV3.toSwimlane(): Swimlane2 {
    return Swimlane2(
        requestId = this.requestId,
        items = this.items.map { it.toSwimlaneItem("1", it.id) }
    )
}

/**
 * itemId becomes the swimlaneItemVendorId of every vendor under this item, and subHeadline is
 * wrapped in SwimlaneMeta.
 */
private fun SwimlaneV3.SwimlaneItem.toSwimlaneItem(
    swimlaneItemSwimlaneId: String,
    itemId: String
): SwimlaneItemEntity {
    return SwimlaneItemEntity(
        id = this.id,
        swimlaneItemSwimlaneId = swimlaneItemSwimlaneId,
        headline = this.headline,
        strategy = this.strategy,
        ranking = this.ranking,
        swimlaneType = this.type,
        layout = this.layout,
        meta = SwimlaneMeta(this.subHeadline),
        vendorEntities = vendors.map { it.toVendorItem(itemId) }
    )
}

/**
 * Type, status, label and premium type are turned into strings through the imported asString
 * helpers. The asString for premium type is renamed on import so it does not clash with the other
 * asString. newTag is the first tag's label, or null when tags is null or empty. Each product gets
 * this vendor's id, as text, as its vendorProductId.
 */
private fun Vendor2.toVendorItem(swimlaneItemVendorId: String): VendorEntity {
    return VendorEntity(
        id = this.id,
        swimlaneItemVendorId = swimlaneItemVendorId,
        externalId = this.externalId,
        chainID = this.chainId,
        name = this.name,
        chainType = this.type.asString(),
        status = this.status.asString(),
        vendorLabelEntity = VendorLabelEntity(
            this.label?.asTypeString(),
            this.label?.asValueString()
        ),
        logo = this.logoUrl,
        coverPhoto = this.coverUrl,
        kitchens = this.kitchens,
        rating = this.rating,
        rateCount = this.rateCount,
        minimumOrder = this.minimumOrder,
        ncrToken = this.ncrToken,
        vendorPromotionEntity = VendorPromotion(
            this.promotion?.name,
            this.promotion?.name,
            this.promotion?.iconUrl,
            this.promotion?.type
        ),
        deliveryEntity = this.delivery.let {
            DeliveryEntity(
                it.type.asString(),
                it.name,
                it.fee,
                it.originalFee,
                it.feeIndicator,
                it.feeStyle
            )
        },
        distanceEntity = DistanceEntity(this.distance.value, this.distance.unit),
        timeEstimationEntity = TimeEstimationEntity(
            this.timeEstimation.value, this.timeEstimation.unit,
            this.timeEstimation.min, this.timeEstimation.max
        ),
        vertical = this.vertical,
        metaEntity = MetaEntity(
            MidasEntity(
                this.meta.midas.trackingToken,
                this.meta.midas.premiumType.asPremiumTypeString()
            )
        ),
        locationEntity = GeographicLocationEntity(this.location?.latitude, this.location?.longitude),
        newTag = this.tags?.firstOrNull()?.label,
        productEntities = products.map { it.toProductItem(id.toString()) }
    )
}
