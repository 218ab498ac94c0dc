/*
 * Turns menu-screen actions into named analytics events. Each method passes an event name and
 * key/value pairs to track on the delegated sink. Every other HungerEvent member is forwarded to
 * that same sink through class delegation. Values may be null, including shopName, slug and the
 * Delivery-derived ids.
 */
package analytics

import app.network.api.ApiException2
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.io.model.branchIdText
import com.velrerex.android.web.v6.io.model.deliveryFeeText
import com.velrerex.android.web.v6.io.model.etaText
import com.velrerex.android.web.v6.io.model.minOrderText
import com.velrerex.android.web.v6.io.model.verticalType
import com.velrerex.hs_core.model.VendorGtm
import events.HungerEvent

/**
 * The menu screen's analytics, sent as named events through the app's event sink [events]; every
 * generic event goes straight to it.
 */
class MenuAnalyticsTracker(private val events: HungerEvent) : AnalyticsTrackerType, HungerEvent by events {

    /**
     * The vertical comes from vendorGtm when both it and its vertical are non-null; otherwise it
     * falls back to delivery.verticalType(). eventOrigin and shopClickOrigin are sent as null when
     * vendorGtm is null. The fee, minimum order and ETA are the text forms taken from delivery.
     */
    override fun trackShopDetailsOpened(
        vendorGtm: VendorGtm?,
        shopName: String?,
        delivery: Delivery,
        shopPosition: Int,
        screenName: String,
        screenType: String,
        slug: String?,
        shopOffer: String?,
        isPickup: Boolean
    ) {
        track(
            "shop_details_loaded",
            "screenName" to screenName,
            "screenType" to screenType,
            "shopName" to shopName,
            "shopId" to delivery.branchIdText(),
            "shopCode" to slug,
            "shopPosition" to shopPosition,
            "shopOffer" to shopOffer,
            "vertical" to (vendorGtm?.vertical ?: delivery.verticalType()),
            "eventOrigin" to vendorGtm?.eventOrigin,
            "shopClickOrigin" to vendorGtm?.shopClickOrigin,
            "deliveryFee" to delivery.deliveryFeeText(),
            "minimumOrderValue" to delivery.minOrderText(),
            "deliveryTime" to delivery.etaText(),
            "expeditionType" to if (isPickup) "pickup" else "delivery",
        )
    }

    override fun trackDeal(dealId: String?, dealName: String?) {
        // Only a menu opened from a deal carries its id.
        if (dealId.isNullOrEmpty()) return
        // A null or empty dealId sends nothing, but dealName may still be null here. The screen
        // name is fixed to shop_details.
        track("deal_opened", "dealId" to dealId, "dealName" to dealName, "screenName" to "shop_details")
    }

    /**
     * Code, title and message are read straight from the exception, and any of them is sent as is.
     * The screen name is fixed to shop_details.
     */
    override fun trackApiError(error: ApiException2) {
        track(
            "api_error",
            "errorCode" to error.code,
            "errorTitle" to error.title,
            "errorMessage" to error.message,
            "screenName" to "shop_details",
        )
    }

    /**
     * Unlike shop_details_loaded, there is no vendorGtm fallback here. With a null delivery,
     * shopId and vertical are both sent as null.
     */
    override fun trackShop(screenName: String, screenType: String, eventOrigin: String, shopName: String?, delivery: Delivery?) {
        track(
            "shop_details_clicked",
            "screenName" to screenName,
            "screenType" to screenType,
            "eventOrigin" to eventOrigin,
            "shopName" to shopName,
            "shopId" to delivery?.branchIdText(),
            "vertical" to delivery?.verticalType(),
        )
    }
}
