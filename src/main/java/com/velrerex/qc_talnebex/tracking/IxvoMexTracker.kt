/*
 * Builds quick-commerce analytics events for the shop list and themed swimlanes and fills them
 * from the arguments. Each event is then unpacked into a name and a bundle and sent through the
 * shared HungerEvent. Every method returns the event it tracked, so the caller gets the same
 * object that was sent.
 */
package com.velrerex.qc_talnebex.tracking

import events.AnalyticsEvent
import events.HungerEvent
import app.vendor.ui.VendorUiData

class IxvoMexTracker(
    private val hungerEvent: HungerEvent
) {

    fun trackShopListToggleEvent(
        vendorsList: List<VendorUiData>?,
        homeModuleSlug: String? = null,
        shopSortingSelected: String? = null,
        shopFilteringSelected: String? = null,
        currentListView:String ?= null
    ): QcShopListToggleEvent {
        return QcShopListToggleEvent().apply {
            shopType = QcTrackerHelper.getShopsTypeListLoaded(vendorsList)
            // A null list gives 0 here, but null for the offer, open-count and id fields below; an
            // empty list gives an empty offers string and 0 open.
            shopQuantityShown = vendorsList?.size ?: 0
            // Counts promoted vendors per lowercased promotion type, in first-seen order, e.g. two
            // "Discount" and one "FreeDelivery" give "2:discount;1:freedelivery"; vendors without
            // a promotion are skipped.
            shopsOffers = vendorsList?.filter { it.vendorPromotion != null }?.groupBy {
                it.vendorPromotion?.type?.lowercase()
            }?.map { "${it.value.size}:${it.key}" }?.joinToString(";")
            shopsOpen = vendorsList?.filter { it.status == "OPEN" }?.size
            chainIds = vendorsList?.map { it.chainID }?.joinToString()
            shopsIds = vendorsList?.map { it.id }?.joinToString()
            screenName = "shop_list"
            screenType = "shop_list"
            this.shopFilteringSelected = shopFilteringSelected
            this.shopSortingSelected = shopSortingSelected
            // shopListType keeps its default when no slug is passed.
            if (homeModuleSlug != null) shopListType = homeModuleSlug
            this.currentListView =currentListView
        }.also {
            // Runs after apply, so the bundle reflects every field set above.
            val (name, bundle) = it.event
            hungerEvent.track(AnalyticsEvent(name, bundle))
        }
    }

    fun trackThemedSwimlaneItemClickedEvent(
        id: String,
        title: String,
        shopId: String
    ): ThemedSwimlaneItemClicked {
        return ThemedSwimlaneItemClicked(
            qcSwimlaneTitle = title,
            qcSwimlaneId = id,
            shopId = shopId
        ).also {
            val (name, bundle) = it.event
            hungerEvent.track(AnalyticsEvent(name, bundle))
        }
    }

    fun trackThemedSwimlaneLoadedEvent(id: String, title: String): ThemedSwimlaneLoaded {
        return ThemedSwimlaneLoaded(
            qcSwimlaneTitle = title,
            qcSwimlaneId = id,

            ).also {
            val (name, bundle) = it.event
            hungerEvent.track(AnalyticsEvent(name, bundle))
        }
    }

}
