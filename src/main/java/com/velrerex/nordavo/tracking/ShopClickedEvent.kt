/*
 * Holds the details of one shop click as mutable properties and turns them into a tracking
 * payload. Callers set whichever fields apply, then call getEvent. getEvent pairs a fixed event
 * name with the bundle built by the inherited toBundle.
 */
package com.velrerex.nordavo.tracking

import kotlin.Pair
import android.os.Bundle
import app.checkout.model.FulfillmentType

/**
 * Every property can be left unset. All of them default to null except two: shopPreorder starts as
 * false, and expeditionType is non-null and starts as the delivery fulfillment value, so a caller
 * that never sets it still reports delivery.
 */
class ShopClickedEvent(
    var shopId: String? = null,
    var shopName: String? = null,
    var chainId: Int? = null,
    var chainName: String? = null,
    var shopType: String? = null,
    var shopClickOrigin: String? = null,
    var shopSponsoring: String? = null,
    var shopWithOffer: Boolean? = null,
    var shopOfferType: String? = null,
    var shopOffersType: String? = null,
    var currencyCode: String? = null,
    var shopCategoryList: String? = null,
    var shopRatingQuantity: String? = null,
    var shopRatingQuality: String? = null,
    var shopStatus: String? = null,
    var shopOpen: Boolean? = null,
    var shopPreorder: Boolean? = false,
    var shopMinimumOrderValue: Double? = null,
    var shopDeliveryFee: Double? = null,
    var shopDeliveryTime: String? = null,
    var channel: String? = null,
    var searchTerm: String? = null,
    var swimlaneTitle: String? = null,
    var swimlaneConfiguration: String? = null,
    var swimlanePosition: String? = null,
    var swimlaneStrategy: String? = null,
    var swimlaneLength: String? = null,
    var swimlaneRequestId: String? = null,
    var shopPosition: String? = null,
    var eventOrigin: String? = null,
    var searchPosition: String? = null,
    var dpsStatus: String? = null,
    var searchRequestId: String? = null,
    var ncrRequestToken: String? = null,
    var shopSponsoringPlacement: String? = null,
    var cuisines: String? = null,
    var isHpro: Boolean? = null,
    var isNew: Boolean? = null,
    var currentListView: String? = null,
    var shopSortingSelected: String? = null,
    var shopFilteringSelected: String? = null,
    var shopIsTopVendor: Boolean? = null,
    var discoRequestId: String? = null,
    var inStorePriceFlag: Boolean? = null,
    // Defaults to delivery.
    var expeditionType: String = FulfillmentType.DELIVERY.value
) : BaseEvent() {
    // Every click uses the same literal event name. toBundle is called again each time getEvent
    // runs, and nothing is cached here.
    override fun getEvent(): Pair<String, Bundle> = Pair("shop_clicked", toBundle())

}
