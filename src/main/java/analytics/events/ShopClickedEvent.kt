/*
 * Holds the properties of one shop click as mutable nullable fields that callers set before
 * sending, and pairs them with the fixed name "shop_clicked". The bundle comes from the inherited
 * toBundle, so this name and whatever that method reads from the instance make up the emitted
 * event.
 */
package analytics.events

import android.os.Bundle
import app.checkout.model.FulfillmentType

/**
 * Most fields default to null, but two do not: shopPreorder starts as false, and expeditionType is
 * non-null and starts from FulfillmentType.DELIVERY.value. A click where nothing else is set still
 * carries both values.
 */
open class ShopClickedEvent(
    var shopId : String? = null,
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
    var swimlaneLength :String? = null,
    var swimlaneRequestId: String? = null,
    var shopPosition: String? = null,
    var eventOrigin: String? = null,
    var searchPosition: String? = null,
    var dpsStatus: String? = null,
    var searchRequestId: String? = null,
    var ncrRequestToken: String? = null,
    var shopSponsoringPlacement: String? = null,
    var cuisines : String? = null,
    var isHpro: Boolean? = null,
    var isNew : Boolean? = null,
    var currentListView: String? = null,
    var shopSortingSelected: String? = null,
    var shopFilteringSelected: String? = null,
    var shopIsTopVendor: Boolean? = null,
    var discoRequestId: String? = null,
    var inStorePriceFlag: Boolean? = null,
    var expeditionType: String = FulfillmentType.DELIVERY.value
) : AnalyticsEvent(){
    // Returns a new pair on each call, with the bundle built by the inherited toBundle when this
    // runs, so set the fields before calling.
    fun toEvent(): Pair<String, Bundle> {
        return Pair("shop_clicked", toBundle())
    }
}
