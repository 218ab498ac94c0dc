/*
 * Copies a VendorUiData and an optional TrackerDto into a fresh ShopClickEvent, turning vendor
 * values into the strings, numbers and flags the event expects. Any value that is absent on either
 * input stays null, so it is left out of the built bundle.
 */
package app.tracking2

import app.vendor.ui.VendorUiData

object ShopClickFactory {

    fun fromVendor(
        vendor: VendorUiData,
        trackerDto: TrackerDto?,
    ): ShopClickEvent {
        val shopClickEvent = ShopClickEvent()

        shopClickEvent.setShopId(vendor.id?.toString())
        shopClickEvent.setShopName(vendor.name)
        shopClickEvent.setChainId(vendor.chainID)
        shopClickEvent.setChainName(vendor.name)
        shopClickEvent.setShopType(vendor.vertical?.lowercase())
        shopClickEvent.setShopClickOrigin(trackerDto?.shopClickOrigin)
        // True only when the promotion list is both non-null and non-empty.
        shopClickEvent.setShopWithOffer(vendor.vendorPromotions != null && !vendor.vendorPromotions.isNullOrEmpty())
        shopClickEvent.setShopOfferType(vendor.vendorPromotion?.type?.lowercase())
        shopClickEvent.setCurrencyCode(vendor.currency)
        shopClickEvent.setShopCategoryList(vendor.kitchens?.joinToString())
        shopClickEvent.setShopRatingQuantity(vendor.rateCount.toString())
        shopClickEvent.setShopRatingQuality(vendor.rating)

        shopClickEvent.setShopStatus(vendor.status?.lowercase())
        // Case-insensitive, so "open" and "Open" both give true. A null status leaves shopOpen
        // null rather than false.
        shopClickEvent.setShopOpen(vendor.status?.equals(ignoreCase = true, other = "OPEN"))
        shopClickEvent.setShopPreorder(false)
        shopClickEvent.setShopMinimumOrderValue(vendor.minimumOrder?.toDoubleOrNull())
        shopClickEvent.setShopDeliveryFee(vendor.delivery?.fee?.toDoubleOrNull())
        shopClickEvent.setShopDeliveryTime(vendor.timeEstimation?.value)
        // screenName lives in the ScreenTracker base class but still ends up in the same bundle.
        shopClickEvent.setScreenName(trackerDto?.screenName)
        shopClickEvent.setShopPosition(vendor.position.toString())

        shopClickEvent.setShopSponsoring(trackerDto?.shopSponsoring)
        shopClickEvent.setEventOrigin(trackerDto?.shopClickOrigin)
        shopClickEvent.setDpsStatus(vendor.delivery?.feeIndicator?.lowercase())
        shopClickEvent.setNcrRequestToken(trackerDto?.ncrRequestToken)
        shopClickEvent.setShopSponsoringPlacement(trackerDto?.shopSponsoringPlacement)

        // This is never null, so "isHpro" is always written.
        shopClickEvent.setIsHpro(vendor.vendorSubscription != null)
        // Null when newTag is null, false when it is empty.
        shopClickEvent.setIsNew(vendor.newTag?.isNotEmpty())
        shopClickEvent.setDiscoRequestId(vendor.rankingRequestId)
        shopClickEvent.setPlacementScreen(trackerDto?.placementScreen)
        shopClickEvent.setPlacementType(trackerDto?.placementType)

        return shopClickEvent
    }
}
