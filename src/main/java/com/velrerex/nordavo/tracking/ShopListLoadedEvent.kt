/*
 * Tracking event for a loaded shop list, with mutable fields whose defaults include restaurant,
 * delivery, normal_fetch and listing_page. It feeds two channels: getEvent pairs the name
 * shop_list_loaded with the bundle from the inherited toBundle, while getBrazeEvent builds a
 * separate Braze event that carries only a small subset of the fields.
 */
package com.velrerex.nordavo.tracking

import brazeevent.BrazeEvent
import android.os.Bundle

open class ShopListLoadedEvent(
    var shopType: String? = null,
    var verticalType: String? = "restaurant",
    var shopQuantityShown: Int? = null,
    var shopQuantityTotal: String? = null,
    var expeditionType: String? = "delivery",
    var chainIds: String? = null,
    var shopsIds: String? = null,
    var shopListTrigger: String? = "normal_fetch",
    var shopsOpen: Int? = null,
    var shopsOffers: String? = null,
    var listingPageType: String? = "listing_page",
    var searchTerm: String? = null,
    var channel: String? = null,
    var eventOrigin: String? = null,
    var searchRequestId: String? = null,
    var shopCategorySelected: String? = null,
    var shopSortingSelected: String? = null,
    var shopFilteringSelected: String? = null,
    var currentListView: String? = null,
    var discoRequestId: String? = null,
    var ncrRequestToken: String? = null,
) : BaseEvent(shopListType = "restaurant") {

    @Suppress("ComplexCondition")
    fun getBrazeEvent(): BrazeEvent {
        // Only shopQuantityShown, shopListType, shopFilteringSelected and searchTerm reach Braze;
        // a null count or a null or empty string is left out, so the map can end up empty.
        val properties = mutableMapOf<String, Any>()
        // Mutable var properties cannot be smart-cast after a null check, which is why each value
        // is re-read with !! once checked.
        if (shopQuantityShown != null) properties["shopQuantityShown"] = shopQuantityShown!!
        if (!shopListType.isNullOrEmpty()) properties["shopListType"] = shopListType!!

        if (!shopFilteringSelected.isNullOrEmpty()) properties["shopFilteringSelected"] = shopFilteringSelected!!
        if (!searchTerm.isNullOrEmpty()) properties["searchTerm"] = searchTerm!!

        return BrazeEvent("app_shop_list_loaded", properties)
    }

    override fun getEvent(): Pair<String, Bundle> = "shop_list_loaded" to toBundle()
}
