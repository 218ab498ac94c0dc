package analytics.events

import android.os.Bundle

/**
 * Sent when a refresh, sorting or filters change the shop list already on screen.
 */
class ListingRefreshParams : ShopListLoadedEvent2() {
    override fun toEvent(): Pair<String, Bundle> = "shop_list_updated" to toBundle()
}
