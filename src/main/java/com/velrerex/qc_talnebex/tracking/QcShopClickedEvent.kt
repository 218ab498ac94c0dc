/*
 * Holds the details of a clicked shop: identity, offers, ratings, delivery terms, and swimlane and
 * search placement. It reports them under the name shop_clicked. Every property is mutable, so
 * callers can set fields after construction. The bundle they read then reflects the values current
 * at that time.
 */
package com.velrerex.qc_talnebex.tracking

/**
 * Only shopPreorder defaults to false; every other field starts as null.
 */
open class QcShopClickedEvent(
    var shopId: String? = null,
    var shopName: String? = null,
    var chainId: Int? = null,
    var chainName: String? = null,
    var shopType: String? = null,
    var shopClickOrigin: String? = null,
    var shopSponsoring: String? = null,
    var shopWithOffer: Boolean? = null,
    var shopOfferType: String? = null,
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
    var discoRequestId: String? = null
) : QcBaseEvent() {

    // The getter builds a new pair on each read instead of caching one, so later field changes
    // show up in the next bundle.
    override val event get() = Pair("shop_clicked", toBundle())
}
