/*
 * Describes a shop whose dishes were expanded in search results. Every property is a nullable var,
 * so callers can fill them after construction, and toEvent bundles whatever is set at that moment.
 * Null values are skipped, and shopPreorder defaults to false, so it is present unless cleared.
 */
package analytics.events

import android.os.Bundle
import app.util.Pair2

open class SearchDishesExpandedEvent(
    var shopId: String? = null,
    var shopName: String? = null,
    var chainId: Int? = null,
    var chainName: String? = null,
    var shopType: String? = null,
    var shopClickOrigin: String? = null,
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
    var searchTerm: String? = null,
    var shopPosition: String? = null,
    var eventOrigin: String? = null,
    var searchPosition: String? = null,
    var searchRequestId: String? = null,
) : AnalyticsEvent() {

    fun toEvent(): Pair2<String, Bundle> =
        Pair2("search_dishes_expanded", toBundle())
}
