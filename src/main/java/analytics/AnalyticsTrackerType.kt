package analytics

import app.network.api.ApiException2
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.hs_core.model.VendorGtm
import events.HungerEvent

/**
 * The menu screen's analytics: shop details opened or viewed, deals and API failures, on top of
 * the generic events (search clicks and the like).
 */
interface AnalyticsTrackerType : HungerEvent {
    fun trackShopDetailsOpened(
        vendorGtm: VendorGtm?,
        shopName: String?,
        delivery: Delivery,
        shopPosition: Int,
        screenName: String,
        screenType: String,
        slug: String?,
        shopOffer: String?,
        isPickup: Boolean
    )

    fun trackDeal(dealId: String?, dealName: String?)

    fun trackApiError(error: ApiException2)

    fun trackShop(screenName: String, screenType: String, eventOrigin: String, shopName: String?, delivery: Delivery?)
}
